package note.service2;

import android.app.Activity;

import java.util.Map;

import note.bean.CalendarWrapper;
import note.bean.Wrapper;

/**
 * Non-blocking record operations; each returns at once and reports only through the given
 * callback.
 */
public abstract interface AsyncRecordApi
{
  public abstract void loadCalendar(Activity paramActivity, String paramString, ResultCallback<CalendarWrapper> paramResultCallback);

  public abstract void loadReport(Activity paramActivity, String paramString, ResultCallback<Wrapper> paramResultCallback);

  public abstract void saveRecord(Activity paramActivity, Map<String, String> paramMap, ResultCallback<Wrapper> paramResultCallback);
}
