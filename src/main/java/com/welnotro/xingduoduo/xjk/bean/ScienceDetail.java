/*
 * Holds an id, title, description and icon, all as text; with no setters, the fields are filled
 * only through reflection or deserialization.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class ScienceDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String description;
    private String icon;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
