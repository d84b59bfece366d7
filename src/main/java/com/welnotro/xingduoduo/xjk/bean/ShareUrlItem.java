/*
 * One description string, listed by ScientificShareUrl; getter only, null when unset.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class ShareUrlItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String description;

    public String getDescription() {
        return description;
    }
}
