/*
 * Fills one order summary row with the order number, status, logo, creation date, item quantity
 * and total amount from an OrderSimple. It uses the item_order_simple layout named by getLayoutId.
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
import com.welnotro.xingduoduo.xdd.model.OrderSimple;

import java.util.ArrayList;

public class OrderSimpleAdapter extends BaseListAdapter<OrderSimple> {

    public OrderSimpleAdapter(Context context, ArrayList<OrderSimple> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_simple;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        TextView orderSn = (TextView) holder.findView(R.id.tv_order_sn);
        TextView orderStatus = (TextView) holder.findView(R.id.tv_order_status);
        ImageView logo = (ImageView) holder.findView(R.id.iv_order_logo);
        TextView crateDate = (TextView) holder.findView(R.id.tv_create_date);
        TextView quantity = (TextView) holder.findView(R.id.tv_order_quantity);
        TextView amount = (TextView) holder.findView(R.id.tv_amount);
        // Every view is set on each call, so nothing from the row's earlier contents stays.
        OrderSimple order = list.get(position);
        orderSn.setText(order.getOrderSn());
        orderStatus.setText(order.getOrderStatus());
        // The logo is loaded through ImageLoaderUtils from the order's common logo path.
        ImageLoaderUtils.displayImage(order.getCommonLogoPath(), logo);
        crateDate.setText(order.getCreate_date());
        // Appending an empty string makes the quantity into text. A bare int would be read as a
        // resource id.
        quantity.setText(order.getQuanity() + "");
        amount.setText(order.getTotalAmount());
        return convertView;
    }
}
