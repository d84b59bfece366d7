/*
 * Serializable type with no fields beyond its serial version id.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class AliPayStatus implements Serializable {

    private static final long serialVersionUID = 1L;
}
