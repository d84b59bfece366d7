/*
 * Supplies SASL clients for the PLAIN, DIGEST-MD5 and EXTERNAL mechanisms. createSaslClient walks
 * the caller's mechanism list in order and builds a client for the first name it supports. PLAIN
 * gets only the authorization id and callback handler. The other two also receive the protocol,
 * server name and properties.
 */
package app.sasl;

import com.sasl.client.mechanism.DigestMd5ClientFactory;
import com.sasl.client.mechanism.ExternalClientFactory;

import java.util.Map;

import org.apache.harmony.javax.security.auth.callback.CallbackHandler;
import org.apache.harmony.javax.security.sasl.SaslClient;
import org.apache.harmony.javax.security.sasl.SaslClientFactory;
import org.apache.qpid.management.common.sasl.PlainSaslClient;

public class SaslMechanismFactory implements SaslClientFactory
{
   @Override
    public SaslClient createSaslClient(String[] mechanisms, String authorizationId,
            String protocol, String serverName, Map<String, ?> props,
            CallbackHandler cbh) 
    {
        SaslClient client = null;
        // The caller's order decides the result: for {"EXTERNAL", "PLAIN"} an EXTERNAL client is
        // returned. Names are matched case-sensitively. An empty array, or one with no supported
        // name, returns null.
        for (String mechanism : mechanisms) {
            if ("PLAIN".equals(mechanism)) {
                // authorizationId is passed unchanged to whichever client is created.
                client = new PlainSaslClient(authorizationId,cbh);
                break;
            }else if ("DIGEST-MD5".equals(mechanism)) {
                client = DigestMd5ClientFactory.create(authorizationId,protocol,serverName,props,cbh);
                break;
            } else if ("EXTERNAL".equals(mechanism)) {
                client = ExternalClientFactory.create(authorizationId,protocol,serverName,props,cbh);
                break;
            }
        }
        return client;
    }

    @Override
    public String[] getMechanismNames(Map<String, ?> props) 
    {
        // These are the three names that createSaslClient recognizes; props is not consulted.
        return new String[]{"PLAIN","DIGEST-MD5","EXTERNAL"};
    }
}
