/*
 * Read-only goods summary: name, market price as a double, sales count and a list of ImagePath
 * entries. getImagePath returns the stored list itself, so changes a caller makes to it show up
 * here.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsTwo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private double marketPrice;
    private int salesVolume;
    private ArrayList<ImagePath> imagePath;

    public String getName() {
        return name;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public ArrayList<ImagePath> getImagePath() {
        return imagePath;
    }
}
