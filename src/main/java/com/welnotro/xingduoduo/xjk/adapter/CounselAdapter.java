/*
 * Shows counsel answers from a GrabAnswer response as answer_item rows with avatar, sex icon, sex
 * text, content and creation date. Rows are recycled through convertView, and every bound view is
 * set on each call, so nothing carries over from a previous row. setCounsels swaps the list and
 * redraws.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.GrabAnswer;

import java.util.List;

public class CounselAdapter extends BaseAdapter{
    private Context context;
    private List<GrabAnswer.DatasourceEntity.CounselsEntity> counsels;

    public CounselAdapter(Context context, List<GrabAnswer.DatasourceEntity.CounselsEntity> counsels) {
        this.context = context;
        this.counsels = counsels;
    }

    /**
     * Replaces the backing list; it must be non-null because getCount calls size on it.
     */
    public void setCounsels(List<GrabAnswer.DatasourceEntity.CounselsEntity> counsels) {
        this.counsels = counsels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return counsels.size();
    }

    @Override
    public Object getItem(int position) {
        return counsels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrabAnswer.DatasourceEntity.CounselsEntity counsel = counsels.get(position);
        // Inflated from the parent's context with no parent view, only when no recycled row is
        // offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.answer_item, null);
        }

        CircleImageView iv_avatar = ViewFinder.find(convertView, R.id.iv_avatar);
        ImageView iv_sex = ViewFinder.find(convertView, R.id.iv_sex);
        // The view with id tv_gender receives the sex text, not an age.
        TextView tv_age = ViewFinder.find(convertView, R.id.tv_gender);
        TextView tv_content = ViewFinder.find(convertView, R.id.tv_content);
        TextView tv_create_date = ViewFinder.find(convertView, R.id.tv_answer_date);
        // The avatar URL and target view are handed to ImageLoaderUtils.displayAlternate.
        ImageLoaderUtils.displayAlternate(counsel.getAvatar(), iv_avatar);
        // getSex true selects the male icon and 男, false the female icon and 女; both branches set
        // both views, so a recycled row never keeps the previous sex.
        if(counsel.getSex()){
            iv_sex.setImageResource(R.drawable.male_icon_small);
            tv_age.setText("男");
        }else{
            iv_sex.setImageResource(R.drawable.female_icon_small);
            tv_age.setText("女");
        }
        tv_content.setText(counsel.getContent());
        tv_create_date.setText(counsel.getCreateDate());
        return convertView;
    }
}
