/*
 * Nests three price strings, consultPrice, telConsultPrice1 and telConsultPrice2, under
 * datasource. Prices stay text, so any arithmetic needs a parse first, and an empty or absent
 * value fails that parse; check getDatasource() for null before reading them.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class VisitMoney implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String consultPrice;
        private String telConsultPrice1;
        private String telConsultPrice2;

        public String getConsultPrice() {
            return consultPrice;
        }

        public String getTelConsultPrice1() {
            return telConsultPrice1;
        }

        public String getTelConsultPrice2() {
            return telConsultPrice2;
        }
    }
}
