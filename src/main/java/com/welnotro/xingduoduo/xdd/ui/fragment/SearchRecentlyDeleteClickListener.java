package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Message;
import android.view.View;

class SearchRecentlyDeleteClickListener implements View.OnClickListener {

    final SearchRecentlyAdapter adapter;
    final int position;

    SearchRecentlyDeleteClickListener(SearchRecentlyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Deletion goes through the fragment handler; obj is the string at the captured position.
        Message message = Message.obtain();
        message.what = SearchRecentlyHandler.REMOVE_SEARCH_SUCCESS;
        message.obj = adapter.list.get(position);
        adapter.fragment.handler.sendMessage(message);
    }
}
