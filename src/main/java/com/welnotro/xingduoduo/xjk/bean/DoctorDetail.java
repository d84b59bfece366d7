/*
 * Models a detailed doctor record as a wrapper whose datasource field holds the record itself. The
 * record combines scalar profile data, follow state and three lists of nested entries:
 * satisfaction counts, named opinion counts and comments. Every nested type is static and
 * Serializable, so the whole tree can be built without outer instances and serialized as one
 * graph. Each list getter returns the stored list itself, so a caller's changes to it show up in
 * this object.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when not filled, so every read of the record must check getDatasource() first.
     */
    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    /**
     * Carries the fields read by the getters below. No field is assigned in this class, so any
     * unset field keeps its Java default: null, 0 or false.
     */
    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String doctorId;
        private String username;
        private String hopitalId;
        private String doctorName;
        private String headimgurl;
        private String position;
        private String area;
        private String hopital;
        /**
         * popularity and followNum are ints, so an absent value reads as 0, the same as a real
         * zero.
         */
        private int popularity;
        private String goodat;
        private String introduce;
        private String lat;
        private String lng;
        /**
         * Its getter is isIsCertification() because the field name already starts with is; code
         * that calls the getter depends on that exact name.
         */
        private boolean isCertification;
        private boolean follow;
        private int followNum;
        /**
         * Any of the three lists may be null if never filled, so callers must handle null apart
         * from an empty list.
         */
        private List<SatisfactionListEntity> satisfactionList;
        private List<OpinionListEntity> opinionList;
        private List<CommentEntity> comment;

        public String getDoctorId() {
            return doctorId;
        }

        public String getUsername() {
            return username;
        }

        public String getHopitalId() {
            return hopitalId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getPosition() {
            return position;
        }

        public String getArea() {
            return area;
        }

        public String getHopital() {
            return hopital;
        }

        public int getPopularity() {
            return popularity;
        }

        public String getGoodat() {
            return goodat;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public boolean isFollow() {
            return follow;
        }

        public int getFollowNum() {
            return followNum;
        }

        public List<SatisfactionListEntity> getSatisfactionList() {
            return satisfactionList;
        }

        public List<OpinionListEntity> getOpinionList() {
            return opinionList;
        }

        public List<CommentEntity> getComment() {
            return comment;
        }

        public boolean isIsCertification() {
            return isCertification;
        }

        /**
         * Carries a count with no name, unlike OpinionListEntity, so entries are told apart only
         * by their order in satisfactionList.
         */
        public static class SatisfactionListEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            private int count;

            public int getCount() {
                return count;
            }
        }

        /**
         * Pairs a name with an int count; a missing count reads as 0.
         */
        public static class OpinionListEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            private String name;
            private int count;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }
        }

        /**
         * Pairs a name with comment text, and either may be null.
         */
        public static class CommentEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
