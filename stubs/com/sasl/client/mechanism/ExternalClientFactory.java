/* Stand-in for the unserved com.sasl.client.mechanism EXTERNAL factory: makes an EXTERNAL client
 * holding its inputs. */
package com.sasl.client.mechanism;

import org.apache.harmony.javax.security.auth.callback.CallbackHandler;
import org.apache.harmony.javax.security.sasl.SaslClient;

import java.util.Map;

public class ExternalClientFactory {
    public static SaslClient create(String authorizationId, String protocol, String serverName,
            Map<String, ?> props, CallbackHandler cbh) {
        return new MechanismClient("EXTERNAL", authorizationId, protocol, serverName, props, cbh);
    }
}
