/*
 * Renders a side menu of MyConsult names, each with a per-position icon pair, and highlights one
 * selected row. getView compares the position with selected to choose the normal or selected icon
 * and the light_white or light_grey background. setSelected changes the selection and redraws.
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
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;

import java.util.List;

public class MyConsultAdapter extends BaseAdapter {
    private Context context;
    private List<MyConsult> items;

    public MyConsultAdapter(Context context, List<MyConsult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.myconsult_item, null);
        }
        ImageView iconImg = ViewFinder.find(convertView, R.id.iv_avatar);
        TextView tv_title = ViewFinder.find(convertView, R.id.tv_title);

        tv_title.setText(items.get(position).getName());
        int[] icons = new int[6];
        // iconPairs has seven rows, so positions 0 to 6 get their own icons; beyond that a
        // zero-filled array is used and both indexes give 0.
        if (position < iconPairs.length) {
            icons = iconPairs[position];
        }
        // Each pair is normal then selected: index 1 for the selected row, 0 otherwise. Both
        // background and icon are set in each branch, so a recycled row loses any old highlight.
        if (position == selected) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.light_white));
            iconImg.setImageResource(icons[1]);
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
            iconImg.setImageResource(icons[0]);
        }
        return convertView;
    }

    /**
     * Index of the highlighted row; the first row starts highlighted.
     */
    private int selected=0;

    /**
     * Redraws all rows so both the old and the new selection update.
     */
    public void setSelected(int selectIndex) {
        selected = selectIndex;
        notifyDataSetChanged();
    }

    private int[][] iconPairs = {
            {R.drawable.menu_illness_desc_normal, R.drawable.menu_illness_desc_selected},
            {R.drawable.menu_result_lab_normal, R.drawable.menu_result_lab_selected},
            {R.drawable.menu_result_pic_normal, R.drawable.menu_result_pic_selected},
            {R.drawable.menu_medicine_normal, R.drawable.menu_medicine_selected},
            {R.drawable.menu_therapy_normal, R.drawable.menu_therapy_selected},
            {R.drawable.menu_op_normal, R.drawable.menu_op_selected},
            {R.drawable.menu_config_normal, R.drawable.menu_config_selected}
    };
}
