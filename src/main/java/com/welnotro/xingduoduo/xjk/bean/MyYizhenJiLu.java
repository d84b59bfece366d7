/*
 * Wraps a list of case entries two levels deep, read through getDatasource().getCases(). Each
 * entry carries an id, avatar, sex flag, age, content and creation date. Every level may be null
 * when not filled.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class MyYizhenJiLu implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Returned as stored, so callers see and share the same list.
         */
        private List<CasesEntity> cases;

        public List<CasesEntity> getCases() {
            return cases;
        }

        public static class CasesEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            private String id;
            private String avatar;
            /**
             * A boolean here, unlike the String sex in Disease and PatientConsult.
             */
            private boolean sex;
            /**
             * An int, so an absent age reads as 0.
             */
            private int age;
            private String content;
            private String createDate;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getAge() {
                return age;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public boolean getSex() {
                return sex;
            }
        }
    }
}
