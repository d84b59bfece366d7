/*
 * Represents one cart line: product and goods ids, name, unit price, spec text, quantity, line
 * total, and flags for promotion, sale status and package. The constructor fills everything except
 * isPackage and the old image path. Afterwards only quantity and total have setters.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

public class GoodsCart implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cartItemId;
    private String productId;
    private String goodsId;
    private String productName;
    private float productPrice;
    private String specifications;
    /**
     * Quantity and total are independent fields, and setQuanity does not touch totalPrice. After
     * changing quantity, also call setTotalPrice: at price 2.5, moving to quantity 3 still reports
     * the old total until 7.5 is set.
     */
    private int quanity;
    private float totalPrice;
    private boolean isActivities;
    private boolean isMarketable;
    private boolean isPackage;
    private String smallGoodsImagePath;
    private String newSmallGoodsImagePath;

    public String getCartItemId() {
        return cartItemId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getProductName() {
        return productName;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public String getSpecifications() {
        return specifications;
    }

    public int getQuanity() {
        return quanity;
    }

    public void setQuanity(int quanity) {
        this.quanity = quanity;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getNewSmallGoodsImagePath() {
        return newSmallGoodsImagePath;
    }

    /**
     * Stores logoPath as the new image path. Passing null makes getCommonLogoPath fall back to a
     * fixed host joined with the old path, which this constructor leaves null.
     */
    public GoodsCart(String cartItemId, String productId, String goodsId, String productName, float productPrice,
            String specifications, int quanity, float totalPrice, boolean isActivities, boolean isMarketable,
            String logoPath) {
        this.cartItemId = cartItemId;
        this.productId = productId;
        this.goodsId = goodsId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.specifications = specifications;
        this.quanity = quanity;
        this.totalPrice = totalPrice;
        this.isActivities = isActivities;
        this.isMarketable = isMarketable;
        this.newSmallGoodsImagePath = logoPath;
    }

    public boolean isActivities() {
        return isActivities;
    }

    public boolean isMarketable() {
        return isMarketable;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public String getCommonLogoPath() {
        return newSmallGoodsImagePath != null ? newSmallGoodsImagePath : "http://www.mall.example/shopxx" + smallGoodsImagePath;
    }
}
