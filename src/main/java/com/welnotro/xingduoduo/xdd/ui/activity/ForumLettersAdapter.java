/*
 * Fills one list_item_notifications row per Letter with the sender's avatar, sender's nickname,
 * the content, and a release time formatted by ForumLettersActivity.formatTime. BaseListAdapter
 * supplies the layout id lookup, the row view and the ViewHolder; this class only binds data into
 * them.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.Letter;

import java.util.List;

 class ForumLettersAdapter extends BaseListAdapter<Letter> {
    final ForumLettersActivity activity;

    public ForumLettersAdapter(ForumLettersActivity activity, Context context, List<Letter> datas) {
        super(context, datas);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_notifications;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView ivItemCommentAvatar = (ImageView) holder
                .findView(R.id.ivItemCommentAvatar);
        TextView tvNickName = (TextView) holder.findView(R.id.tvNickName);
        TextView tvContent = (TextView) holder.findView(R.id.tvContent);
        TextView tvTime = (TextView) holder.findView(R.id.tvTime);

        // The avatar URL is the same in both branches. Only the drawable passed to
        // ImageLoaderUtils differs: isSex() true picks avatar_default_male, false picks
        // avatar_default.
        if (data.get(position).isSex()) {
            ImageLoaderUtils.displayImage(data.get(position).getAvatar(),
                    ivItemCommentAvatar, R.drawable.avatar_default_male);
        } else {
            ImageLoaderUtils.displayImage(data.get(position).getAvatar(),
                    ivItemCommentAvatar, R.drawable.avatar_default);
        }

        tvContent.setText(data.get(position).getContent());
        tvNickName.setText(data.get(position).getFromNickname());
        tvTime.setText(ForumLettersActivity.formatTime(data.get(position)
                .getReleaseTime()));

        // The row is filled purely through holder lookups, and the same convertView that came in
        // is returned.
        return convertView;
    }
}
