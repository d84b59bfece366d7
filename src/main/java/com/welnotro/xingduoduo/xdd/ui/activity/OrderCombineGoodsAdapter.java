/*
 * List adapter for the products of one combined order. The base adapter supplies the list, the
 * holder and a recycled row. getView fills the image, name, specification, price and quantity of
 * the row's product. It then shows a group header on the first two rows only.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods;

import java.util.List;

/**
 * Rows of a combined order: the main product at position 0, then its sub-products. Rows 0 and 1
 * carry a group header ("主商品", "组合商品").
 */
class OrderCombineGoodsAdapter extends BaseListAdapter<OrderPreviewGoods> {
    final OrderCombineActivity activity;

    OrderCombineGoodsAdapter(OrderCombineActivity activity, Context context, List<OrderPreviewGoods> list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_combine_goods;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // holder.findView looks up views inside the recycled row, so every row layout must contain
        // all seven ids.
        ImageView ivGoodsImage = (ImageView) holder.findView(R.id.ivGoodsImage);
        TextView tvGoodsName = (TextView) holder.findView(R.id.tvGoodsName);
        TextView tvSpecification = (TextView) holder.findView(R.id.tvSpecification);
        TextView tvPrice = (TextView) holder.findView(R.id.tvPrice);
        TextView tvNumber = (TextView) holder.findView(R.id.tvNumber);
        LinearLayout llItemGroup = (LinearLayout) holder.findView(R.id.llItemGroup);
        TextView tvItemGroup = (TextView) holder.findView(R.id.tvItemGroup);

        // The position indexes the base adapter's list directly; this adapter adds no header or
        // footer rows.
        OrderPreviewGoods goods = list.get(position);
        ImageLoaderUtils.displayImage(goods.getCommonLogoPath(), ivGoodsImage);
        tvGoodsName.setText(goods.getProductName());
        tvSpecification.setText("规格：" + goods.getSpecifications());
        tvPrice.setText("￥" + goods.getProductPrice());
        tvNumber.setText("×" + goods.getQuantity());

        // For a list of three products, row 0 shows "主商品", row 1 shows "组合商品" and row 2 shows no
        // header. Every row with more than one sub-product after it has the header hidden.
        if (position == 0) {
            llItemGroup.setVisibility(View.VISIBLE);
            tvItemGroup.setText("主商品");
        } else if (position == 1) {
            llItemGroup.setVisibility(View.VISIBLE);
            tvItemGroup.setText("组合商品");
        } else {
            // GONE must be set explicitly because a recycled row may still show the header from
            // row 0 or 1.
            llItemGroup.setVisibility(View.GONE);
        }
        return convertView;
    }
}
