/*
 * A list of ShareUrlItem under datasource; the getter returns this same list, or null when absent.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class ScientificShareUrl implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ShareUrlItem> datasource;

    public List<ShareUrlItem> getDatasource() {
        return datasource;
    }
}
