/* Stand-in for the repackaged (asmack-style) javax.security.sasl.SaslClientFactory (not served by
 * any registry). */
package org.apache.harmony.javax.security.sasl;

import org.apache.harmony.javax.security.auth.callback.CallbackHandler;

import java.util.Map;

public interface SaslClientFactory {
    SaslClient createSaslClient(String[] mechanisms, String authorizationId, String protocol,
            String serverName, Map<String, ?> props, CallbackHandler cbh);

    String[] getMechanismNames(Map<String, ?> props);
}
