/*
 * Item click handler for the department popup list: a tap on a Department row marks that row in
 * the adapter and stores its name and id on the activity for the confirm button.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingduoduo.xjk.bean.Department;

class DepartmentItemClickListener implements AdapterView.OnItemClickListener {
	final ConsultFreeActivity activity;
	final ListView listView;

	DepartmentItemClickListener(ConsultFreeActivity activity, ListView listView) {
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object obj = listView.getItemAtPosition(position);

		// Rows that do not hold a Department change nothing.
		if (obj instanceof Department) {
			Department item = (Department) obj;
			activity.departmentAdapter.setSelectedPosition(position);
			activity.name = item.getName();
			activity.administrative = item.getId();
		}
	}

}
