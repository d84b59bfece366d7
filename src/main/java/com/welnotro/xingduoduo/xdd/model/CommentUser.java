/*
 * Holds a commenter's avatar reference and string id so a picture can be attached to a comment's
 * author. Both are mutable and unchecked.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class CommentUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private String avatar;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
