package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

/**
 * Callback for a tapped row. position is the holder's layout position at the moment of the tap.
 */
public interface OnItemClickListener {

  /**
   * click item
   *
   * @param view touched view
   * @param position target position
   */
  void onItemClick(View view, int position);
}
