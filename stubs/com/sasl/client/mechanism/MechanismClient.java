/* Part of the stand-in for the unserved com.sasl.client.mechanism factories: a SASL client that
 * holds its mechanism name and the inputs it was created with. */
package com.sasl.client.mechanism;

import org.apache.harmony.javax.security.auth.callback.CallbackHandler;
import org.apache.harmony.javax.security.sasl.SaslClient;

import java.util.Map;

class MechanismClient implements SaslClient {
    final String name;
    final String authorizationId;
    final String protocol;
    final String serverName;
    final Map<String, ?> props;
    final CallbackHandler callbackHandler;

    MechanismClient(String name, String authorizationId, String protocol, String serverName,
            Map<String, ?> props, CallbackHandler callbackHandler) {
        this.name = name;
        this.authorizationId = authorizationId;
        this.protocol = protocol;
        this.serverName = serverName;
        this.props = props;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public String getMechanismName() {
        return name;
    }
}
