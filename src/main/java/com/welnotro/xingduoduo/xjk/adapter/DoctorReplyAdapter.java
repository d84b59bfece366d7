/*
 * Binds DoctorReply items to item_doctor_reply rows through BaseItemAdapter; the slot indexes used
 * in bindData point into the id array from getViewIds, so both must keep the same order.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.DoctorReply;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.List;

/**
 * Doctors' answers to a free question: avatar, doctor name, answer and time.
 */
public class DoctorReplyAdapter extends BaseItemAdapter<DoctorReply> {

    public DoctorReplyAdapter(Activity activity, List<DoctorReply> replies) {
        super(activity, R.layout.item_doctor_reply, replies);
    }

    public void setReplies(List<DoctorReply> replies) {
        // Replaces the shown replies via the base class's setItems.
        setItems(replies);
    }

    @Override
    protected int[] getViewIds() {
        // The index order here fixes the first argument of each setImage/setText2 call: 0 avatar,
        // 1 name, 2 content, 3 time.
        return new int[]{R.id.iv_avatar, R.id.tv_doctor_name, R.id.tv_content, R.id.tv_time};
    }

    @Override
    protected void bindData(int position, DoctorReply item) {
        setImage(0, item.getAvatar());
        setText2(1, item.getDoctorName());
        setText2(2, item.getReplyContent());
        // The raw reply date string is formatted by DateUtils.formatDateTime before display.
        setText2(3, DateUtils.formatDateTime(item.getReplyCreateDate()));
    }
}
