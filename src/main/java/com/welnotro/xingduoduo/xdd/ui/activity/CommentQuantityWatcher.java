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
        // NumberFormatException, in which case the previous buyCount is kept.
        try {
            activity.buyCount = Integer
                    .parseInt(activity.quantityEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            // keep the previous value until the field holds a number again
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void afterTextChanged(Editable s) {

    }
}
