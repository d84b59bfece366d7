package com.welnotro.xingduoduo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a List of items. Rows are inflated from {@link #getLayoutId()} and carry a
 * {@link ViewHolder}; subclasses fill a row in getView(int, View, ViewHolder), getItemView or
 * bindView. The fields list, dataList, data, items and datas all refer to the same item list.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> list;
    public List<T> dataList;
    public List<T> data;
    public List<T> items;
    public List<T> datas;

    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        setList(list);
    }

    /** Shows this list from now on. */
    public void setData(List<T> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private void setList(List<T> list) {
        this.list = list;
        dataList = list;
        data = list;
        items = list;
        datas = list;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row without a holder (a subclass may hand out a plain view, e.g. an empty
        // notice) is inflated afresh.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return getView(position, convertView, holder);
    }

    /** Fills the row; by default hands over to {@link #getItemView}. */
    public View getView(int position, View convertView, ViewHolder holder) {
        return getItemView(position, convertView, holder);
    }

    /** Fills the row; by default hands over to {@link #bindView}. */
    public View getItemView(int position, View convertView, ViewHolder holder) {
        return bindView(position, convertView, holder);
    }

    /** Fills the row; by default leaves it as inflated. */
    public View bindView(int position, View convertView, ViewHolder holder) {
        return convertView;
    }

    /** Row layout; by default the one from {@link #getLayoutResId()}. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }
}
