/*
 * Loads forum plates into ForumPlatesActivity from two sources. Message 9012 reads plates cached
 * in SessionStore. Message 1011 takes freshly fetched BBSPlates from msg.obj, caches them and
 * shows their categories. Other codes are ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.BBSPlates;

class ForumPlatesHandler extends Handler {
    final ForumPlatesActivity activity;

    ForumPlatesHandler(ForumPlatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9012:
                // On the cache path, the error view appears when nothing is cached or the cached
                // reply was unsuccessful.
                activity.plates = SessionStore.getInstance().getPlates();
                if (activity.plates != null && activity.plates.isSuccess()) {
                    activity.categoryList = activity.plates.getDatasource();
                    activity.showCategories(activity.categoryList);
                    activity.showContentView();
                } else {
                    activity.showErrorView();
                }
                break;

            case 1011:
                activity.plates = (BBSPlates) msg.obj;
                if (activity.actionValue != null && activity.plates.isSuccess()) {
                    activity.categoryList = activity.plates.getDatasource();
                    // Caching here lets a later 9012 message read these plates from SessionStore.
                    SessionStore.getInstance().savePlates(activity.plates);
                    activity.showCategories(activity.categoryList);
                }
                // The content view is shown after 1011 even when the categories were not updated.
                activity.showContentView();
                break;
            default:
                break;
        }
    }
}
