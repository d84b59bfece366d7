/*
 * Marker type: serializable, with no fields and no methods.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;

public class GoodsDiscuss implements Serializable {

    private static final long serialVersionUID = 1L;
}
