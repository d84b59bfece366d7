/*
 * Opens a tapped letter. It reads the item at the tapped position from the pull-to-refresh list
 * and calls ForumLetterActivity.open with the activity's context, 1, null and that Letter.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.Letter;

 class ForumLettersItemClickListener implements
        AdapterView.OnItemClickListener {
    final ForumLettersActivity activity;

    ForumLettersItemClickListener(ForumLettersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        Object obj = activity.pullLv.getRefreshableView().getItemAtPosition(position);

        // Any position whose item is not a Letter, including null, does nothing.
        if (obj instanceof Letter) {
            Letter letter = (Letter) obj;
            ForumLetterActivity.open(activity.context, 1, null, letter);
        }
    }
}
