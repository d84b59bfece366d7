/* Stand-in for hongyang's TagAdapter (com.zhy:flowlayout-lib, not served by any registry): gives a
   TagFlowLayout one view per item, and the positions to show as selected. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> preselected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Marks these positions selected and shows them so in the layout the adapter is set on. */
    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int p : positions) preselected.add(p);
        if (layout != null) layout.showAdapter();
    }
}
