/*
 * Category row with an id, a name, a list of BCategory children and two logo paths; it has getters
 * only.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class ACategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryId;
    private String categoryName;
    private List<BCategory> goodsCategoryparams;
    private String logoPath;
    private String newLogoPath;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<BCategory> getGoodsCategoryparams() {
        return goodsCategoryparams;
    }

    public String getCommonLogoPath() {
        // newLogoPath is used whole when present; otherwise logoPath is appended to the fixed mall
        // prefix, so "/a.png" gives that prefix followed by "/a.png".
        return newLogoPath != null ? newLogoPath : "http://www.mall.example/shopxx" + logoPath;
    }
}
