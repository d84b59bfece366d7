/*
 * Opens the goods page for a tapped grid cell, reading the item at the tapped position from the
 * activity's gridView and passing its id to DuoBiGoodsActivity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

class DuobiCenterItemClickListener implements AdapterView.OnItemClickListener {

	final DuobiCenterActivity activity;

	DuobiCenterItemClickListener(DuobiCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object selected = activity.gridView.getItemAtPosition(position);
		// An item of any other type, or null, fails instanceof and the tap is ignored.
		if (selected instanceof GoodsSimple) {

			GoodsSimple goodsSimple = (GoodsSimple) selected;
			DuoBiGoodsActivity.start(activity.context, goodsSimple.getId());
		}
	}
}
