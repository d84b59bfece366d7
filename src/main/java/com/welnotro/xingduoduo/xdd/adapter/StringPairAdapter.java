/*
 * Shows each string as a two-column row, splitting it on the full-width colon into a left label
 * and a right value.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;

import java.util.List;

public class StringPairAdapter extends BaseListAdapter<String> {

    public StringPairAdapter(Context context, List<String> list) {
        super(context,list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_string_pair;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        TextView leftView = (TextView) holder.findView(R.id.tv_left);
        TextView rightView = (TextView) holder.findView(R.id.tv_right);
        // The string is split on '：'. 'A：B' gives left A and right B, and 'A：B：C' keeps only A and
        // B. With no colon, index 1 throws; the left already holds the whole string, and the catch
        // blanks the right.
        try{
            leftView.setText(list.get(position).split("：")[0]);
            rightView.setText(list.get(position).split("：")[1]);
        }catch(Exception e){
            rightView.setText("");
            e.printStackTrace();
        }
        return convertView;
    }
}
