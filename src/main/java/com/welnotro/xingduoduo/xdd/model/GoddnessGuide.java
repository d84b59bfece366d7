/*
 * Holds a featured goods entry: a guide image, goods id, name, price text, sales count and a list
 * of recommended GoddessGoods. Only getCommonLogoPath does any work, choosing where the goods
 * picture lives.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

public class GoddnessGuide implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qiniuGuideImg;
    private String whole;
    private String goodsId;
    private String goodsName;
    private String goodsPrice;
    private int salesVolume;
    private String smallGoodsImagePath;
    private String newSmallGoodsImagePath;
    private List<GoddessGoods> recommended;

    public String getQiniuGuideImg() {
        return qiniuGuideImg;
    }

    public String getWhole() {
        return whole;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public List<GoddessGoods> getRecommended() {
        return recommended;
    }

    public String getCommonLogoPath() {
        // Returns the new path whenever it is non-null, even if empty. Otherwise it prefixes the
        // old relative path with a fixed host; a null old path becomes the host followed by the
        // text null.
        return newSmallGoodsImagePath != null ? newSmallGoodsImagePath : "http://www.mall.example/shopxx" + smallGoodsImagePath;
    }
}
