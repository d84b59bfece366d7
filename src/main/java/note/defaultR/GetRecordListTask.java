/*
 * Fetches the calendar for one date: doInBackground calls the owner's HttpRecordApi.loadCalendar
 * and returns the parsed CalendarWrapper.
 */
package note.defaultR;

import android.app.Activity;

import note.bean.CalendarWrapper;
import note.http.RequestTask;
import note.service2.ResultCallback;

class GetRecordListTask extends RequestTask
{
  final Activity activity;
  final String date;
  
  /**
   * activity and callback go to RequestTask, while activity1 and callback1 are kept for the HTTP
   * call. DefaultRecordApi passes the same objects for both pairs.
   */
  GetRecordListTask(DefaultRecordApi owner, Activity activity, ResultCallback callback, Activity activity1, String date, ResultCallback callback1)
  {
    super(activity, callback);
    this.owner = owner;
    this.activity = activity1;
    this.date = date;
    this.callback = callback1;
  }

  @Override
  public Object doInBackground()
  {
    return getRecordList();
  }

  public CalendarWrapper getRecordList()
  {
    return this.owner.api.loadCalendar(this.activity, this.date, this.callback);
  }
  
  final DefaultRecordApi owner;
  final ResultCallback callback;
}
