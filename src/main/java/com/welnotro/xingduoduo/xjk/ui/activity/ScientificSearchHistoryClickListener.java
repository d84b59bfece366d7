/*
 * Opens the search result screen for a hot-search entry. The clicked view's tag indexes the
 * activity's hotSearchList, and that entry's host key is sent as the "key" extra.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;


class ScientificSearchHistoryClickListener implements View.OnClickListener {
    final ScientificSearchActivity activity;

    ScientificSearchHistoryClickListener(ScientificSearchActivity scientificSearchActivity) {
        this.activity = scientificSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent mintent = new Intent(this.activity.activity, ScientificSearchResultActivity.class);
        // The tag must be an Integer within the list's range; for example, tag 2 picks the third
        // entry.
        mintent.putExtra("key", this.activity.hotSearchList.get(((Integer) v.getTag()).intValue()).getHostKey());
        this.activity.startActivity(mintent);
    }
}
