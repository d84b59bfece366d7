/*
 * Holds a category's identifier and display name as a mutable serializable pair. Both start null
 * and are never checked when set, so callers must handle a missing id or name.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class BCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
