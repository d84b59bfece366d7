/*
 * Wraps a success flag and a nested record that holds one message string; the message is reachable
 * only through getDatasource().
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false, so an unfilled result reads as unsuccessful.
     */
    private boolean success;
    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
