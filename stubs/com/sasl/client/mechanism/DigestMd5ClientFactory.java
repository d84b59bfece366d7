/* Stand-in for the unserved com.sasl.client.mechanism DIGEST-MD5 factory: makes a DIGEST-MD5
 * client holding its inputs. */
package com.sasl.client.mechanism;

import org.apache.harmony.javax.security.auth.callback.CallbackHandler;
import org.apache.harmony.javax.security.sasl.SaslClient;

import java.util.Map;

public class DigestMd5ClientFactory {
    public static SaslClient create(String authorizationId, String protocol, String serverName,
            Map<String, ?> props, CallbackHandler cbh) {
        return new MechanismClient("DIGEST-MD5", authorizationId, protocol, serverName, props, cbh);
    }
}
