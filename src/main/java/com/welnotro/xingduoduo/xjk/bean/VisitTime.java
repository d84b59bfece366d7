/*
 * Nests four levels: the outer object holds datasource, which holds callTime, which holds seven
 * strings week1 to week7, an especial string and a list of DetailsEntity, each with an id and
 * part1. Every level is getter-only and is null when the source leaves it out, so a reader must
 * check datasource, then callTime, then details before walking down. Each nested class is static,
 * so any level can be built and serialized without an outer instance.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class VisitTime implements Serializable {

    private static final long serialVersionUID = 1L;

    private DatasourceEntity datasource;

    public DatasourceEntity getDatasource() {
        return datasource;
    }

    public static class DatasourceEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private CallTimeEntity callTime;

        public CallTimeEntity getCallTime() {
            return callTime;
        }

        public static class CallTimeEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Seven separate fields rather than an array, so code that walks them has to call the
             * seven getters in turn.
             */
            private String week1;
            private String week2;
            private String week3;
            private String week4;
            private String week5;
            private String week6;
            private String week7;
            private String especial;
            /**
             * The getter hands back this list itself, so a caller that changes it changes what
             * every later caller sees.
             */
            private List<DetailsEntity> details;

            public String getWeek1() {
                return week1;
            }

            public String getWeek2() {
                return week2;
            }

            public String getWeek3() {
                return week3;
            }

            public String getWeek4() {
                return week4;
            }

            public String getWeek5() {
                return week5;
            }

            public String getWeek6() {
                return week6;
            }

            public String getWeek7() {
                return week7;
            }

            public String getEspecial() {
                return especial;
            }

            public List<DetailsEntity> getDetails() {
                return details;
            }

            public static class DetailsEntity implements Serializable {

                private static final long serialVersionUID = 1L;

                private String id;
                private String part1;

                public String getId() {
                    return id;
                }

                public String getPart1() {
                    return part1;
                }
            }
        }
    }
}
