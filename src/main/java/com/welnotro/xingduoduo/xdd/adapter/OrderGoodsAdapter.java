/*
 * Fills one row of an order's goods list with the thumbnail, name, spec, price and quantity from
 * OrderPreviewGoods. A badge appears when the item carries sub-products.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods;

import java.util.List;

public class OrderGoodsAdapter extends BaseListAdapter<OrderPreviewGoods> {

    public OrderGoodsAdapter(Context context, List<OrderPreviewGoods> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ImageView logo = (ImageView) holder.findView(R.id.goods_logo);
        ImageView activityBadge = (ImageView) holder.findView(R.id.activityBadge);
        TextView name = (TextView) holder.findView(R.id.name);
        TextView specs = (TextView) holder.findView(R.id.tv_specs);
        TextView price = (TextView) holder.findView(R.id.price);
        TextView quantity = (TextView) holder.findView(R.id.quantity);

        ImageLoaderUtils.displayImage(list.get(position).getNewThumbnailGoodsImagePath(), logo);
        // GONE removes the badge's space entirely when there are no sub-products. A null list
        // counts as none.
        if (list.get(position).getSubProduct() != null && list.get(position).getSubProduct().size() > 0) {
            activityBadge.setVisibility(View.VISIBLE);
        } else {
            activityBadge.setVisibility(View.GONE);
        }
        name.setText(list.get(position).getProductName());
        // String concatenation renders a null spec as the text null after the label.
        specs.setText("规格：" + list.get(position).getSpecifications());
        price.setText("￥" + list.get(position).getProductPrice());
        // The price text set just above is replaced here in both branches. The total price is
        // shown when the unit price is exactly 0; for example, price 0 with total 59.9 shows
        // ￥59.9.
        if (list.get(position).getProductPrice() != 0.0f) {
            price.setText("￥" + list.get(position).getProductPrice());
        } else {
            price.setText("￥" + list.get(position).getTotalPrice());
        }
        // The quantity is prefixed with a multiplication sign, so 2 shows as ×2.
        quantity.setText("×" + list.get(position).getQuantity());
        return convertView;
    }
}
