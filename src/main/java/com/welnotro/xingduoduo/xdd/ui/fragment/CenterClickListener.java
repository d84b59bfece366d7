package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostsActivity;

/**
 * Routes the center page's entries to category tabs. Several views share an index, so different
 * ids can open the same tab.
 */
class CenterClickListener implements View.OnClickListener {
    final FragmentCenter center;

    CenterClickListener(FragmentCenter center2) {
        this.center = center2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Indices 0, 3, 4 and 5 are each reached from two views. Indices 1 and 2 each come
            // from one view.
            case R.id.wypj /*2131624440*/:
                center.openCategory(0);
                return;
            case R.id.txt_modelwear /*2131624452*/:
                center.openCategory(5);
                return;
            case R.id.txt_mengmuber /*2131624453*/:
                center.openCategory(4);
                return;
            case R.id.txt_bags /*2131624454*/:
                center.openCategory(3);
                return;
            case R.id.txt_shoes /*2131624455*/:
                center.openCategory(2);
                return;
            case R.id.txt_dress /*2131624456*/:
                center.openCategory(1);
                return;
            case R.id.txt_headwear /*2131624457*/:
                center.openCategory(0);
                return;
            case R.id.mnsz /*2131624465*/:
                center.openCategory(5);
                return;
            case R.id.mnxb /*2131624474*/:
                center.openCategory(4);
                return;
            case R.id.bbsx /*2131624484*/:
                center.openCategory(3);
                return;
            case R.id.mnxz /*2131624494*/:
                // This entry opens a forum post list with the fixed argument 8 rather than a
                // category.
                ForumPostsActivity.start(center.context, 8);
                return;
            // Unlisted ids are ignored.
            default:
                return;
        }
    }
}
