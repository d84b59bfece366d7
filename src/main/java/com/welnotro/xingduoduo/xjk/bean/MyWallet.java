/*
 * Wraps a nested record that holds an int count and a balance; reach both through getDatasource()
 * after a null check.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class MyWallet implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private int inspectionNum;
        /**
         * Kept as a string, so it must be parsed before any arithmetic.
         */
        private String balance;

        public int getInspectionNum() {
            return inspectionNum;
        }

        public String getBalance() {
            return balance;
        }
    }
}
