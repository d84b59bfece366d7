package note.utils;

import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date key and background start for the notes requests.
 */
public class AsyncTaskUtils {

    /**
     * Today as "yyyy-MM-dd", the same form the calendar builds for a tapped day, so a note cached
     * under user id + date is found from both screens.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Runs the task on the shared thread pool, so several requests can run at once.
     */
    @SafeVarargs
    public static <P> void executeAsyncTask(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
