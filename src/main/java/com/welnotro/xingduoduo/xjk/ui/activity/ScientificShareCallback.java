/*
 * Parses the share-URL reply for the science detail screen and copies the description of the first
 * ShareUrlItem into the activity's shareDescription. A null parse result, a null or empty item
 * list, a parse error or a request failure each leave shareDescription unchanged.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingduoduo.xjk.bean.ScientificShareUrl;
import com.welnotro.xingduoduo.xjk.bean.ShareUrlItem;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import java.util.List;

class ScientificShareCallback implements ResultListener {
    final ScientificDetailActivity activity;

    ScientificShareCallback(ScientificDetailActivity scientificDetailActivity) {
        this.activity = scientificDetailActivity;
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onSuccess(String result) {
        try {
            ScientificShareUrl scientificShareUrl = new Gson().fromJson(result, ScientificShareUrl.class);
            ScientificDetailActivity scientificDetailActivity = this.activity;
            if (scientificShareUrl == null) {
                return;
            }
            List<ShareUrlItem> datasource = scientificShareUrl.getDatasource();
            // Only the first item's description is used; any later items in the list are ignored.
            if (datasource != null && !datasource.isEmpty()) {
                scientificDetailActivity.shareDescription = datasource.get(0).getDescription();
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is caught here and only logged as a stack trace, so the screen keeps
            // its previous description.
            e.printStackTrace();
        }
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onFailure(String result) {
    }
}
