/*
 * A Serializable class with no fields of its own; only its serial version is declared.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class WXPayParams implements Serializable {

    private static final long serialVersionUID = 1L;
}
