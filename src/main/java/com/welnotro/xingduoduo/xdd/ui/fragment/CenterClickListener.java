/*
 * Turns taps on the center page's views into a category index for openCategory, or opens the forum
 * posts screen for one button. Several ids share an index: the first title and cut1_iv6 both give
 * 0. The cut1 images run in reverse, from cut1_iv1 giving 5 down to cut1_iv6 giving 0.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostsActivity;

class CenterClickListener implements View.OnClickListener {
    final FragmentCenter center;

    CenterClickListener(FragmentCenter center2) {
        this.center = center2;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and do nothing, so a new clickable view needs its own
        // case here.
        switch (v.getId()) {
            case R.id.tv_more_cmd_10_tv_title:
                center.openCategory(0);
                return;
            case R.id.cut1_iv1:
                center.openCategory(5);
                return;
            case R.id.cut1_iv2:
                center.openCategory(4);
                return;
            case R.id.cut1_iv3:
                center.openCategory(3);
                return;
            case R.id.cut1_iv4:
                center.openCategory(2);
                return;
            case R.id.cut1_iv5:
                center.openCategory(1);
                return;
            case R.id.cut1_iv6:
                center.openCategory(0);
                return;
            case R.id.tv_more_cmd_4_tv_title:
                center.openCategory(5);
                return;
            case R.id.tv_more_cmd_6_tv_title:
                center.openCategory(4);
                return;
            case R.id.tv_more_cmd_8_tv_title:
                center.openCategory(3);
                return;
            case R.id.cmd_goddess_btn_more:
                // Passes the fragment's context and the fixed argument 8 rather than a category
                // index.
                ForumPostsActivity.start(center.context, 8);
                return;
            default:
                return;
        }
    }
}
