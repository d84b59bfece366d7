/*
 * Holds the main-goods header's views, which are bound from the inflated header view on
 * construction; the activity fills them with the main item's icon, name and prices and uses
 * tv_select to open the spec popup.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;

/**
 * HeaderView
 */
class GoodsCombineActivity$HeaderView {
    @Bind(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @Bind(R.id.tv_goods_name)
    TextView tv_goods_name;
    @Bind(R.id.tv_select)
    TextView tv_select;
    @Bind(R.id.new_price)
    TextView new_price;
    @Bind(R.id.old_price)
    TextView old_price;
    final GoodsCombineActivity activity;

    public GoodsCombineActivity$HeaderView(GoodsCombineActivity activity, View view) {
        this.activity = activity;
        ButterKnife.bind(this, view);
    }
}
