/*
 * Holds a name with a list of disease category entries, each an id and name pair. The list is
 * returned as stored and may be null or empty.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class MyConsult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private List<DiseaseCategoryEntity> diseaseCategory;

    public String getName() {
        return name;
    }

    public List<DiseaseCategoryEntity> getDiseaseCategory() {
        return diseaseCategory;
    }

    /**
     * Static and Serializable, so entries can be built on their own and serialized with the outer
     * object.
     */
    public static class DiseaseCategoryEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String diseaseCategoryId;
        private String diseaseCategoryName;

        public String getDiseaseCategoryId() {
            return diseaseCategoryId;
        }

        public String getDiseaseCategoryName() {
            return diseaseCategoryName;
        }
    }
}
