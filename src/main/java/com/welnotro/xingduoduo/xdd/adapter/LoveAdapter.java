/*
 * Fills one row of a list of user profiles with nickname, address, age, avatar, gender icon and
 * grade, all read from a LoveEntry. Gender decides the default avatar, the gender icon and which
 * grade-name array is used. The grade number indexes both that array and LevelIcons.GRADE_ICONS.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.LoveEntry;

import java.util.List;

public class LoveAdapter extends BaseListAdapter<LoveEntry> {

    public LoveAdapter(Context context, List<LoveEntry> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_love;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        LoveEntry entry = list.get(position);
        TextView nickName = (TextView) holder.findView(R.id.nickName);
        TextView gradeText = (TextView) holder.findView(R.id.tv_grade);
        ImageView grade = (ImageView) holder.findView(R.id.grade);
        TextView age = (TextView) holder.findView(R.id.age);
        TextView location = (TextView) holder.findView(R.id.location);
        CircleImageView avatar = (CircleImageView) holder.findView(R.id.avatar);
        ImageView sex = (ImageView) holder.findView(R.id.sex);
        nickName.setText(entry.getNickName());
        location.setText(entry.getAddress());
        // Only the exact text female takes the woman branch. Any other value, including other
        // casing, is shown as male.
        if (entry.getGender().equals("female")) {
            ImageLoaderUtils.displayImage(entry.getAvatar(), avatar, R.drawable.woman_avatar_default);
            sex.setImageResource(R.drawable.gender_female_bg);
            // Grade names are looked up at grade + 1, while the icon below uses grade - 1. For
            // grade 1 that is name index 2 and icon index 0.
            gradeText.setText(context.getResources().getStringArray(R.array.woman_grade)[entry.getGrade() + 1]);
        } else {
            ImageLoaderUtils.displayImage(entry.getAvatar(), avatar, R.drawable.man_avatar_default);
            sex.setImageResource(R.drawable.gender_male_bg);
            gradeText.setText(context.getResources().getStringArray(R.array.man_grade)[entry.getGrade() + 1]);
        }
        age.setText(entry.getAge()+"");
        // The grade must be at least 1; otherwise the icon index is negative and the array access
        // throws.
        grade.setImageDrawable(context.getResources().getDrawable(LevelIcons.GRADE_ICONS[entry.getGrade() - 1]));
        //如果地址为空
        if (TextUtils.isEmpty(entry.getAddress()) || entry.getAddress().equals("null")) {
            // An address that is empty or is the literal text null hides the location view.
            // Visibility is set in both branches, which undoes a hidden state left on a recycled
            // row.
            location.setVisibility(View.GONE);
        } else {
            location.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(entry.getAge() + "") || entry.getAge() == 0) {
            // An age of 0 hides the age view.
            age.setVisibility(View.GONE);
        } else {
            age.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
