package com.welnotro.xingduoduo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a List of items whose subclasses build their own rows in getView.
 */
public abstract class BaseListAdapter2<T> extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<T> list;

    public BaseListAdapter2(Context context, List<T> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /** Shows this list from now on. */
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Row layout for subclasses that inflate one; by default the one from getLayoutResId(). */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }
}
