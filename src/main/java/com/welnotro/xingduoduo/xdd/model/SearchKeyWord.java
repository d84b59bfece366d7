/*
 * Holds one hot-search string, readable only through getHotsearch; it may be null.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class SearchKeyWord implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hotsearch;

    public String getHotsearch() {
        return hotsearch;
    }
}
