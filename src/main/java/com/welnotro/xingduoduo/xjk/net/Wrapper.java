package com.welnotro.xingduoduo.xjk.net;

import java.io.Serializable;
import java.util.List;

/**
 * Reply wrapper of the health-consult calls: the rows of the answer.
 */
public class Wrapper<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> datasource;

    public List<T> getDatasource() {
        return datasource;
    }
}
