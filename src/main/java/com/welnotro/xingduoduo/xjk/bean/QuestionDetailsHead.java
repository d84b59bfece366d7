/*
 * Wraps the header of a question detail under datasource: asker name, image, age, sex, creation
 * date, reply count and content. Callers check getDatasource() for null before reading any of
 * them.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class QuestionDetailsHead implements Serializable {

    private static final long serialVersionUID = 1L;

    private QuestionDetailsHeadData datasource;

    public QuestionDetailsHeadData getDatasource() {
        return datasource;
    }

    public static class QuestionDetailsHeadData implements Serializable {

        private static final long serialVersionUID = 1L;

        private String name;
        private String headImg;
        /**
         * age and replyCount are ints, so absent values read as 0.
         */
        private int age;
        /**
         * Sex is a String, matching Disease and PatientConsult rather than the boolean beans.
         */
        private String sex;
        private String createDate;
        private int replyCount;
        private String content;

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public String getContent() {
            return content;
        }
    }
}
