/*
 * Mutable bean for one item inside a combined cart entry: name, spec text, image path, price,
 * discount and quantity, each with a plain getter and setter.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class GoodsCartCombineItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String specifications;
    private String imagePath;
    private float price;
    /**
     * Discount is a separate float with no link to price. Nothing here combines the two, so with
     * price 10 and discount 2, getPrice still returns 10.
     */
    private float discount;
    private int quantity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
