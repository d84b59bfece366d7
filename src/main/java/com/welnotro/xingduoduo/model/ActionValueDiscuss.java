/*
 * Gson fills this page of comments. page and totalpage stay 0 when the keys are missing, so an
 * empty reply reads as page 0 of 0.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Paged comment reply: the current page and the page count.
 */
public class ActionValueDiscuss<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int page;
    private int totalpage;
    private ArrayList<T> datasource;

    public int getPage() {
        return page;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public ArrayList<T> getDatasource() {
        return datasource;
    }
}
