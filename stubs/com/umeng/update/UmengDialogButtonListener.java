/* Stand-in for the Umeng update SDK's UmengDialogButtonListener (not served by any registry). */
package com.umeng.update;

public interface UmengDialogButtonListener {
    void onClick(int status);
}
