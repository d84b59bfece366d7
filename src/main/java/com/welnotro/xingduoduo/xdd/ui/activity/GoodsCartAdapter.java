/*
 * List adapter for cart goods in the chat goods picker: each row gets the small image, name and
 * price of the GoodsCart at its position, using the item_cart_with_operate layout.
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
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

import java.util.List;

class GoodsCartAdapter extends BaseListAdapter<GoodsCart> {
    final SelectGoodsForChatActivity activity;

    public GoodsCartAdapter(SelectGoodsForChatActivity activity, Context context, List<GoodsCart> list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cart_with_operate;
    }

    /**
     * Child views are found through the base class's ViewHolder and filled from data at position;
     * convertView is returned unchanged once they are filled.
     */
    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView imageView = (ImageView) holder.findView(R.id.iv_cart_goods_img);
        TextView nametv = (TextView) holder.findView(R.id.tv_cart_goods_name);
        TextView pricetv = (TextView) holder.findView(R.id.tv_cart_goods_price);
        ImageLoaderUtils.displayImage(this.data.get(position).getNewSmallGoodsImagePath(), imageView);
        nametv.setText(this.data.get(position).getProductName());
        // The price gets a yuan sign in front, e.g. 12.5 shows as ￥12.5.
        pricetv.setText("￥" + this.data.get(position).getProductPrice());
        return convertView;
    }
}
