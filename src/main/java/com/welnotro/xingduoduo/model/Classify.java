/*
 * Classify page payload that the ResponseHandler callback parses through ActionValue<Classify>. It
 * holds only the sub-category list.
 */
package com.welnotro.xingduoduo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Classify implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<BClassify> goodsCategoryparams;

    public ArrayList<BClassify> getGoodsCategoryparams() {
        return goodsCategoryparams;
    }
}
