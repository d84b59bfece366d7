/*
 * Forwards a click on a goods card to the listener set on GoodsRecyclerAdapter, getting the holder
 * back from the clicked view's tag.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

class GoodsItemClickListener implements View.OnClickListener {

	final GoodsRecyclerAdapter  adapter;
	GoodsItemClickListener(GoodsRecyclerAdapter adapter) {
		this.adapter=adapter;
	}

	@Override
	public void onClick(View v) {
		// setTag(object a)与getTag()配合使用
		GoodsViewHolder holder = (GoodsViewHolder) v.getTag();
		int position = holder.getLayoutPosition();
		adapter.listener.onItemClick(holder.container, position);
	}
}
