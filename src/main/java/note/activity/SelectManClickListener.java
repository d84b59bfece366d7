/*
 * Click handler for the male choice. It disables both choice views, sets the static LevelIcons.sex
 * to "man", opens HomeActivity2 and finishes the current activity.
 */
package note.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.constants.LevelIcons;

import note.utils.AnimDisplayMode;
import note.utils.DisplayUtils;

class SelectManClickListener implements View.OnClickListener {
    final CheckSexActivity activity;

    SelectManClickListener(CheckSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both views are disabled first, so a second tap cannot launch another HomeActivity2 while
        // this one is starting.
        activity.maleView.setEnabled(false);
        activity.femaleView.setEnabled(false);
        Intent intent = new Intent(activity, HomeActivity2.class);
        LevelIcons.sex = "man";
        activity.startActivity(intent);
        activity.finish();
        DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
    }

}
