/*
 * Loading callback that acts only on a true value. It shows the home loading dialog and saves
 * activity.params through the cache store, and resultCallback receives the outcome.
 */
package note.activity;

import note.service.AppServices;
import note.service2.LoadingCallback;

public class ShowDialogCallback implements LoadingCallback {
    final HomeActivity2 activity;

    public ShowDialogCallback(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading == true) {
            activity.loadingDialog.show();
            AppServices.getInstance().getCacheStore().saveRecord(activity.activity, activity.params, activity.resultCallback);
        }
    }
}
