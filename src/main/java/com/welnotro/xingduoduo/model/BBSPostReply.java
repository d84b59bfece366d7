/*
 * A post with its title, type id, guide image and content parts. Gson fills the fields by key
 * name, since there are no setters.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.List;

public class BBSPostReply implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String postTypeId;
    private String guideImg;
    /**
     * Gson keeps the parts in the order of the JSON array; the list is null when the key is
     * missing.
     */
    private List<PostContent> content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPostTypeId() {
        return postTypeId;
    }

    public String getGuideImg() {
        return guideImg;
    }

    public List<PostContent> getContent() {
        return content;
    }
}
