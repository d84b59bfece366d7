/*
 * Wraps a shipment-tracking reply: a message string plus a nested Data record with status,
 * tracking number, type, phone and an ordered list of ExpressItem steps. Every field is private
 * with no setter, so values reach an instance only from outside its methods, for example through
 * deserialization of this Serializable type.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class Express implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;
    private Data datasource;

    public String getMessage() {
        return message;
    }

    public Data getDatasource() {
        return datasource;
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = 1L;

        private String status;
        private String number;
        private String type;
        private String phone;
        /**
         * The steps keep the order in which they were stored; the list is null when nothing filled
         * it.
         */
        private List<ExpressItem> list;

        public String getPhone() {
            return phone;
        }

        public String getStatus() {
            return status;
        }

        public String getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }

        public List<ExpressItem> getList() {
            return list;
        }
    }
}
