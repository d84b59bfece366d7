/*
 * Shop category with an id, a name and its sub-categories. It has no setters, so Gson fills each
 * field from the reply key of the same name.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ACategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryId;
    private String categoryName;
    /**
     * Stays null, not empty, when the reply has no goodsCategoryparams key.
     */
    private ArrayList<BClassify> goodsCategoryparams;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<BClassify> getGoodsCategoryparams() {
        return goodsCategoryparams;
    }
}
