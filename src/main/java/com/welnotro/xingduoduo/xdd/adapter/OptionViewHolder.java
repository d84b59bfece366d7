/*
 * Holds one option row's name text view, looked up through ViewFinder once when the row is
 * inflated.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;

class OptionViewHolder {
  TextView nameText;

  OptionViewHolder(View itemView) {
    nameText = (TextView) ViewFinder.findView(itemView, R.id.tv_name);
  }
}
