/*
 * Adds a title, one extra string and a foreground flag to the type and id, all read-only through
 * getters.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * Push message payload: what to open (type) and for which id.
 */
public class NotifyMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Type is an int code; its meanings are settled by the code that reads it.
     */
    private int type;
    private String id;
    private String title;
    private String extra1;
    private boolean forground;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra1() {
        return extra1;
    }

    public boolean isForground() {
        return forground;
    }
}
