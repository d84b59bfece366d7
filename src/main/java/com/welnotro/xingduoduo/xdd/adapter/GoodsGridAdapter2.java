/*
 * Fills a two-column goods grid with each item's image, name, whole-number price and monthly
 * sales. Row views are cached in a GoodsViewHolder2 on the view's tag, so recycled rows skip
 * inflation and lookup. Every image gets the same square size, computed once in the constructor.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ScreenUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.List;

public class GoodsGridAdapter2 extends BaseListAdapter2<GoodsSimple> {

    //屏幕宽度
    int itemSize = 0;
    private LinearLayout.LayoutParams itemLayoutParams;

    public GoodsGridAdapter2(Context context, List<GoodsSimple> data) {
        super(context, data);
        // Screen width in pixels, kept as itemSize.
        itemSize = ScreenUtils.getScreenWidth();
        // The side is half the screen width minus 20dp. On a 1080px screen where 20dp is 60px,
        // that is 540-60 = 480px.
        itemLayoutParams = new LinearLayout.LayoutParams(itemSize / 2 - ScreenUtils.dp2px(context, 20), itemSize / 2 - ScreenUtils.dp2px(context, 20));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder2 holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_goods_common, null);
            holder = new GoodsViewHolder2();
            holder.container = (LinearLayout) convertView.findViewById(R.id.container);
            holder.image = (ImageView) convertView.findViewById(R.id.goods_item_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.goods_item_name);
            holder.priceText = (TextView) convertView.findViewById(R.id.goods_item_price);
            holder.salesText = (TextView) convertView.findViewById(R.id.goods_item_sales);
            // The size is set only when the row is first built, since it is the same for every
            // item.
            holder.image.setLayoutParams(itemLayoutParams);
            convertView.setTag(holder);
        } else
            holder = (GoodsViewHolder2) convertView.getTag();
        //数据
        GoodsSimple entity = list.get(position);
        ImageLoaderUtils.displayImage(entity.getCommonLogoPath(), holder.image);
        holder.nameText.setText(entity.getName());
        // The market price is cast to int, dropping the fraction, so 99.9 shows as 99.
        holder.priceText.setText((int) entity.getMarketPrice() + "");
        // The label reads 月销量 followed by the sales volume.
        holder.salesText.setText("月销量 " + entity.getSalesVolume());
        return convertView;
    }
}
