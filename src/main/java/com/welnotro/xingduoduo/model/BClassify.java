/*
 * Sub-category row held by ACategory and Classify. Every field is a String, so flags such as
 * isType and isAdcategory keep the server's text.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class BClassify implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryId;
    private String categoryName;
    /**
     * Named to match the JSON key as spelled; renaming the field would leave it null after
     * parsing.
     */
    private String typdId;
    private String isType;
    private String isAdcategory;
    private String adlogoPath;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTypdId() {
        return typdId;
    }

    public String getIsType() {
        return isType;
    }

    public String getIsAdcategory() {
        return isAdcategory;
    }

    public String getAdlogoPath() {
        return adlogoPath;
    }
}
