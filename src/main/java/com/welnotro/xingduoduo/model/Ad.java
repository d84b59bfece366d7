/*
 * getCommonLogoPath and getCommonGuardPath each build a display URL from a pair of fields: the
 * "new" full path, or else the relative path.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

/**
 * Ad or topic entry. Image paths come relative to the mall host unless a "new" full URL is given.
 */
public class Ad implements Serializable {

    private static final long serialVersionUID = 1L;

    private String homeId;
    private String name;
    private String gdCategory;
    private String introduction;
    private String logoPath;
    private String guardPath;
    private String newLogoPath;
    private String newGuardPath;

    public String getHomeId() {
        return homeId;
    }

    public String getName() {
        return name;
    }

    public String getGdCategory() {
        return gdCategory;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getGuardPath() {
        return guardPath;
    }

    /**
     * Uses newLogoPath whenever it is non-null, even if it is empty. Otherwise it puts the mall's
     * shopxx base before logoPath, so "/a.jpg" becomes the base plus "/a.jpg".
     */
    public String getCommonLogoPath() {
        return newLogoPath != null ? newLogoPath : "http://www.mall.example/shopxx" + logoPath;
    }

    /**
     * Same choice as getCommonLogoPath, applied to the guard image fields.
     */
    public String getCommonGuardPath() {
        return newGuardPath != null ? newGuardPath : "http://www.mall.example/shopxx" + guardPath;
    }
}
