/*
 * Wraps a nested record with an id, a name and two prices, all text; reach them through
 * getDatasource() after a null check.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class PhoneConsultEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        /**
         * Both prices are strings, so they must be parsed before comparing or adding them.
         */
        private String price1;
        private String price2;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice1() {
            return price1;
        }

        public String getPrice2() {
            return price2;
        }
    }
}
