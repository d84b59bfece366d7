/*
 * Opens the search result screen for a tapped keyword tag. The clicked view's tag must be a
 * String, and it is passed on unchanged as the "key" extra, the same extra the hot-search listener
 * fills from its list.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;

class ScientificSearchTagClickListener implements View.OnClickListener {
    final ScientificSearchActivity activity;

    ScientificSearchTagClickListener(ScientificSearchActivity scientificSearchActivity) {
        this.activity = scientificSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String keyword = (String) v.getTag();
        Intent mintent = new Intent(this.activity.activity, ScientificSearchResultActivity.class);
        mintent.putExtra("key", keyword);
        this.activity.startActivity(mintent);
    }
}
