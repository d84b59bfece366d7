/*
 * Fills item_system_message rows from SystemMessage items, using views looked up through the
 * holder that BaseListAdapter supplies. Each row shows an unread marker, an icon and a type label
 * chosen by the message's scene, and the content, title and release time. The scene number also
 * serves as the row's item view type.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.xdd.model.SystemMessage;

import java.util.List;

class SystemMessageAdapter extends BaseListAdapter<SystemMessage> {
    final SystemMessageActivity activity;

    public SystemMessageAdapter(SystemMessageActivity systemMessageActivity, Context context, List list) {
        super(context, list);
        this.activity = systemMessageActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_system_message;
    }

    @Override
    public int getItemViewType(int position) {
        // With no list set this returns 0; otherwise it returns the raw scene value, so an order
        // notice with scene 1 gives type 1.
        return this.list == null ? 0 : this.list.get(position).getScene();
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView mIconIV = (ImageView) holder.getView(R.id.icon_iv);
        TextView mTitleTv = (TextView) holder.getView(R.id.title_tv);
        TextView mContentTv = (TextView) holder.getView(R.id.content_tv);
        TextView mTimeTv = (TextView) holder.getView(R.id.time_tv);
        TextView mTypeTv = (TextView) holder.getView(R.id.type_tv);
        TextView mIsReadTv = (TextView) holder.getView(R.id.is_read_tv);
        // Both branches set the visibility because a reused row may still show the marker state of
        // the message it held before.
        if (this.list.get(position).isIsRead()) {
            mIsReadTv.setVisibility(View.GONE);
        } else {
            mIsReadTv.setVisibility(View.VISIBLE);
        }
        // Scene 1 shows the order icon and the type label. Scene 2 shows the forum icon and sets
        // the label from the abstract's sce code: "1" shows it, "2" hides it, and an empty code
        // leaves it as it was. Any other scene leaves the icon and label untouched.
        switch (getItemViewType(position)) {
            case 1:
                mIconIV.setImageResource(R.mipmap.ic_notice_order);
                mTypeTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                mIconIV.setImageResource(R.mipmap.ic_notice_forum);
                if (!TextUtils.isEmpty(this.list.get(position).getAbstracts().getSce())) {
                    switch (this.list.get(position).getAbstracts().getSce()) {
                        case "1":
                            mTypeTv.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            mTypeTv.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
        }
        mContentTv.setText(this.list.get(position).getContent());
        mTitleTv.setText(this.list.get(position).getTitle());
        mTimeTv.setText(this.list.get(position).getReleaseTime());
        return convertView;
    }
}
