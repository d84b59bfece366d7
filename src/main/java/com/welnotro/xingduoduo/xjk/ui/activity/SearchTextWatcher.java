package com.welnotro.xingduoduo.xjk.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps mKeywords equal to the search field's text, so the next page load and btn_search use what
 * was typed.
 */
class SearchTextWatcher implements TextWatcher {
    final ConsultFreeListActivity activity;

    SearchTextWatcher(ConsultFreeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mKeywords = s.toString();
    }
}
