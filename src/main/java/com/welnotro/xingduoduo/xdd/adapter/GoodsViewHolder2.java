/*
 * Caches a goods row's views so a recycled row needs no lookups.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GoodsViewHolder2 {
    LinearLayout container;//整个项
    ImageView image;//图片
    TextView nameText, priceText, salesText;//名称，价格，销量
}
