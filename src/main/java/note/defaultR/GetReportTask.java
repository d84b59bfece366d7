/*
 * Fetches the report for one date: doInBackground calls the owner's HttpRecordApi.loadReport and
 * returns the parsed Wrapper.
 */
package note.defaultR;

import android.app.Activity;

import note.bean.Wrapper;
import note.http.RequestTask;
import note.service2.ResultCallback;

class GetReportTask extends RequestTask
{
  final Activity activity;
  final String date;
  
  /**
   * The first activity and callback go to RequestTask, and the second pair is kept for the HTTP
   * call. DefaultRecordApi passes the same objects in both places.
   */
  GetReportTask(DefaultRecordApi owner, Activity activity, ResultCallback callback, Activity activity1, String date, ResultCallback callback1)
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
    return getReport();
  }

  public Wrapper getReport()
  {
    return this.owner.api.loadReport(this.activity, this.date, this.callback);
  }
  
  final DefaultRecordApi owner;
  final ResultCallback callback;
}
