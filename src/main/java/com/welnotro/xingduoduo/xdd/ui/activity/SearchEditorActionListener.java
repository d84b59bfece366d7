package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prirara.cube.utils.InputMethodUtils;
import com.welnotro.xingduoduo.app.SessionStore;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	SearchActivity activity;

	SearchEditorActionListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// Only the search IME action is handled. Other actions fall through to the return below.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {

			// 隐藏键盘
			InputMethodUtils.hideKeyboard((View) activity.etSearchInputKeyword);

			// The trimmed keyword goes to history and to the recent list before the goods list
			// opens, even when it is empty.
			String keyword = activity.etSearchInputKeyword.getText().toString().trim();
			SessionStore.getInstance().addSearchHistory(keyword);
			activity.fragmentSearchRecently.addKeyword(keyword); // 添加到搜索记录

			// 跳转到搜索列表
			GoodsClassifyActivity.start(activity.context, "", keyword, 4);

		}
		// Returning false leaves the action to the editor's default handling as well.
		return false;
	}

}
