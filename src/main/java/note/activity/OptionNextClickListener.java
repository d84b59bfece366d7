/*
 * Advances the home pager by one page only when loveRealyCount is above zero. Otherwise a short
 * toast asks for at least one option.
 */
package note.activity;

import android.view.View;
import android.widget.Toast;

class OptionNextClickListener implements View.OnClickListener {
    final HomeActivity2 activity;

    OptionNextClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.loveRealyCount > 0) {
            // currentPage is bumped first and then handed to the pager, keeping the two in step.
            activity.currentPage++;
            activity.viewPager.setCurrentItem(activity.currentPage);
        } else {
            Toast.makeText(activity.activity, "请最少选择一个选项", Toast.LENGTH_SHORT).show();
        }
    }
}
