/*
 * Serializable bean for one complaint: its id, an int type code, the text and the creation date
 * kept as a raw string.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class Complaint implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private int type;
    private String content;
    private String createDate;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
