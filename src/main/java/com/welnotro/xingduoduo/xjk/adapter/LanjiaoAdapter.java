/*
 * Shows the name of each Lanjiao entry in a myconsult_status_item row, the same layout
 * DiseaseCategoryAdapter binds. setEntries swaps the list and redraws.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Lanjiao;

import java.util.List;

public class LanjiaoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null, because getCount calls size on it.
     */
    private List<Lanjiao.DatasourceEntity> entries;

    public LanjiaoAdapter(Context context, List<Lanjiao.DatasourceEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    public void setEntries(List<Lanjiao.DatasourceEntity> entries) {
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView== null){
            // Inflated from the parent's context with no parent view, only when no row is
            // recycled; otherwise the recycled row's text is simply overwritten.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.myconsult_status_item, null);
        }
        Lanjiao.DatasourceEntity e = entries.get(position);
        TextView tv_disease_type = ViewFinder.find(convertView, R.id.tv_disease_type);
        tv_disease_type.setText(e.getName());
        return convertView;
    }
}
