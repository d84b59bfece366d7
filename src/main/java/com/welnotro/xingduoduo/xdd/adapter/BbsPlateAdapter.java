/*
 * Shows forum boards as list rows with a logo, title and description. When there are no boards, it
 * shows a single empty placeholder row instead. Count, item and view type all switch on whether
 * the list is empty, and getView builds the matching row from scratch on every call.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

import java.util.List;

/**
 * 板块 Adapter
 */

public class BbsPlateAdapter extends BaseListAdapter2<BBSPlate> {

    public BbsPlateAdapter(Context context, List<BBSPlate> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bbs_plate;
    }

    /**
     * With no boards the count is 1, so the empty layout still fills one row; 3 boards give a
     * count of 3.
     */
    @Override
    public int getCount() {
        //返回空布局
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the placeholder row, since no board stands behind it.
        return list.size() == 0 ? null : list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the placeholder and type 1 a board; every row in one list shares the same
        // type.
        return list.isEmpty() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call and convertView is overwritten, so recycled rows are
        // never reused.
        switch (getItemViewType(position)) {
            case 0:
                //空布局
                convertView = View.inflate(context, R.layout.empty_layout_2, null);
                break;
            case 1:
                //板块
                convertView = View.inflate(context, R.layout.item_bbs_plate, null);
                CircleImageView logoImage = ViewFinder.findView(convertView, R.id.logo_image);
                TextView titleText = ViewFinder.findView(convertView, R.id.title_text),
                        descriptionText = ViewFinder.findView(convertView, R.id.description_text);
                //数据
                BBSPlate entity = list.get(position);
                titleText.setText(entity.getTitle());
                descriptionText.setText(entity.getDescription());
                ImageLoaderUtils.displayImage(entity.getLogo(), logoImage);
                break;
        }
        return convertView;
    }
}
