/*
 * Holds a list of id and name pairs directly under datasource, with no extra wrapper object
 * between them.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class Lanjiao implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A list rather than a single record, so callers iterate it; it may be null when unset.
     */
    private List<DatasourceEntity> datasource;

    public List<DatasourceEntity> getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
