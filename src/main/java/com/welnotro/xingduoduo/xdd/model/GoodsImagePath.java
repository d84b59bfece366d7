/*
 * One gallery picture with a flag and old and new image paths. getCommonLogoPath prefers the new
 * path and otherwise prefixes the old one with a fixed host.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class GoodsImagePath implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean gdFlag;
    private String smallGoodsImagePath;
    private String newSmallGoodsImagePath;

    public boolean isGdFlag() {
        return gdFlag;
    }

    public String getCommonLogoPath() {
        return newSmallGoodsImagePath != null ? newSmallGoodsImagePath : "http://www.mall.example/shopxx" + smallGoodsImagePath;
    }
}
