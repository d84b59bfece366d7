/*
 * Holds one hostKey string, read-only; it stays null when nothing fills it.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class SearchHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostKey;

    public String getHostKey() {
        return hostKey;
    }
}
