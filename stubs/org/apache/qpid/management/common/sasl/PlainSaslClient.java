/* Stand-in for Qpid's PlainSaslClient (not served in this repackaged form): the PLAIN mechanism,
 * holding the authorization id and the callback handler it was made with. */
package org.apache.qpid.management.common.sasl;

import org.apache.harmony.javax.security.auth.callback.CallbackHandler;
import org.apache.harmony.javax.security.sasl.SaslClient;

public class PlainSaslClient implements SaslClient {
    private final String authorizationId;
    private final CallbackHandler callbackHandler;

    public PlainSaslClient(String authorizationId, CallbackHandler callbackHandler) {
        this.authorizationId = authorizationId;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public String getMechanismName() {
        return "PLAIN";
    }
}
