/* Stand-in for the old Umeng share SDK's UMSsoHandler (not served by any registry). */
package com.umeng.socialize.sso;

import android.content.Intent;

public interface UMSsoHandler {
    void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
