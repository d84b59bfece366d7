/*
 * Describes one time slot for a limited-time sale, holding id, label, and start and end values as
 * strings that are read back without parsing.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class LimitBuyTime implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String label;
    private String startDate;
    private String time;
    /**
     * Because the bounds are strings, any ordering or countdown needs them parsed into times
     * first.
     */
    private String startDateTime;
    private String endDateTime;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTime() {
        return time;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
