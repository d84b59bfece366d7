/* Stand-in for the repackaged (asmack-style) javax.security.sasl.SaslClient (not served by any
 * registry): a client knows its mechanism name. */
package org.apache.harmony.javax.security.sasl;

public interface SaslClient {
    String getMechanismName();
}
