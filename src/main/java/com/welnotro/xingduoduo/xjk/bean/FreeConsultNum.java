/*
 * Wraps a success flag and a nested count. getCount() is reachable only after checking
 * getDatasource() for null.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class FreeConsultNum implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false, so an unfilled object reads as a failure.
     */
    private boolean success;
    private DatasourceEntity datasource;

    public boolean isSuccess() {
        return success;
    }

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * An int, so an absent count reads as 0.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
