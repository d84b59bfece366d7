/*
 * Wraps a single price, held as text inside a nested datasource record. Callers must null-check
 * the wrapper and parse the string before doing arithmetic on it.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class DoctorPrice implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String price;

        public String getPrice() {
            return price;
        }
    }
}
