/*
 * Caches the image, name, price and container views of one goods card so GoodsRecyclerAdapter can
 * fill them on each bind. The container is the click target, and its tag points back to this
 * holder.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

class GoodsViewHolder extends RecyclerView.ViewHolder {

	ImageView image;
	TextView nameView, priceView;
	RelativeLayout container;
	final GoodsRecyclerAdapter adapter;

	public GoodsViewHolder(GoodsRecyclerAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		image = (ImageView) itemView.findViewById(R.id.iv_hand_icon);
		nameView = (TextView) itemView.findViewById(R.id.tv_goods_name);
		priceView = (TextView) itemView.findViewById(R.id.tv_hand_value);
		container = (RelativeLayout) itemView.findViewById(R.id.rl_hand_container);
	}
}
