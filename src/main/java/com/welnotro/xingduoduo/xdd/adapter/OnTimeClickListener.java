/*
 * Callback for a tap on a time tab, given its position.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

public interface OnTimeClickListener {

    /**
     * recyclerview item 点击
     */
    void onItemClick(View view, int position);
}
