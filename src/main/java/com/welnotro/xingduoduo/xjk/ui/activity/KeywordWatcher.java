package com.welnotro.xingduoduo.xjk.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button while the search field holds text; the search itself starts only from
 * tv_search.
 */
class KeywordWatcher implements TextWatcher {
    final DoctorSearchActivity activity;

    KeywordWatcher(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE keeps the button's space, so the field does not jump.
        activity.btnClearSearchInput.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
