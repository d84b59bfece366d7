/*
 * Submits a filled-in record: doInBackground hands the params map to the owner's
 * HttpRecordApi.saveRecord and returns the parsed Wrapper.
 */
package note.defaultR;

import android.app.Activity;

import java.util.Map;

import note.bean.Wrapper;
import note.http.RequestTask;
import note.service2.ResultCallback;

class SaveRecordTask extends RequestTask
{
  final Activity activity;
  final Map params;
  
  /**
   * The map is kept by reference, so changing it before the background step runs changes what is
   * sent.
   */
  SaveRecordTask(DefaultRecordApi owner, Activity activity, ResultCallback callback, Activity activity1, Map params, ResultCallback callback1)
  {
    super(activity, callback);
    this.owner = owner;
    this.activity = activity1;
    this.params = params;
    this.callback = callback1;
  }

  @Override
  public Object doInBackground()
  {
    return saveRecord();
  }

  public Wrapper saveRecord()
  {
    return this.owner.api.saveRecord(this.activity, this.params, this.callback);
  }
  
  final DefaultRecordApi owner;
  final ResultCallback callback;
}
