package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

/**
 * Reply of the pay-sign call: the datasource is the signed order string.
 */
public class ActionValuePay implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;
    private String datasource;

    public String getMessage() {
        return message;
    }

    public String getDatasource() {
        return datasource;
    }

    public boolean getSuccess() {
        return success;
    }
}
