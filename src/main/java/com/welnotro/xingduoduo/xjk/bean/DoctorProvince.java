/*
 * Holds a root area's id and name with its list of DoctorCity children. The list getter returns
 * the stored list, which may be null or empty.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorProvince implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rootId;
    private String rootName;
    private List<DoctorCity> childArea;

    public String getRootId() {
        return rootId;
    }

    public String getRootName() {
        return rootName;
    }

    public List<DoctorCity> getChildArea() {
        return childArea;
    }
}
