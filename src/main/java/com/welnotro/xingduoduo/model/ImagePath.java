/*
 * Serializable image reference with a flag and two path strings. getCommonLogoPath returns
 * newLogoPath when it is non-null; otherwise it joins a fixed base URL to logoPath, where a null
 * logoPath becomes the text null.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class ImagePath implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean gdFlag;
    private String logoPath;
    private String newLogoPath;

    public boolean isGdFlag() {
        return gdFlag;
    }

    public String getCommonLogoPath() {
        return newLogoPath != null ? newLogoPath : "http://www.mall.example/shopxx" + logoPath;
    }
}
