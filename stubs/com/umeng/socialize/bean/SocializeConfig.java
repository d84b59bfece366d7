/* Stand-in for the old Umeng share SDK's SocializeConfig (not served by any registry): no
 * platform sign-in is ever started, so there is no SSO handler for any request code. */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
