/* Stand-in for the repackaged (asmack-style) javax.security.auth.callback.CallbackHandler (not
 * served by any registry): the app only passes it through, so it declares nothing. */
package org.apache.harmony.javax.security.auth.callback;

public interface CallbackHandler {
}
