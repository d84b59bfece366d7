package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.RatingBar;

/**
 * Stores the quality bar's rating in the comment at the bound position.
 */
class GoodsQualityListener implements RatingBar.OnRatingBarChangeListener {

    final OrderCommentAdapter owner;
    final int position;
    final CommentViewHolder holder;

    GoodsQualityListener(OrderCommentAdapter adapter, int position, CommentViewHolder holder) {
        super();
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Also runs for changes made in code, because fromUser is not checked.
        owner.comments.get(this.position).setGoodsQuality(this.holder.qualityBar.getRating());
    }
}
