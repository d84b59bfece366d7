package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps activity.buyCount in step with the quantity field.
 */
class CommentQuantityWatcher implements TextWatcher {
    final GoodsCommentActivity activity;

    CommentQuantityWatcher(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reparsed on each change; an empty or non-numeric field makes parseInt throw
        // NumberFormatException.
        activity.buyCount = Integer
                .parseInt(activity.quantityEdit.getText().toString().trim());

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void afterTextChanged(Editable s) {

    }
}
