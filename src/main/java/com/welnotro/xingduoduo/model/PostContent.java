package com.welnotro.xingduoduo.model;

import java.io.Serializable;

/**
 * One piece of a post body: type "text" or "img", with its text or image path.
 */
public class PostContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
