/*
 * Reply bean for one consultation question: a success flag and a nested QuestionDetail with the
 * patient's data, the question, its status and the answering doctor's data and feedback.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class CaseConsultDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * success has a get-prefixed getter, getSuccess, unlike ActionValueT's isSuccess.
     */
    private boolean success;
    private QuestionDetail datasource;

    /**
     * Stays null when the reply carries no datasource; check getSuccess before reading it.
     */
    public QuestionDetail getDatasource() {
        return datasource;
    }

    public boolean getSuccess() {
        return success;
    }

    /**
     * Static nested, so it holds no reference to the outer reply and declares its own
     * serialVersionUID.
     */
    public static class QuestionDetail implements Serializable {

        private static final long serialVersionUID = 1L;

        private String counselId;
        private String orderId;
        private String memberId;
        private String username;
        private String name;
        private String avatar;
        private boolean sex;
        private int age;
        private String content;
        /**
         * createDate is kept as the raw string from the reply, not parsed into a date.
         */
        private String createDate;
        /**
         * status is an int code whose meanings are not defined in this class.
         */
        private int status;
        private String doctorId;
        private String doctorUsername;
        private String doctorName;
        private String doctorHead;
        private String satisfactionName;
        private String comment;
        private String opinionName;

        public String getCounselId() {
            return counselId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isSex() {
            return sex;
        }

        public int getAge() {
            return age;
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

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorUsername() {
            return doctorUsername;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorHead() {
            return doctorHead;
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
    }
}
