/*
 * Declares no fields beyond its serialization version, so instances carry no data.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class Reply implements Serializable {

    private static final long serialVersionUID = 1L;
}
