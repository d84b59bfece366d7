/*
 * Handler that runs work on the home activity chosen by msg.what. 0 advances the pager one page,
 * 300 starts the heart animation, and 1200 attaches pagerAdapter to the pager.
 */
package note.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.logger.Logger;

class HomeMessageHandler extends Handler {
    final HomeActivity2 activity;

    HomeMessageHandler(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored. The no-argument Handler uses the looper of the thread
        // that created it.
        switch (msg.what) {

            case 0:
                activity.currentPage++;
                activity.viewPager.setCurrentItem(activity.currentPage);
                break;
            case 300:
                Logger.debug("drawable.isRunning()" + activity.heartAnimation.isRunning());
                activity.heartAnimation.start();
                break;
            case 1200:
                activity.viewPager.setAdapter(activity.pagerAdapter);
                break;
        }
    }
}
