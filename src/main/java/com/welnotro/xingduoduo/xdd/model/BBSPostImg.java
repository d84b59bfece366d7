/*
 * Serializable holder for one post image with two path fields; only the plain path is expanded
 * when read.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * 论坛贴子中的图片
 * 
 */

public class BBSPostImg implements Serializable {
	private static final long serialVersionUID = -1651256545578529545L;
	private String imgurl;
	private String qiniuImgUrl;

	public String getQiniuImgUrl() {
		return qiniuImgUrl;
	}

	public void setQiniuImgUrl(String qiniuImgUrl) {
		this.qiniuImgUrl = qiniuImgUrl;
	}

	public String getImgurl() {
		// Prefixes the stored path with a fixed host base, so a null imgurl gives the base
		// followed by "null"; the qiniu field gets no prefix.
		return "http://forum.example:8080/bbs3" + imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

}
