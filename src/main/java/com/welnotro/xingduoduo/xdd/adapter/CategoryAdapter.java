/*
 * Lists goods categories as option cells, using the brand row layout. One selected row gets a
 * green rounded background and a distinct text color, and the other rows keep the default look.
 * setSelectedPosition moves the highlight and redraws the list, and rows are recycled through a
 * CategoryViewHolder kept in the view's tag.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.xdd.model.BCategory;

import java.util.List;

public class CategoryAdapter extends BaseListAdapter2<BCategory> {

  /**
   * Index of the highlighted row. It starts at 0, so the first category is highlighted before any
   * call, and -1 means none is highlighted.
   */
  private int selectedPosition = 0;// 选中的位置

  public CategoryAdapter(Context context, List<BCategory> list) {
    super(context, list);
  }

  public void setSelectedPosition(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    CategoryViewHolder holder;
    if (convertView != null){
      holder = (CategoryViewHolder) convertView.getTag();
    }else {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_option_brand, null);
      holder = new CategoryViewHolder(convertView);
      convertView.setTag(holder);
    }

    bindItem(position, holder);
    return convertView;
  }

  private void bindItem(int position, CategoryViewHolder holder){
    holder.nameText.setText(list.get(position).getCategoryName());
    // reset bg,color
    holder.nameText.setTextColor(context.getResources().getColor(R.color.bottom_text_color));
    holder.nameText.setBackgroundResource(R.drawable.edittext_bg);

    // With -1, only the reset above applies, so every row shows the default look. The reset
    // matters because recycled views may still hold a previous highlight.
    if (selectedPosition != -1){
      if (selectedPosition == position){
        // 选中
        holder.nameText.setTextColor(context.getResources().getColor(2131492974));
        holder.nameText.setBackgroundResource(R.drawable.shape_rect_green_solid_radius);
      }else {
        holder.nameText.setTextColor(context.getResources().getColor(R.color.bottom_text_color));
        holder.nameText.setBackgroundResource(R.drawable.edittext_bg);
      }
    }
  }
}
