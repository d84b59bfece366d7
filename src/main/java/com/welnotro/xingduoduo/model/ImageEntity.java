/*
 * Mutable serializable holder for one path string; the setter stores the reference as given, null
 * included.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class ImageEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
