package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;

import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;

import java.util.List;

/**
 * The article rows of one knowledge category page; same rows as the search results.
 */
public class ScientificDetailAdapter2 extends ScienceDetailAdapter {

    public ScientificDetailAdapter2(Activity activity, List<ScienceDetail> details) {
        super(activity, details);
    }
}
