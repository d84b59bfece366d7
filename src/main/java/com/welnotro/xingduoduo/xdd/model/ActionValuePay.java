package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * Reply of the pay-sign calls: the datasource is the signed order string.
 */
public class ActionValuePay implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;
    private String datasource;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getDatasource() {
        return datasource;
    }
}
