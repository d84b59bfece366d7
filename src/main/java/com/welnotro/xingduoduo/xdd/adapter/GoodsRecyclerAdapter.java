/*
 * Binds goods into RecyclerView cards showing logo, name and price. Card clicks go through
 * GoodsItemClickListener to the OnGoodsClickListener given to setOnItemClickListener. Each card's
 * container is tagged with its holder so the click handler can read the card's current position.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;

public class GoodsRecyclerAdapter extends RecyclerView.Adapter<GoodsViewHolder> {
	private ArrayList<GoodsSimple> goodsList;
	private Context context;
	/**
	 * Package-private so that GoodsItemClickListener can call it. It must be set before any card
	 * is clicked, because the click handler calls it without checking.
	 */
	OnGoodsClickListener listener;


	public GoodsRecyclerAdapter(Context context, ArrayList<GoodsSimple> list) {
		this.context = context;
		this.goodsList = list;
	}

	public void setOnItemClickListener(OnGoodsClickListener listener) {
		this.listener = listener;
	}

	@Override
	public GoodsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		return new GoodsViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_goods_recycler, parent, false));
	}

	@Override
	public void onBindViewHolder(GoodsViewHolder holder, int position) {
		GoodsSimple goods = goodsList.get(position);
		ImageLoaderUtils.displayImage(goods.getCommonLogoPath(), holder.image);
		holder.nameView.setText(goods.getName());
		holder.priceView.setText("￥" + goods.getGoods_price());
		holder.container.setTag(holder);
		// A new listener is attached on every bind. It keeps only the adapter and reads the
		// position from the tag at click time.
		holder.container.setOnClickListener(new GoodsItemClickListener(this));
	}

	@Override
	public int getItemCount() {
		return goodsList.size();
	}
}
