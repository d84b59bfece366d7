/*
 * Applies the result of a category load to FragmentCategory on the thread whose looper this
 * handler was created on. Message 0 carries a fresh ActionValue: on success the handler fills the
 * fragment's category fields from the first data entry, shows it and caches it in SessionStore,
 * and on failure it shows a toast. Message 2 falls back to the cached category and shows the error
 * state when nothing is cached. Every message, including unknown codes, ends the pull-to-refresh.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;
import com.welnotro.xingduoduo.xdd.model.CategoryMode;

import java.util.Collections;

class CategoryMessageHandler extends Handler {
    final FragmentCategory category;

    CategoryMessageHandler(FragmentCategory category) {
        super();
        this.category = category;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                category.categoryValue = (ActionValue) message.obj;
                if (null != category.categoryValue && category.categoryValue.isSuccess()) {
                    category.categoryModes = category.categoryValue.getDatasource();
                    // Only the first data-source entry is used, and get(0) needs the list to hold
                    // at least one entry.
                    category.categoryMode = category.categoryModes.get(0);
                    category.categories = category.categoryMode.getCategory();
                    category.ads = category.categoryMode.getLabel();
                    // recommendAd is assigned only when the ad list has an entry; otherwise it
                    // keeps whatever value it held before.
                    if (!category.categoryMode.getAd().isEmpty()) {
                        category.recommendAd = category.categoryMode.getAd().get(0);
                    }
                    // Reversed in place before showCategory and saveCategory, so both receive the
                    // reversed order.
                    Collections.reverse(category.categoryMode.getCategory());
                    category.showCategory(category.categoryMode);
                    SessionStore.getInstance().saveCategory(category.categoryMode);
                } else {
                    ToastUtils.show("\u83b7\u53d6\u5206\u7c7b\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                }
                // showContent runs after both the success and the failure branch, so the loading
                // state ends either way.
                category.showContent();
                break;
            case 2:
                category.categoryMode = SessionStore.getInstance().getCategory();
                if (null != category.categoryMode) {
                    category.showCategory(category.categoryMode);
                    category.showContent();
                } else {
                    category.showError();
                    ToastUtils.show("\u7f51\u7edc\u8fde\u63a5\u51fa\u9519\uff0c\u8bf7\u91cd\u8bd5\uff01");
                }
                break;
            default:
                break;
        }
        category.pullSv.onRefreshComplete();
    }
}
