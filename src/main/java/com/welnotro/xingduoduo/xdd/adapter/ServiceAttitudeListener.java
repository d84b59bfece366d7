package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.RatingBar;

/**
 * Stores the service bar's rating in the comment at the bound position.
 */
class ServiceAttitudeListener implements RatingBar.OnRatingBarChangeListener {

    final OrderCommentAdapter owner;
    final int position;
    final CommentViewHolder holder;

    ServiceAttitudeListener(OrderCommentAdapter adapter, int position, CommentViewHolder holder) {
        super();
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Also runs for changes made in code, because fromUser is not checked.
        owner.comments.get(this.position).setServiceAttitude(this.holder.serviceBar.getRating());
    }
}
