/*
 * Parses the letters response with Gson into ActionValue<Letter> and updates ForumLettersActivity.
 * A refresh replaces the list and a load-more appends to it. A failed or unparsable reply chooses
 * the empty, error or content view based on whether letters are already shown. Both callbacks
 * finish by stopping the pull-to-refresh.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Letter;

class ForumLettersRequestCallback implements
        ResponseHandler {
    final ForumLettersActivity activity;

    ForumLettersRequestCallback(ForumLettersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String response) {
        try {
            Gson gson = new Gson();

            // ForumLettersTypeToken carries the full generic type, so Gson builds Letter objects
            // in the datasource.
            ActionValue<Letter> holder = gson.fromJson(response, new ForumLettersTypeToken(this).getType());

            if (holder.isSuccess()) {
                // The activity's refreshing flag decides the merge: true swaps in the new page;
                // false appends it, e.g. 20 shown plus 10 loaded gives 30.
                if (activity.refreshing) {
                    activity.letters.clear();
                    activity.letters = holder.getDatasource();
                    activity.adapter.setData(activity.letters);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.letters.addAll(holder.getDatasource());
                    activity.adapter.setData(activity.letters);
                    activity.adapter.notifyDataSetChanged();
                }
                activity.showContentView();
            } else {
                if (activity.letters.isEmpty()) {
                    activity.showEmptyView();
                } else {
                    activity.showContentView();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // After an exception, the error view appears only when nothing is shown yet, so
            // already loaded letters stay visible.
            if (activity.letters.isEmpty()) {
                activity.showErrorView();
            }
        }
        activity.pullLv.onRefreshComplete();
    }

    @Override
    public void showError(String response) {
        if (activity.letters.isEmpty()) {
            activity.showErrorView();
        } else {
            activity.showContentView();
        }

        activity.pullLv.onRefreshComplete();
    }
}
