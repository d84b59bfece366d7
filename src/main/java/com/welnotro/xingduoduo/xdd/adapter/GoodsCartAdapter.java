/*
 * Fills one shopping-cart row with the goods logo, an activity badge when the item is flagged,
 * name, quantity, spec, unit price and subtotal. getLayoutId names the item_goods_cart layout.
 * getItemView fills the views that the base class's ViewHolder finds by id.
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
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

import java.util.List;

public class GoodsCartAdapter extends BaseListAdapter<GoodsCart> {

    public GoodsCartAdapter(Context context, List<GoodsCart> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_cart;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ImageView logoView = (ImageView) holder.findView(R.id.iv_logo);
        TextView nameView = (TextView) holder.findView(R.id.tv_name);
        TextView quantityView = (TextView) holder.findView(R.id.tv_quantity);
        TextView specView = (TextView) holder.findView(R.id.tv_specifications);
        TextView priceView = (TextView) holder.findView(R.id.tv_price);
        TextView subtotalView = (TextView) holder.findView(R.id.tv_subtotal);
        ImageView activityBadge = (ImageView) holder.findView(R.id.activityBadge);

        GoodsCart order = list.get(position);

        //图片加载

        ImageLoaderUtils.displayImage(order.getCommonLogoPath(), logoView);

        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not the
        // badge shows.
        if (order.isActivities()) {
            activityBadge.setVisibility(View.VISIBLE);
        } else {
            activityBadge.setVisibility(View.INVISIBLE);
        }

        nameView.setText(order.getProductName());

        // Appending an empty string passes text to setText. A bare int would be taken as a string
        // resource id.
        quantityView.setText(order.getQuanity() + "");

        specView.setText(order.getSpecifications());

        // A null spec is replaced with the fixed text for standard specification, which overwrites
        // the empty set just above.
        if (order.getSpecifications() == null) {
            specView.setText("标准规格");
        }

        priceView.setText(order.getProductPrice() + "");

        subtotalView.setText(order.getTotalPrice() + "");
        return convertView;
    }
}
