/*
 * Deletes one saved search on request from the recent search rows, keeping stored history, the
 * fragment's list, the adapter and the empty view in step.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.app.SessionStore;

class SearchRecentlyHandler extends Handler {

    /**
     * 删除搜索纪录
     */
    static final int REMOVE_SEARCH_SUCCESS = 1002;

    final FragmentSearchRecently fragment;

    SearchRecentlyHandler(FragmentSearchRecently fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case REMOVE_SEARCH_SUCCESS:
                // obj is the search string from the adapter row.
                String search = (String) msg.obj;
                // The string is removed from SessionStore first, then from the fragment's list,
                // and the empty view is refreshed last so it sees the shortened list.
                SessionStore.getInstance().removeSearchHistory(search);
                fragment.searches.remove(search);
                fragment.adapter.setData(fragment.searches);
                fragment.adapter.notifyDataSetChanged();
                fragment.refreshEmptyView();
                break;
        }
    }
}
