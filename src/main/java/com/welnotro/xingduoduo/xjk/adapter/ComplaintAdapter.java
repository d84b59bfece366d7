/*
 * Binds Complaint beans into recycled complain_item rows that show content and creation date, and
 * wires each row's appeal view to a ComplaintClickListener. The complaint is stored as that view's
 * tag, and the listener reads the tag and the adapter's context when clicked.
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
import com.welnotro.xingduoduo.xjk.bean.Complaint;

import java.util.List;

public class ComplaintAdapter extends BaseAdapter {
    /**
     * Package-private so ComplaintClickListener can start activities from it.
     */
    Context context;
    private List<Complaint> complaints;

    public ComplaintAdapter(Context context, List<Complaint> complaints) {
        this.context = context;
        this.complaints = complaints;
    }

    /**
     * Replaces the list reference and redraws; the list must be non-null because getCount calls
     * size on it.
     */
    public void setComplaints(List<Complaint> complaints) {
        this.complaints = complaints;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return complaints.size();
    }

    @Override
    public Object getItem(int position) {
        return complaints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Complaint complaint = complaints.get(position);

        // Inflated without a parent; later binds reuse the same row and overwrite every field it
        // shows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.complain_item, null);
        }

        TextView tv_content = ViewFinder.find(convertView, R.id.tv_content);
        TextView tv_date = ViewFinder.find(convertView, R.id.tv_date);
        TextView tv_appeal = ViewFinder.find(convertView, R.id.tv_appeal);

        tv_content.setText(complaint.getContent());
        tv_date.setText(complaint.getCreateDate());
        // The tag is reset on each bind, so a recycled row's appeal opens the complaint now shown,
        // not the one shown before.
        tv_appeal.setTag(complaint);
        tv_appeal.setOnClickListener(new ComplaintClickListener(this));

        return convertView;
    }
}
