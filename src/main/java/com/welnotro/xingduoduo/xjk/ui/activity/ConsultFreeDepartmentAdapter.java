/*
 * List adapter for the department picker of ConsultFreeActivity: each Department row shows its
 * name in text1 and is marked selected when its position equals selectedPosition, which
 * DepartmentItemClickListener sets on a tap.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.Department;

import java.util.List;

class ConsultFreeDepartmentAdapter extends BaseItemAdapter {

	final ConsultFreeActivity activity;

	public ConsultFreeDepartmentAdapter(ConsultFreeActivity activity, List list) {
		super(activity.context, R.layout.text_selector_layout, list);
		this.activity = activity;
	}

	@Override
	public void onBindItem(int position, View view, Object data) {
		bindView(position, view, (Department) data);
	}

	@Override
	protected void bindData(int position, Object data) {
		// The cast makes this call pick the Department overload below; without it the call would
		// resolve to this same method and recurse.
		bindData(position, (Department) data);
	}

	/**
	 * -1 means no row is selected, because list positions start at 0.
	 */
	private int selectedPosition = -1;

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// Rebinds the visible rows so that the old row loses its mark and the new row gains it.
		notifyDataSetChanged();
	}

	@Override
	protected int[] getViewIds() {
		return new int[] { R.id.text1 };
	}

	protected void bindData(int position, Department data) {
	}

	// highlights the selected department
	public void bindView(int position, View convertView, Department item) {
		setText2(0, item.getName());
		// Both branches are needed because rows are recycled: a reused view would otherwise keep
		// the selected state of the row it showed before.
		if (position == selectedPosition) {
			findTextView(0).setSelected(true);
		} else {
			findTextView(0).setSelected(false);
		}

	}
}
