/*
 * Wraps counsel entries two levels deep, reached through getDatasource().getCounsels(). Entries
 * carry the same fields as MyPaintPhoneConsult's entries plus a username, yet they are a separate
 * class, so code that handles one list cannot take the other directly.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class MyPaintTexCounsel implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Returned as stored; it may be null when the datasource was filled without it.
         */
        private List<CounselsEntity> counsels;

        public List<CounselsEntity> getCounsels() {
            return counsels;
        }

        public static class CounselsEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            private String id;
            /**
             * The one field this entry has beyond the phone counsel entry; it may be null.
             */
            private String username;
            private String avatar;
            /**
             * A boolean that defaults to false when unset.
             */
            private boolean sex;
            private String content;
            private String createDate;
            /**
             * An int whose meaning is not fixed in this class; unset reads as 0.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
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

            public int getStatus() {
                return status;
            }

            public boolean getSex() {
                return sex;
            }
        }
    }
}
