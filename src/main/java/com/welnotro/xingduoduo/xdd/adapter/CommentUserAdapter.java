/*
 * Shows the avatars of a post's commenting users as circular images, cuts the list to a maximum
 * count and gives each avatar a click listener that opens that user's profile.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.CommentUser;

import java.util.List;

public class CommentUserAdapter extends BaseListAdapter<CommentUser> {

    int maxCount;

    public CommentUserAdapter(Context context, List<CommentUser> list, int maxCount) {
        super(context, list);
        this.maxCount = maxCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_common_comment_user;
    }

    @Override
    public View getView(int i, View view, ViewHolder viewHolder) {
        CircleImageView commentAvatar = viewHolder.findView(R.id.common_comment_avatar);

        ImageLoaderUtils.displayImage(list.get(i).getAvatar(), commentAvatar);
        // The listener keeps only the index and reads the user from the list when the avatar is
        // tapped.
        commentAvatar.setOnClickListener(new CommentUserClickListener(this, i));

        return view;
    }

    /**
     * Caps the row count at maxCount: with 5 users and a maximum of 3 it returns 3, and with 2
     * users it returns 2.
     */
    @Override
    public int getCount() {
        return list.size() >= maxCount ? maxCount : list.size();
    }


}
