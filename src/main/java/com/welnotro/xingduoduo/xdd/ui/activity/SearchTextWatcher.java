package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

	SearchActivity activity;

	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// With text, the clear button shows and the button reads search. Once emptied, the clear
		// button hides but keeps its space, and the button reads cancel.
		if (s.length() > 0) {
			activity.btnClearSearchInput.setVisibility(View.VISIBLE);
			activity.btnStartSearch.setText("搜索");
		} else {
			activity.btnClearSearchInput.setVisibility(View.INVISIBLE);
			activity.btnStartSearch.setText("取消");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
