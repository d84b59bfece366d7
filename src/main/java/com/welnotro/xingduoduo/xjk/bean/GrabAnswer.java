/*
 * Wraps a list of counsel entries two levels deep. getDatasource().getCounsels() yields the list,
 * and each entry carries an id, avatar, sex flag, content and creation date. Either level may be
 * null when not filled.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class GrabAnswer implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Returned as stored, so callers share, and can change, the same list.
         */
        private List<CounselsEntity> counsels;

        public List<CounselsEntity> getCounsels() {
            return counsels;
        }

        public static class CounselsEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            private String id;
            private String avatar;
            /**
             * A boolean here, read through getSex() rather than isSex(). Disease stores sex as a
             * String, so values from the two types are not interchangeable.
             */
            private boolean sex;
            private String content;
            private String createDate;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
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
