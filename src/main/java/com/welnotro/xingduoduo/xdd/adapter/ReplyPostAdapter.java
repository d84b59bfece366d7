/*
 * Lists the titles of reply posts from a list of UserLevel.ReplyPostEntity, with one TextView per
 * row.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

import java.util.List;

public class ReplyPostAdapter extends BaseAdapter {

    private Context context;
    private List<UserLevel.ReplyPostEntity> entries;

    /**
     * Takes an Activity but keeps it only as a Context for inflating rows. The list is held by
     * reference, not copied, so later changes to it show up after the adapter is notified.
     */
    public ReplyPostAdapter(Activity context, List<UserLevel.ReplyPostEntity>entries) {
        super();
        this.context = context;
        this.entries=entries;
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
        // The row id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates item_reply_post only when no recycled row is offered. The title is set every
        // time, so a reused row shows the right text.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_reply_post, null);
        }
        UserLevel.ReplyPostEntity entity=entries.get(position);
        TextView titleView = (TextView) ViewFinder.find(convertView, R.id.item_title);
        titleView.setText(entity.getTitle());
        return convertView;
    }

}
