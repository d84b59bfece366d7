/*
 * Binds replies addressed to the user into list rows: avatar, nickname, content, source title and
 * a time relative to now, all read from the reply at the row index.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.DateUtils;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSReplyMe;

import java.util.Date;
import java.util.List;

class RepliesAdapter extends BaseListAdapter<BBSReplyMe> {

    final FragmentReplys fragment;

    public RepliesAdapter(FragmentReplys fragment, Context context, List<BBSReplyMe> list) {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_replys;
    }

    @Override
    public View bindView(int i, View view, ViewHolder holder) {
        CircleImageView iv_satr = holder.getView(R.id.iv_satr);
        TextView tv_nikename = holder.getView(R.id.tv_nikename);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);

        BBSReplyMe replyMe = list.get(i);
        // The sex flag picks only the placeholder drawable, true using the boy image and false the
        // girl image, while the avatar URL is loaded the same way in both cases.
        if (replyMe.isSex()) {
            ImageLoaderUtils.displayImage(replyMe.getAvatarUrl(), iv_satr, R.mipmap.boy);
        } else {
            ImageLoaderUtils.displayImage(replyMe.getAvatarUrl(), iv_satr, R.mipmap.girl);
        }
        tv_nikename.setText(replyMe.getNickname());
        tv_content.setText(replyMe.getContent());
        // The post title is shown after a fixed prefix.
        tv_title.setText("来自：" + replyMe.getTitle());
        // The creation time string is parsed by DateUtils.parseDateMinute and compared with the
        // current time at bind time, so the text only changes when the row is rebound.
        tv_time.setText(DateUtils.getRelativeTimeBetween(DateUtils.parseDateMinute(replyMe.getCreateTime()), new Date()));
        return view;
    }
}
