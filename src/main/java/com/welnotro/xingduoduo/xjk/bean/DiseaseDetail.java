/*
 * Wraps one nested record of six text sections under a datasource field. Callers reach each
 * section through getDatasource() and then its getter, and must check the wrapper for null first.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class DiseaseDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing in this class assigns it, so getDatasource() returns null unless the field was
     * filled reflectively or by deserialization.
     */
    private DiseaseDetailEnpty datasource;

    public DiseaseDetailEnpty getDatasource() {
        return datasource;
    }

    /**
     * Static so it can be created without an outer instance, and Serializable so the outer object
     * still serializes when this field is set.
     */
    public static class DiseaseDetailEnpty implements Serializable {

        private static final long serialVersionUID = 1L;

        private String alias;
        private String instructions;
        private String manifestations;
        private String cause;
        private String checkDiagnosis;
        private String prevention;

        public String getAlias() {
            return alias;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getManifestations() {
            return manifestations;
        }

        public String getCause() {
            return cause;
        }

        public String getCheckDiagnosis() {
            return checkDiagnosis;
        }

        public String getPrevention() {
            return prevention;
        }
    }
}
