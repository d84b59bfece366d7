/*
 * Callback for a tapped photo cell, given its item view and position.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

public interface OnPhotoClickListener {
	public void onItemClick(View v, int position);
}
