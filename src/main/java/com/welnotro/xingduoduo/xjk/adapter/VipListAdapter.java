/*
 * Lists VIP consultations as vip_item rows with the doctor's avatar and name, the content and a
 * reformatted creation date. setList swaps the list and redraws; rows are recycled through
 * convertView.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.VipList;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.List;

/**
 * VIP医生列表
 */
public class VipListAdapter extends BaseAdapter {
    private List<VipList> list;
    private Context context;
    /**
     * Stores the list reference; getCount calls size on it, so it must be non-null.
     */
    public  VipListAdapter(Activity activity, List<VipList> list) {
        this.list=list;
        context=activity;
    }

    public void setList(List<VipList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipList vipList = list.get(position);

        if (convertView == null) {
            // Inflated from the parent's context with no parent view, only when no row is
            // recycled.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vip_item, null);
        }


        CircleImageView ivDoctorAvatar= ViewFinder.find(convertView, R.id.iv_avatar);
        TextView tvContent = ViewFinder.find(convertView, R.id.tv_item_content);
        TextView tvDoctorName= ViewFinder.find(convertView, R.id.tv_name);
        TextView tvCreateDate = ViewFinder.find(convertView, R.id.tv_create_date);

        // The avatar URL and view go to ImageLoaderUtils.displayAlternate.
        ImageLoaderUtils.displayAlternate(vipList.getDoctorHead(),ivDoctorAvatar);
        tvContent.setText(vipList.getContent());
        // The raw creation date is parsed and reformatted by DateUtils, the same pair
        // FreeConsultAdapter uses.
        tvCreateDate.setText(DateUtils.formatDateTime(DateUtils.parseDateTime(vipList.getCreateDate())));
        tvDoctorName.setText(vipList.getDoctorName());


        return convertView;
    }


}
