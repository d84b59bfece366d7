/*
 * Opens the goods detail screen for a goods view tapped in a post.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class ForumPostGoodsClickListener implements View.OnClickListener {
    final ForumPostDetailActivity activity;

    ForumPostGoodsClickListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The goods id is read from the view's tag, so that tag must be a String.
        String goodsId = (String) v.getTag();
        GoodsDetailActivity.start(activity.context, goodsId);
    }
}
