/*
 * Asynchronous front for the record service. Each of its three calls wraps the request in a task,
 * hands it to AsyncTaskUtils.executeAsyncTask and returns at once. Every task reaches back through
 * owner.api to the single HttpRecordApi built in the constructor.
 */
package note.defaultR;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import note.bean.CalendarWrapper;
import note.bean.Wrapper;
import note.service2.AsyncRecordApi;
import note.service2.RecordApi;
import note.service2.ResultCallback;
import note.utils.AsyncTaskUtils;

public class DefaultRecordApi implements AsyncRecordApi
{
  /**
   * Package-private so the task classes can read it; all tasks from this instance share it.
   */
  RecordApi api;
  private Context context;

  public DefaultRecordApi(Context context)
  {
    this.context = context;
    this.api = new HttpRecordApi(context);
  }

  @Override
  public void loadCalendar(Activity activity, String date, ResultCallback<CalendarWrapper> callback)
  {
    AsyncTaskUtils.executeAsyncTask(new GetRecordListTask(this, activity, callback, activity, date, callback), new Void[0]);
  }

  @Override
  public void loadReport(Activity activity, String date, ResultCallback<Wrapper> callback)
  {
    AsyncTaskUtils.executeAsyncTask(new GetReportTask(this, activity, callback, activity, date, callback), new Void[0]);
  }

  @Override
  public void saveRecord(Activity activity, Map<String, String> params, ResultCallback<Wrapper> callback)
  {
    AsyncTaskUtils.executeAsyncTask(new SaveRecordTask(this, activity, callback, activity, params, callback), new Void[0]);
  }
}
