/*
 * Binds each ranking entry to a top_bang_item row, one row per list position with no offset. Each
 * row shows an avatar, nickname, sex-based level icon, and age and origin text, plus the ranking
 * number on a background that marks the first three rows and a figure whose label and field depend
 * on rankType.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.TopBang;

import java.util.List;

class WWBangAdapter extends BaseListAdapter<TopBang> {
    final FragmentTopWWBang fragment;
    /**
     * Values 1, 2, 5 and 6 show getSumPoint and 3 and 4 show getSumPrestige, each with its own
     * prefix; any other value sets no result text.
     */
    int rankType;

    public WWBangAdapter(FragmentTopWWBang fragment, Context context,
                         List datas, int rankType) {
        super(context, datas);
        this.fragment = fragment;
        this.rankType = rankType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_bang_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView avatarView = (ImageView) holder.findView(R.id.iv_user);
        TextView nameView = (TextView) holder.findView(R.id.tv_name);
        ImageView sexView = (ImageView) holder.findView(R.id.iv_sex);
        TextView ageComeView = (TextView) holder.findView(R.id.tv_age_come);
        TextView resultView = (TextView) holder.findView(R.id.result);
        TextView rankView = (TextView) holder.findView(R.id.tv_ph_charm);

        // When isSex is true the image loader is given icon_man, otherwise icon_woman.
        if (dataList.get(position).isSex()) {
            ImageLoaderUtils.displayImage(dataList.get(position).getAvatar(),
                    avatarView, R.drawable.icon_man);
        } else {
            ImageLoaderUtils.displayImage(dataList.get(position).getAvatar(),
                    avatarView, R.drawable.icon_woman);
        }
        // The top three ranks get a distinct background.
        if (position < 3) {
            // Positions 0 to 2 get ph_bg and all later rows get color_bg; setting both branches
            // resets a recycled row that earlier sat in the top three.
            rankView.setBackgroundResource(R.drawable.ph_bg);
        } else {
            rankView.setBackgroundResource(R.drawable.color_bg);
        }
        nameView.setText(dataList.get(position).getNickname());

        if (dataList.get(position).isSex()) {
            sexView.setImageResource(R.drawable.level);
        } else {
            sexView.setImageResource(R.drawable.level_);
        }

        // Age 30 with an origin gives "30岁/origin", age 0 shows only the origin, and a nonzero age
        // with an empty origin gives "30岁", so the text is replaced on every bind.
        if (dataList.get(position).getAge() != 0 && !TextUtils.isEmpty(dataList.get(position).getComefrom())) {
            ageComeView.setText(dataList.get(position).getAge() + "岁/" + dataList.get(position).getComefrom());
        } else if (dataList.get(position).getAge() == 0) {
            ageComeView.setText(dataList.get(position).getComefrom());
        } else if (TextUtils.isEmpty(dataList.get(position).getComefrom())) {
            ageComeView.setText(dataList.get(position).getAge() + "岁");
        }

        // The rank text comes from the entry's ranking field, while the background above follows
        // the row position.
        rankView.setText(dataList.get(position).getRanking() + "");

        // Each label pairs a fixed prefix with the sum field chosen for that rankType.
        switch (rankType) {
            case 1:
                resultView.setText("本周新增" + dataList.get(position).getSumPoint());
                break;
            case 2:
                resultView.setText("总经验" + dataList.get(position).getSumPoint());
                break;
            case 3:
                resultView.setText("本周新增多币" + dataList.get(position).getSumPrestige());
                break;
            case 4:
                resultView.setText("多币" + dataList.get(position).getSumPrestige());
                break;
            case 5:
                resultView.setText("本周打赏" + dataList.get(position).getSumPoint());
                break;
            case 6:
                resultView.setText("总打赏" + dataList.get(position).getSumPoint());
                break;
        }
        // The holder's views have been filled, and the convertView passed in is returned.
        return convertView;

    }
}
