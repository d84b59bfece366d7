package com.welnotro.xingduoduo.xjk.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing changes nothing on this screen: the keyword is read from the field only when search is
 * tapped, as on CaseSearchActivity.
 */
class SearchTextWatcher2 implements TextWatcher {
    final ScientificSearchActivity activity;

    SearchTextWatcher2(ScientificSearchActivity activity) {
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
    }
}
