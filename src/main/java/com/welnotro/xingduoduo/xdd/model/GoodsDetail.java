/*
 * Carries the full detail of one goods item: ids, serial number, name, category, prices, sales,
 * spec text, flags, image paths, a list of purchasable variants (GoodsStandard), a gallery
 * (GoodsImagePath) and the first comment as a nested Comment. All fields are read through getters
 * only, with getCommonLogoPath picking the list image from the new or old path.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String goodsSn;
    private String name;
    private String goodsCategoryId;
    /**
     * The selling price is text while the market price is a float, so comparing the two requires
     * parsing the string first.
     */
    private String goods_price;
    private float marketPrice;
    private int salesVolume;
    private String specifications;
    /**
     * Package availability is a string rather than a boolean, so callers test its text.
     */
    private String hasPackages;
    private boolean isActivities;
    private boolean isMarketable;
    private String smallGoodsImagePath;
    private String newSmallGoodsImagePath;
    private String newThumbnailGoodsImagePath;
    /**
     * Both lists are declared as ArrayList, so any value stored in them must be that concrete
     * class. Either may be null when absent.
     */
    private ArrayList<GoodsStandard> productDetail;
    private ArrayList<GoodsImagePath> imagePath;
    private Comment firstComment;

    public String getId() {
        return id;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public String getName() {
        return name;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public float getMarketPrice() {
        return marketPrice;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getHasPackages() {
        return hasPackages;
    }

    public String getNewThumbnailGoodsImagePath() {
        return newThumbnailGoodsImagePath;
    }

    public ArrayList<GoodsStandard> getProductDetail() {
        return productDetail;
    }

    public ArrayList<GoodsImagePath> getImagePath() {
        return imagePath;
    }

    public Comment getFirstComment() {
        return firstComment;
    }

    public boolean isActivities() {
        return isActivities;
    }

    public boolean isMarketable() {
        return isMarketable;
    }

    public String getCommonLogoPath() {
        return newSmallGoodsImagePath != null ? newSmallGoodsImagePath : "http://www.mall.example/shopxx" + smallGoodsImagePath;
    }

    /**
     * Nested snapshot of one comment. Its date is a double rather than text, unlike GoodsComments,
     * which keeps a string time.
     */
    public static class Comment implements Serializable {

        private static final long serialVersionUID = 1L;

        private String commentName;
        private double commentDate;
        private String content;
        private float goodsQuality;
        private float deliverySpeed;
        private float serviceAttitude;

        public String getCommentName() {
            return commentName;
        }

        public double getCommentDate() {
            return commentDate;
        }

        public String getContent() {
            return content;
        }

        public float getGoodsQuality() {
            return goodsQuality;
        }

        public float getDeliverySpeed() {
            return deliverySpeed;
        }

        public float getServiceAttitude() {
            return serviceAttitude;
        }
    }
}
