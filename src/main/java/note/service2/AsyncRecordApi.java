/*
 * Non-blocking form of RecordApi with the same three operations. Each method returns void, so a
 * caller gets the outcome only through the ResultCallback it passes.
 */
package note.service2;

import android.app.Activity;

import java.util.Map;

import note.bean.CalendarWrapper;
import note.bean.Wrapper;

public abstract interface AsyncRecordApi
{
  public abstract void loadCalendar(Activity activity, String date, ResultCallback<CalendarWrapper> callback);

  public abstract void loadReport(Activity activity, String date, ResultCallback<Wrapper> callback);

  public abstract void saveRecord(Activity activity, Map<String, String> params, ResultCallback<Wrapper> callback);
}
