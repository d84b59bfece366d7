package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * Reply wrapper whose datasource is one object instead of a list.
 */
public class ActionValueT<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;
    private T datasource;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getDatasource() {
        return datasource;
    }
}
