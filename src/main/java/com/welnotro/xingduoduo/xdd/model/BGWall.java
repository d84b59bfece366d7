/*
 * Serializable type with no state beyond its serialization version.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class BGWall implements Serializable {

    private static final long serialVersionUID = 1L;
}
