/*
 * Read-only profile summary of a user: numeric id, nickname, avatar, gender text, age, grade and
 * address.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class LoveEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is an int here, while User, CommentUser and Letter hold user ids as strings, so
     * matching them needs a conversion.
     */
    private int userId;
    private String nickName;
    private String avatar;
    private String gender;
    private int age;
    private int grade;
    private String address;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getGrade() {
        return grade;
    }

    public String getAddress() {
        return address;
    }
}
