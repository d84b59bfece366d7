package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * One piece of a post body: type "text" or "img", with its text or image URL.
 */
public class BBSPostContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String content;
    private String qiniuContent;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getQiniuContent() {
        return qiniuContent;
    }
}
