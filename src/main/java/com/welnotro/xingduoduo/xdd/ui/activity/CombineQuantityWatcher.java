package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps activity.buyCount in step with the quantity field.
 */
class CombineQuantityWatcher implements TextWatcher {
    final GoodsCombineActivity activity;

    CombineQuantityWatcher(GoodsCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reparsed on every change; an empty or non-numeric field makes parseInt throw
        // NumberFormatException, in which case the previous buyCount is kept.
        try {
            activity.buyCount = Integer.parseInt(activity.etQuantity
                    .getText().toString().trim());
        } catch (NumberFormatException e) {
            // keep the previous value until the field holds a number again
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
