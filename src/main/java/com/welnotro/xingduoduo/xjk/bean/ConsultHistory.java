/*
 * Serializable row bean of the consultation history, read by ConsultHistoryAdapter for the avatar,
 * doctor name and counselType.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class ConsultHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * ConsultHistoryAdapter labels 1, 2 and 3 and shows an empty label for any other value.
     */
    private int counselType;
    private String status;
    private String doctorId;
    private String doctorName;
    private String doctorUser;
    private String avatar;

    public String getId() {
        return id;
    }

    public int getCounselType() {
        return counselType;
    }

    public String getStatus() {
        return status;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorUser() {
        return doctorUser;
    }

    public String getAvatar() {
        return avatar;
    }
}
