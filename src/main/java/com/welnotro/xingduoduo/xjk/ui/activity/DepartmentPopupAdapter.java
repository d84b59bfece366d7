/*
 * Fills the department filter popup on the free consultation list, one text row per department,
 * and highlights the row whose position was last passed to setSelectedPosition. The base adapter
 * calls the bind hooks, which cast each item to Department, so every item in the list must be a
 * Department.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.Department;

import java.util.List;

class DepartmentPopupAdapter extends BaseItemAdapter {
    final ConsultFreeListActivity activity;
    /**
     * A value of -1 matches no row, so no row is highlighted until a department is chosen.
     */
    private int selectedPosition = -1;

    public DepartmentPopupAdapter(ConsultFreeListActivity activity, List mDatas) {
        super(activity.activity, R.layout.department_popup_item, mDatas);
        this.activity = activity;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The adapter redraws all visible rows, so the old highlight is cleared and the new one is
        // shown in a single pass.
        notifyDataSetChanged();
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{R.id.textAdministrative};
    }

    @Override
    public void onBindItem(int pos, View itemView, Object item) {
        bindItem(pos, itemView, (Department) item);
    }

    // Shows the department name and highlights the selected row
    public void bindItem(int pos, View itemView, Department item) {
        setText2(0, item.getName());
        // Both branches are needed because row views are reused: without the reset, a recycled row
        // would keep the highlight from an earlier position.
        if (pos == selectedPosition) {
            findTextView(0).setSelected(true);
        } else {
            findTextView(0).setSelected(false);
        }
    }

    @Override
    protected void bindData(int position, Object data) {
        onItemBound(position, (Department) data);
    }

    /**
     * An empty hook: bindData reaches here, but nothing happens unless a subclass overrides it.
     */
    protected void onItemBound(int pos, Department data) {
    }
}
