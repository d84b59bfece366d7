/*
 * List adapter for plain goods in the chat goods picker; it draws each GoodsSimple with the same
 * item_cart_with_operate row layout that the cart adapter uses.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.List;

class GoodsSimpleAdapter extends BaseListAdapter<GoodsSimple> {
    final SelectGoodsForChatActivity activity;

    public GoodsSimpleAdapter(SelectGoodsForChatActivity activity, Context context, List<GoodsSimple> list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cart_with_operate;
    }

    /**
     * Child views are looked up through the ViewHolder and filled from the item at position: small
     * image, name and price. convertView is returned unchanged.
     */
    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView imageView = (ImageView) holder.findView(R.id.iv_cart_goods_img);
        TextView nametv = (TextView) holder.findView(R.id.tv_cart_goods_name);
        TextView pricetv = (TextView) holder.findView(R.id.tv_cart_goods_price);
        ImageLoaderUtils.displayImage(this.data.get(position).getNewSmallGoodsImagePath(), imageView);
        nametv.setText(this.data.get(position).getName());
        // The price gets a yuan sign in front, e.g. 30 shows as ￥30.
        pricetv.setText("￥" + this.data.get(position).getGoods_price());
        return convertView;
    }
}
