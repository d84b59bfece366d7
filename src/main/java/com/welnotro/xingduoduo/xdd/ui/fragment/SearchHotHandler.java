/*
 * Fills the hot search list from a server result, or from locally stored keywords when the load
 * fails.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.data.local.CustomerServiceRepo;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class SearchHotHandler extends Handler {

    final FragmentSearchHot fragment;

    SearchHotHandler(FragmentSearchHot fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: //热搜加载成功
                fragment.actionValue = (ActionValue) msg.obj;
                // A null or unsuccessful result leaves the current keywords and adapter untouched.
                if (fragment.actionValue != null && fragment.actionValue.isSuccess()) {
                    fragment.keywords = fragment.actionValue.getDatasource();
                    fragment.adapter.setData(fragment.keywords);
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            case 2: //加载失败时使用本地热搜
                // The fallback replaces the adapter entirely, built with the hosting activity as
                // context, rather than updating the existing one.
                fragment.keywords = CustomerServiceRepo.getHotKeywords();
                fragment.adapter = new SearchHotAdapter(fragment, fragment.getActivity(), fragment.keywords);
                fragment.lv_search_hot.setAdapter(fragment.adapter);
                break;
        }
    }
}
