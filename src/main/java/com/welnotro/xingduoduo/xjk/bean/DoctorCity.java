/*
 * Holds one child area's id and name, both text; instances sit in the childArea list of
 * DoctorProvince.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class DoctorCity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String childId;
    private String childName;

    public String getChildId() {
        return childId;
    }

    public String getChildName() {
        return childName;
    }
}
