/*
 * Holds a list of consult entries directly under datasource, without the extra wrapper object that
 * the counsel beans use. Each entry has an id, avatar, age, sex as text, content, creation date, a
 * reply count and a category.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class PatientConsult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null or empty; callers iterate it directly.
     */
    private List<FreeConsultListEntity> datasource;

    public List<FreeConsultListEntity> getDatasource() {
        return datasource;
    }

    public static class FreeConsultListEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String avatar;
        /**
         * age and replyNum are ints, so an absent value reads as 0.
         */
        private int age;
        /**
         * Sex is a String here, not the boolean used in the counsel beans.
         */
        private String sex;
        private String content;
        private String createDate;
        private int replyNum;
        private String departmentCategory;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public String getDepartmentCategory() {
            return departmentCategory;
        }
    }
}
