/*
 * Comment-page envelope like ActionValue, with an extra list of CommentTotal rows; message is
 * stored but has no getter.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Goods comment page: the comments, plus the score summary in totaldatasource.
 */
public class ActionValueDiscuss<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;
    private ArrayList<T> datasource;
    /**
     * Holds the score summary; it is a separate list from datasource, so the two sizes are
     * independent.
     */
    private ArrayList<CommentTotal> totaldatasource;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<T> getDatasource() {
        return datasource;
    }

    public ArrayList<CommentTotal> getTotaldatasource() {
        return totaldatasource;
    }
}
