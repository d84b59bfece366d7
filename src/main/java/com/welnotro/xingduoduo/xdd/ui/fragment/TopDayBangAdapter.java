/*
 * Binds ranking entries to top_bang_item rows for a daily list, skipping the first three entries
 * of the data. Each row shows an avatar, nickname, sex-based level icon, rank number, and age and
 * origin text, plus a figure whose label and source field depend on rankType.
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

class TopDayBangAdapter extends BaseListAdapter<TopBang> {
    /**
     * 1 and 3 show getSumPoint and 2 shows getSumPrestige, each with its own label; any other
     * value leaves the result text unset.
     */
    int rankType;

    public TopDayBangAdapter(Context context, List<TopBang> datas, int rankType) {
        super(context, datas);
        this.rankType = rankType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_bang_item;
    }

    // Items are offset by three: the first three entries are not listed here.
    @Override
    public Object getItem(int position) {
        // Position 0 reads index 3, and position 2 reads index 5.
        return dataList != null ? dataList.get(position + 3) : null;
    }

    @Override
    public int getCount() {
        // With 5 entries this reports 2 rows, with 3 or fewer max clamps it to 0, and a null list
        // reports 1.
        return dataList != null ? Math.max(0, dataList.size() - 3) : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView avatarView = (ImageView) holder.findView(R.id.iv_user);
        TextView nameView = (TextView) holder.findView(R.id.tv_name);
        ImageView sexView = (ImageView) holder.findView(R.id.iv_sex);
        TextView ageComeView = (TextView) holder.findView(R.id.tv_age_come);
        TextView resultView = (TextView) holder.findView(R.id.result);
        TextView rankView = (TextView) holder.findView(R.id.tv_ph_charm);

        // When isSex is true the loader is given icon_man, otherwise icon_woman.
        if (dataList.get(position + 3).isSex()) {
            ImageLoaderUtils.displayImage(dataList.get(position + 3).getAvatar(), avatarView, R.drawable.icon_man);
        } else {
            ImageLoaderUtils.displayImage(dataList.get(position + 3).getAvatar(), avatarView, R.drawable.icon_woman);
        }

        nameView.setText(dataList.get(position + 3).getNickname());

        if (dataList.get(position + 3).isSex()) {
            sexView.setImageResource(R.drawable.level);
        } else {
            sexView.setImageResource(R.drawable.level_);
        }

        // The shown rank comes from the entry's ranking field, not from the row position.
        rankView.setText(dataList.get(position + 3).getRanking() + "");

        // Age 25 with an origin gives "25岁/origin", age 0 gives the origin alone, and a nonzero
        // age with an empty origin gives "25岁"; together the three branches cover every case.
        if (dataList.get(position + 3).getAge() != 0 && !TextUtils.isEmpty(dataList.get(position + 3).getComefrom())) {
            ageComeView.setText(dataList.get(position + 3).getAge() + "岁/" + dataList.get(position + 3).getComefrom());
        } else if (dataList.get(position + 3).getAge() == 0) {
            ageComeView.setText(dataList.get(position + 3).getComefrom());
        } else if (TextUtils.isEmpty(dataList.get(position + 3).getComefrom())) {
            ageComeView.setText(dataList.get(position + 3).getAge() + "岁");
        }
        // Each case builds its label from a fixed prefix followed by the chosen sum field.
        switch (rankType) {
            case 1:
                resultView.setText("今日新增" + dataList.get(position + 3).getSumPoint());
                break;
            case 2:
                resultView.setText("今日新增多币" + dataList.get(position + 3).getSumPrestige());
                break;
            case 3:
                resultView.setText("今日打赏" + dataList.get(position + 3).getSumPoint());
                break;
        }

        // The rows' views were filled through the holder, and the convertView passed in is
        // returned as is.
        return convertView;
    }
}
