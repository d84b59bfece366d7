/*
 * Wraps one nested entity under datasource: title, content, guideImg, a praise count and a praise
 * flag. Both classes have getters only, so a parser or deserialization fills them, and any field
 * the source leaves out keeps Java's default of null, 0 or false, including a null datasource.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class ScienceItemDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private ScienceItemDetailEntity datasource;

    public ScienceItemDetailEntity getDatasource() {
        return datasource;
    }

    public static class ScienceItemDetailEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String title;
        private String content;
        private String guideImg;
        private int praiseCount;
        private boolean praise;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getGuideImg() {
            return guideImg;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public boolean isPraise() {
            return praise;
        }
    }
}
