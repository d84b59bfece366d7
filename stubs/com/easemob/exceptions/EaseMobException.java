/* Stand-in for the Easemob IM SDK 2.x's EaseMobException (not served by any registry): checked SDK error. */
package com.easemob.exceptions;

public class EaseMobException extends Exception {
    public EaseMobException(String message) {
        super(message);
    }
}
