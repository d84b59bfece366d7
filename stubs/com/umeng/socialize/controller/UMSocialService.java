/* Stand-in for the old Umeng share SDK's UMSocialService (not served by any registry). */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SocializeConfig;

public class UMSocialService {
    private final String descriptor;
    private final RequestType type;
    private final SocializeConfig config = new SocializeConfig();

    UMSocialService(String descriptor, RequestType type) {
        this.descriptor = descriptor;
        this.type = type;
    }

    public SocializeConfig getConfig() {
        return config;
    }
}
