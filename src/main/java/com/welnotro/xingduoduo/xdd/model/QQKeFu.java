/*
 * Holds one string value, readable only through getQq.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class QQKeFu implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qq;

    public String getQq() {
        return qq;
    }
}
