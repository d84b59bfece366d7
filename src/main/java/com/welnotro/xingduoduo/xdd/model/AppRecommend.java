/*
 * Recommended-app entry with a name, an intro text, a link and a logo; it has getters only.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class AppRecommend implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appName;
    private String appIntroduct;
    private String appUrl;
    private String logoPath;
    private String newLogoPath;

    public String getAppName() {
        return appName;
    }

    public String getAppIntroduct() {
        return appIntroduct;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getCommonLogoPath() {
        // Uses newLogoPath when it is non-null; otherwise it builds the URL from the mall prefix
        // plus logoPath.
        return newLogoPath != null ? newLogoPath : "http://www.mall.example/shopxx" + logoPath;
    }
}
