/*
 * One tracking step: a time and a status text, both kept as strings and exposed read-only.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class ExpressItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String time;
    private String status;

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }
}
