/*
 * Holds a message and, nested under datasource, one praiseCount; a reply without datasource makes
 * getDatasource() return null, so check it before reading the count.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class ScientificPraise implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;
    private DatasourceEntity datasource;

    public String getMessage() {
        return message;
    }

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private int praiseCount;

        public int getPraiseCount() {
            return praiseCount;
        }
    }
}
