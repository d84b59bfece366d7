/*
 * One purchasable variant of a goods item: product id, spec text and price text. Only the spec
 * text can be replaced after creation, through its setter.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class GoodsStandard implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productId;
    private String specifications;
    private String price;

    public String getProductId() {
        return productId;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getPrice() {
        return price;
    }
}
