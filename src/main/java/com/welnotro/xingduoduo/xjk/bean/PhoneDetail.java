/*
 * Models one phone order detail under a datasource wrapper: caller identity, contact, timing text,
 * money and feedback text. Every field is read-only except status, which has a setter, so status
 * is the one value code can change after the object is built. Timing and money are kept as strings
 * and need parsing before any arithmetic or comparison.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class PhoneDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null, so check it before reading the nested record.
     */
    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String orderId;
        private String name;
        private String avatar;
        /**
         * A boolean read through getSex(); it is false when unset.
         */
        private boolean sex;
        private int age;
        private String phone;
        private String createDate;
        private String orderTime;
        private String doctorTime;
        private String doctorUser;
        private String durationLabel;
        private String money;
        /**
         * A plain int with no states defined in this class; unset reads as 0.
         */
        private int status;
        private String satisfactionName;
        /**
         * comment, satisfactionName and opinionName may each be null when not filled.
         */
        private String comment;
        private String opinionName;

        public String getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getDoctorTime() {
            return doctorTime;
        }

        public String getDoctorUser() {
            return doctorUser;
        }

        public String getDurationLabel() {
            return durationLabel;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Accepts any int without a range check and only assigns the field, so any other copy of
         * this record keeps its old status.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getSatisfactionName() {
            return satisfactionName;
        }

        public String getComment() {
            return comment;
        }

        public String getOpinionName() {
            return opinionName;
        }

        public boolean getSex() {
            return sex;
        }
    }
}
