/*
 * Binds a list of app recommendations to list rows, each showing a logo, name, description and an
 * action button, and can cap how many rows the list reports. The cap set through setLimit is read
 * only by getCount, so the ListView never asks getView for positions beyond it, while the backing
 * list keeps every item.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.AppRecommend;

import java.util.ArrayList;

/**
 *  软件推荐
 */
public class AppRecommendAdapter extends BaseListAdapter2<AppRecommend> {

    /**
     * Row cap; zero means no cap at all.
     */
    private int limit = 0;

    public AppRecommendAdapter(Context context, ArrayList<AppRecommend> appRecommendArrayList) {
        super(context, appRecommendArrayList);
    }
    @Override
    public int getCount() {
        // Examples: limit 0 with 7 items gives 7; limit 10 with 7 items gives 7; limit 3 with 7
        // items gives 3.
        if (limit == 0) {
            return list.size();
        } else if (getLimit() > list.size()) {
            return list.size();
        } else {
            return getLimit();
        }

    }

    /**
     * Only getCount reads this, so the shown row count changes once the ListView asks for the
     * count again.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every view below is rebound, so nothing from the
        // previous item stays visible.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_app, null);
        }
        ImageView iv_logo = ViewFinder.find(convertView, R.id.iv_item_logo);
        TextView tv_name = ViewFinder.find(convertView, R.id.tv_item_name);
        TextView tv_desc = ViewFinder.find(convertView, R.id.tv_item_desc);
        Button btn_load = ViewFinder.find(convertView, R.id.btn_item_load);

        AppRecommend appRecommend = list.get(position);

        ImageLoaderUtils.displayImage(appRecommend.getCommonLogoPath(),iv_logo);
        tv_name.setText(appRecommend.getAppName());
        tv_desc.setText(appRecommend.getAppIntroduct());
        // A new listener on each bind ties the button to this row's item and replaces the one left
        // from the recycled row.
        btn_load.setOnClickListener(new AppRecommendClickListener(this, appRecommend));
        return convertView;
    }
}
