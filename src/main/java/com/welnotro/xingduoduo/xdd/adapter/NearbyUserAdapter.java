/*
 * Binds each nearby user to a row: avatar and gender icon, distance, age, origin, relative
 * last-active time, group name and a level icon. Rows come from the base class's ViewHolder. The
 * info panel holding age and origin is hidden only when both are absent.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.DateUtils;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSUserNearby;

import java.util.List;

public class NearbyUserAdapter extends BaseListAdapter<BBSUserNearby> {

    public NearbyUserAdapter(Context context, List<BBSUserNearby> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_nearby_user;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        BBSUserNearby user = list.get(position);

        ImageView levelIcon = holder.findView(R.id.level_icon);
        TextView levelName = holder.findView(R.id.common_last_msg);
        CircleImageView thumbnail = holder.findView(R.id.common_comment_avatar);
        TextView username = holder.findView(R.id.common_info_item_username);
        TextView userAddress = holder.findView(R.id.group_address);
        TextView userDistance = holder.findView(R.id.user_distance);
        TextView lastTime = holder.findView(R.id.common_last_time);
        TextView age = holder.findView(R.id.common_info_item_age);
        ImageView sex = holder.findView(R.id.common_info_item_sex);
        LinearLayout infoPanel = holder.findView(R.id.common_info_panel);

        userDistance.setText(user.getDistance());

        // The gender flag picks both the placeholder avatar and the sex icon; true gives the boy
        // placeholder and the male icon.
        if (user.isSex()) {
            ImageLoaderUtils.displayImage(user.getAvatar(), thumbnail, R.drawable.ic_default_boy);
            sex.setImageResource(R.drawable.male);
        } else {
            ImageLoaderUtils.displayImage(user.getAvatar(), thumbnail, R.drawable.ic_default_girl);
            sex.setImageResource(R.drawable.female);
        }

        // Example: age 0 with an empty origin hides the panel; age 0 with an origin keeps it
        // visible, and the age then reads "0岁".
        if (user.getAge() == 0 && TextUtils.isEmpty(user.getComefrom())) {
            infoPanel.setVisibility(View.GONE);
        } else {
            infoPanel.setVisibility(View.VISIBLE);
        }

        age.setText(user.getAge() + "岁");
        userAddress.setText(user.getComefrom());
        lastTime.setText(DateUtils.getRelativeTimeFromMillis(user.getLastTime()));
        username.setText(user.getNickname());
        // Appending "" hands setText a string, so a null group name prints as "null". Group ids
        // count from 1 against LevelIcons.icons: group 1 uses icons[0], so the id must lie between
        // 1 and the array length.
        levelName.setText(user.getGroupName() + "");
        // 等级
        levelIcon.setImageResource(LevelIcons.icons[user.getGroupId() - 1]);

        return convertView;
    }

}
