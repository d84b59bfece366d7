package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply wrapper of the mall and forum calls: a success flag, a message and the rows.
 */
public class ActionValue<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;
    private ArrayList<T> datasource;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<T> getDatasource() {
        return datasource;
    }
}
