/*
 * Forum board entry with an id, a title, a description, a logo and the associated flag; it has no
 * setters.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class BBSPlate implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String description;
    private String logo;
    /**
     * A primitive boolean, so it reads false when the source data omits it.
     */
    private boolean associated;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isAssociated() {
        return associated;
    }
}
