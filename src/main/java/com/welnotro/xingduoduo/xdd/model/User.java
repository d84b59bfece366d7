/*
 * User profile including doctor fields: two user ids, a doctor id, user name, nickname, avatar,
 * gender, phone, email, address, a doctor flag, and the doctor's name and head image.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private String doctorId;
    /**
     * user_id and userId are stored separately and can differ. Each has its own getter, and
     * nothing copies one into the other.
     */
    private String user_id;
    private String userId;
    private String userName;
    private String nickname;
    private String avatar;
    private String gender;
    private String phone;
    private String email;
    private String address;
    private boolean isDoctor;
    private String doctorName;
    private String doctorHead;

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorHead() {
        return doctorHead;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only nickname and gender can be changed after creation; every other field is read-only.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDoctor() {
        return isDoctor;
    }
}
