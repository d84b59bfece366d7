/*
 * Blocking form of the record service, where each method returns the parsed server reply directly.
 * HttpRecordApi implements it, and the tasks behind DefaultRecordApi call it.
 */
package note.service2;

import android.app.Activity;

import java.util.Map;

import note.bean.CalendarWrapper;
import note.bean.Wrapper;

public abstract interface RecordApi
{
  public abstract CalendarWrapper loadCalendar(Activity activity, String date, ResultCallback<CalendarWrapper> callback);

  public abstract Wrapper loadReport(Activity activity, String date, ResultCallback<Wrapper> callback);

  public abstract Wrapper saveRecord(Activity activity, Map<String, String> params, ResultCallback<Wrapper> callback);
}
