package com.welnotro.xingduoduo.base;

import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of {@link BaseListAdapter}: finds the row's child views by id once and keeps them.
 */
public class ViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /** The row's child view with this id, looked up on first use. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public <V extends View> V getView(int id) {
        return findView(id);
    }

    public <V extends View> V findViewById(int id) {
        return findView(id);
    }
}
