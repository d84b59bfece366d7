/*
 * Holds the views of one comment row. OrderCommentAdapter.getView fills it in, and the rating and
 * text listeners read it to fetch current values.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class CommentViewHolder {
    ImageView logoView;
    TextView nameView;
    TextView quantityView;
    TextView specView;
    TextView priceView;
    TextView subtotalView;
    RatingBar qualityBar;
    RatingBar serviceBar;
    RatingBar deliveryBar;
    ImageView activityBadge;
    EditText commentInput;

    CommentViewHolder(OrderCommentAdapter adapter) {
        super();
        this.owner = adapter;
    }

    final OrderCommentAdapter owner;
}
