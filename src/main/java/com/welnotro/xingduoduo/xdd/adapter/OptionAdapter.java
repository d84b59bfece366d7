/*
 * Lists plain text options. The selected row is white, has a distinct text color and shows a
 * right-side icon, while other rows are light gray with no icon. setSelectedPosition moves the
 * selection and redraws the list. Rows are recycled through an OptionViewHolder kept in the view's
 * tag.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;

import java.util.List;

public class OptionAdapter extends BaseListAdapter2<String> {

  /**
   * Starts at 0, so the first option is marked before any call.
   */
  private int selectedPosition = 0;// 选中的位置

  public OptionAdapter(Context context, List<String> list) {
    super(context, list);
  }

  public void setSelectedPosition(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    OptionViewHolder holder;
    if (convertView != null) {
      holder = (OptionViewHolder) convertView.getTag();
    } else {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_option, null);
      holder = new OptionViewHolder(convertView);
      convertView.setTag(holder);
    }

    bindItem(position, holder);
    return convertView;
  }

  private void bindItem(int position, OptionViewHolder holder) {
    holder.nameText.setText(list.get(position));
    // No default styling is applied before this check, so with -1 a recycled row keeps the colors
    // and icon it had before.
    if (selectedPosition != -1) {
      if (selectedPosition == position) {
        // 选中
        holder.nameText.setTextColor(context.getResources().getColor(2131492974));
        holder.nameText.setBackgroundColor(Color.WHITE);
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
            context.getResources().getDrawable(R.drawable.ic_right), null);
      } else {
        holder.nameText.setTextColor(context.getResources().getColor(R.color.bottom_text_color));
        holder.nameText.setBackgroundColor(context.getResources().getColor(R.color.gray_light));
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }
    }
  }
}
