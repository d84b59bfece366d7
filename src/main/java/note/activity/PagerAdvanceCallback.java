/*
 * Loading callback that moves the home pager to the next page each time it is told loading is
 * true. A false value is ignored.
 */
package note.activity;

import note.service2.LoadingCallback;

public class PagerAdvanceCallback implements LoadingCallback {
    final HomeActivity2 activity;

    public PagerAdvanceCallback(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            activity.currentPage++;
            activity.viewPager.setCurrentItem(activity.currentPage);
        }
    }
}
