/*
 * Serializable id and display name pair for one selectable comment option.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class CommentOption implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
