/*
 * Serializable bean for an advertisement with its image URL and the id of the article it refers
 * to.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class Advertisiment implements Serializable {

    private static final long serialVersionUID = 1L;

    private String articleId;
    private String imgUrl;

    public String getArticleId() {
        return articleId;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
