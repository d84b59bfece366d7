/*
 * A system notice with id, title, content, release time text, an int scene code and a nested
 * Abstracts record of string ids. Only the read flag can change after creation.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class SystemMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String title;
    private String content;
    private String releaseTime;
    private int scene;
    /**
     * The read flag starts false and is the only field with a setter, so marking a message read
     * changes this object alone.
     */
    private boolean isRead;
    private Abstracts abstracts;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getScene() {
        return scene;
    }

    public Abstracts getAbstracts() {
        return abstracts;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Carries three read-only strings alongside the message; it may be null when absent.
     */
    public static class Abstracts implements Serializable {

        private static final long serialVersionUID = 1L;

        private String sce;
        private String sid;
        private String forumid;

        public String getSce() {
            return sce;
        }

        public String getSid() {
            return sid;
        }

        public String getForumid() {
            return forumid;
        }
    }
}
