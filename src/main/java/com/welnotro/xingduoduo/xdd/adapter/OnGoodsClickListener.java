/*
 * Callback for a tapped goods card, given its container and position.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

public interface OnGoodsClickListener {
	public void onItemClick(View v, int position);
}
