/*
 * Holds one brand row's name text view, found once when the row is inflated.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

class BrandViewHolder {
  TextView nameText;

  BrandViewHolder(View itemView){
    nameText = (TextView) itemView.findViewById(R.id.tv_name);
  }
}
