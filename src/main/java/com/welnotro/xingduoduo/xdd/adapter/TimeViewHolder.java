/*
 * Holds one time tab's container, date and label views, looked up once when the holder is created.
 * During binding, the container gets this holder as its tag and a click listener.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

class TimeViewHolder extends RecyclerView.ViewHolder {
    final LimitBuyTimeAdapter adapter;
    LinearLayout container;
    TextView dateText, labelText;

    public TimeViewHolder(LimitBuyTimeAdapter adapter, View convertView) {
        super(convertView);
        this.adapter = adapter;
        container = (LinearLayout) convertView.findViewById(R.id.time_container);
        dateText = (TextView) convertView.findViewById(R.id.date_text);
        labelText = (TextView) convertView.findViewById(R.id.label_text);
    }
}
