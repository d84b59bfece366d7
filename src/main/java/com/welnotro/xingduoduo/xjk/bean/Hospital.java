/*
 * Models a hospital detail record under a datasource wrapper; the record holds contact and
 * location text, follow state and a list of doctors. The nested Doctor type carries only id, name
 * and image text, and it is a different class from the top-level Doctor bean, so neither can be
 * assigned to the other. All nested types are static and Serializable, so the tree serializes as
 * one graph.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class Hospital implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null, so check it before calling any HospitalDetail getter.
     */
    private HospitalDetail datasource;

    public HospitalDetail getDatasource() {
        return datasource;
    }

    public static class HospitalDetail implements Serializable {

        private static final long serialVersionUID = 1L;

        private String hospitaId;
        private String name;
        private String headimgurl;
        private String introduce;
        private String address;
        private String phone;
        /**
         * Coordinates and distance are text and need parsing before any numeric use.
         */
        private String lat;
        private String lng;
        private String distance;
        /**
         * When not filled, follow defaults to false and followNum to 0.
         */
        private boolean follow;
        private int followNum;
        /**
         * Holds Hospital.HospitalDetail.Doctor entries; the list is returned as stored and may be
         * null.
         */
        private List<Doctor> doctorList;

        public String getHospitaId() {
            return hospitaId;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getDistance() {
            return distance;
        }

        public boolean isFollow() {
            return follow;
        }

        public int getFollowNum() {
            return followNum;
        }

        public List<Doctor> getDoctorList() {
            return doctorList;
        }

        /**
         * Inside HospitalDetail the simple name Doctor means this class, not the package's Doctor,
         * so outside code must name it fully.
         */
        public static class Doctor implements Serializable {

            private static final long serialVersionUID = 1L;

            private String doctorId;
            private String name;
            private String headimgurl;

            public String getDoctorId() {
                return doctorId;
            }

            public String getName() {
                return name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
