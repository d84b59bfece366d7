/*
 * Binds an array of items to list rows inflated from one layout, reusing rows the list hands back.
 * The constructors and setItems turn a collection or array into the internal Object array, mapping
 * null or empty input to a shared empty array. getView inflates a row and attaches the holder ids
 * only when no recycled row is given. It then prepares the row and calls bindView, which runs
 * bindData and then the onBindItem hook.
 */
package com.welnotro.xingduoduo.xjk.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

/**
 * Adapter基类，实现ViewHolder模式，子类需要在getViewIds()方法中指定需要bindview操作的view id、
 */
public abstract class BaseItemAdapter<V> extends BaseViewHolderAdapter {

    /**
     * Shared zero-length array, so items is never null and getCount returns 0 for null or empty
     * input.
     */
    private static final Object[] EMPTY_ITEMS = new Object[0];

    private final LayoutInflater inflater;
    private final int layoutId;
    private Object[] items;
    private final int[] viewIds;

    public BaseItemAdapter(Activity context, int layoutId, Collection<V> items) {
        this(context.getLayoutInflater(), layoutId, items);
    }

    public BaseItemAdapter(Context context, int layoutId, Collection<V> items) {
        this(LayoutInflater.from(context), layoutId, items);
    }

    public BaseItemAdapter(LayoutInflater inflater, int layoutId, Collection<V> items) {
        this.inflater = inflater;
        this.layoutId = layoutId;
        if (items == null || items.isEmpty()) {
            this.items = EMPTY_ITEMS;
        } else {
            this.items = items.toArray();
        }
        // getViewIds runs inside this constructor, before subclass field initializers, so it must
        // not depend on subclass instance fields; a null return becomes an empty array.
        int[] ids = getViewIds();
        if (ids == null) {
            ids = new int[] {};
        }
        viewIds = ids;
    }

    public void setItems(Collection<?> items) {
        if (items == null || items.isEmpty()) {
            setItems(EMPTY_ITEMS);
        } else {
            Object[] arr = items.toArray();
            setItems(arr);
        }
    }

    /**
     * Stores the given array itself, not a copy, so later changes the caller makes to it show in
     * the list; null maps to the empty array, and observers are notified either way.
     */
    public void setItems(Object[] items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = EMPTY_ITEMS;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getItem(int position) {
        return (V) items[position];
    }

    @Override
    public long getItemId(int position) {
        // Equal items share an id, and a null element throws NullPointerException here.
        return items[position].hashCode();
    }

    protected View inflateHolder(View view) {
        return attachHolder(view, viewIds);
    }

    @SuppressWarnings("unchecked")
    protected void bindView(int pos, View view, V item) {
        prepareView(view);
        bindData(pos, item);
        onBindItem(pos, view, item);
    }

    public void onBindItem(int pos, View view, V item) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(layoutId, null);
            view = inflateHolder(view);
        } else {
            view = convertView;
        }
        // Subclasses that override bindView without calling prepareView still act on this row.
        prepareView(view);
        bindView(position, view, getItem(position));

        return view;
    }

    /**
     * 进行数据绑定操作
     *
     * @param index
     *            数据索引
     * @param item
     *            子项数据
     */
    protected abstract void bindData(int index, V item);

    /**
     * 需要进行holder绑定的view id
     */
    protected abstract int[] getViewIds();
}
