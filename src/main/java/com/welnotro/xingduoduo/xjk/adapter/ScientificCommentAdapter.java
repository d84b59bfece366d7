/*
 * Fills item_scientific_comment rows from ScientificComment items; unlike the other adapters it is
 * built from any Context rather than an Activity.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.ScientificComment;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.List;

/**
 * Comment rows under an article: the commenter's avatar and nickname, the text and the time.
 */
public class ScientificCommentAdapter extends BaseItemAdapter<ScientificComment> {

    public ScientificCommentAdapter(Context context, List<ScientificComment> comments) {
        super(context, R.layout.item_scientific_comment, comments);
    }

    @Override
    protected int[] getViewIds() {
        // Positions 0 to 3 of this array are the slot numbers bindData passes to setImage and
        // setText2, so reordering ids requires changing those indexes too.
        return new int[]{R.id.iv_avatar, R.id.tv_nickname, R.id.tv_content, R.id.tv_time};
    }

    @Override
    protected void bindData(int position, ScientificComment item) {
        setImage(0, item.getAvatar());
        setText2(1, item.getNickname());
        setText2(2, item.getContent());
        // createDate goes through DateUtils.formatDateTime, the same format as doctor replies.
        setText2(3, DateUtils.formatDateTime(item.getCreateDate()));
    }
}
