/*
 * The callbacks parse replies into this class through a TypeToken, so T keeps its row type in both
 * lists.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Older reply wrapper: a result message, the call name (metaname) and the row lists.
 */
public class ActionValue<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String resultMessage;
    private String metaname;
    private ArrayList<T> datasource;
    /**
     * objs and datasource are separate JSON keys; either one is null when the reply lacks it.
     */
    private ArrayList<T> objs;

    public String getResultMessage() {
        return resultMessage;
    }

    public String getMetaname() {
        return metaname;
    }

    public ArrayList<T> getDatasource() {
        return datasource;
    }

    /**
     * This is the only setter, so a caller can swap the row list after parsing.
     */
    public void setDatasource(ArrayList<T> datasource) {
        this.datasource = datasource;
    }

    public ArrayList<T> getObjs() {
        return objs;
    }
}
