package note.service2;

import android.app.Activity;

import java.util.Map;

import note.bean.CalendarWrapper;
import note.bean.Wrapper;

/**
 * Blocking counterpart of AsyncRecordApi; DefaultRecordApi calls it from a task's doInBackground
 * and uses the returned parsed response.
 */
public abstract interface RecordApi
{
  public abstract CalendarWrapper loadCalendar(Activity paramActivity, String paramString, ResultCallback<CalendarWrapper> paramResultCallback);

  public abstract Wrapper loadReport(Activity paramActivity, String paramString, ResultCallback<Wrapper> paramResultCallback);

  public abstract Wrapper saveRecord(Activity paramActivity, Map<String, String> paramMap, ResultCallback<Wrapper> paramResultCallback);
}
