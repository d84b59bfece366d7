package note.http;

import android.app.Activity;
import android.os.AsyncTask;

import note.service2.ResultCallback;

/**
 * Runs doInBackground() off the main thread and reports on the main thread: a non-null result to
 * callback.onResult, an exception or a null result to callback.onError.
 */
public abstract class RequestTask extends AsyncTask<Void, Void, Object> {
    private final ResultCallback resultCallback;
    private String error;

    public RequestTask(Activity activity, ResultCallback callback) {
        this.resultCallback = callback;
    }

    /** The blocking work; its return value goes to the callback. */
    public abstract Object doInBackground();

    @Override
    protected final Object doInBackground(Void... params) {
        try {
            return doInBackground();
        } catch (RuntimeException e) {
            error = String.valueOf(e.getMessage());
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        if (result == null) {
            resultCallback.onError(error != null ? error : "empty response");
        } else {
            resultCallback.onResult(result);
        }
    }
}
