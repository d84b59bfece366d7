/*
 * Blocking HTTP side of the record service. Each call builds a request map with memberId and imie
 * taken from MyApplication, posts it with sendRequest, and parses the returned JSON into a
 * CalendarWrapper or Wrapper with a new Gson. Before posting, saveRecord turns the form's
 * key/value pairs into server fields and collects multi-choice answers into comma-separated digit
 * lists in the shared buffers.
 */
package note.defaultR;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.app.MyApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import note.bean.CalendarWrapper;
import note.bean.Wrapper;
import note.http.BaseHttpApi;
import note.service2.RecordApi;
import note.service2.ResultCallback;

public class HttpRecordApi extends BaseHttpApi implements RecordApi
{
  /**
   * The buffers and the two strings are per-instance scratch state for saveRecord. They are reset
   * at its start, and the method is synchronized, so two saves on one instance cannot mix their
   * answers.
   */
  private String afterLoveHabit;
  private Context context;
  private StringBuffer extraBuffer = new StringBuffer();
  private StringBuffer foreplayBuffer = new StringBuffer();
  private String loveTime;
  private StringBuffer postureBuffer = new StringBuffer();
  private StringBuffer responseBuffer = new StringBuffer();

  public HttpRecordApi(Context context)
  {
    super(context);
    this.context = context;
  }

  @Override
  public CalendarWrapper loadCalendar(Activity activity, String date, ResultCallback<CalendarWrapper> callback)
  {
    HashMap request = new HashMap();
    String deviceId = MyApplication.getInstance().getDeviceId2();
    request.put("memberId", MyApplication.getInstance().getUserId2());
    request.put("imie", deviceId);
    request.put("date", date);
    Logger.debug(date);
    String result = sendRequest("https://www.records.example/shopxx/app/record!getRecordList.action", null, request);
    // Gson maps the reply's JSON fields onto CalendarWrapper by name; fields missing from the
    // reply stay at their defaults.
    return new Gson().fromJson(result, CalendarWrapper.class);
  }

  @Override
  public Wrapper loadReport(Activity activity, String date, ResultCallback<Wrapper> callback)
  {
    HashMap request = new HashMap();
    String deviceId = MyApplication.getInstance().getDeviceId2();
    String userId = MyApplication.getInstance().getUserId2();
    System.out.println(userId);
    request.put("memberId", userId);
    request.put("imie", deviceId);
    request.put("date", date);
    // Same request shape as loadCalendar; only the endpoint differs.
    String result = sendRequest("https://www.records.example/shopxx/app/record!getReportDetails.action", null, request);
    Logger.logResponse(result);
    return new Gson().fromJson(result, Wrapper.class);
  }

  @Override
  public synchronized Wrapper saveRecord(Activity activity, Map<String, String> params, ResultCallback<Wrapper> callback)
  {
    HashMap request = new HashMap();
    this.extraBuffer.setLength(0);
    this.foreplayBuffer.setLength(0);
    this.postureBuffer.setLength(0);
    this.responseBuffer.setLength(0);
    this.loveTime = null;
    this.afterLoveHabit = null;
    String deviceId = MyApplication.getInstance().getDeviceId2();
    request.put("memberId", MyApplication.getInstance().getUserId2());
    request.put("imie", deviceId);
    String foreplay;
    String posture;
    String response;
    String result;
    // Entries are read in the map's own iteration order, which sets the order of digits in each
    // list. Keys and values must not be null, because equals is called on both.
    Iterator iterator = params.entrySet().iterator();
    while(iterator.hasNext())
    {
      Map.Entry entry;
      String values;
      String key;
      entry = (Map.Entry)iterator.next();
      values = (String)entry.getValue();
      key = (String)entry.getKey();
      // Single-value answers: Sex becomes sex, where becomes site and HaveMeasure becomes
      // precautions, while LoveTime and AfterLoveHabit are held for the end. Any other key is not
      // copied across under its own name.
      if (key.equals("Sex"))
        request.put("sex", values);
      else if (key.equals("where"))
        request.put("site", values);
      else if (key.equals("HaveMeasure"))
        request.put("precautions", values);
      else if (key.equals("LoveTime"))
        this.loveTime = values;
      else if (key.equals("AfterLoveHabit"))
        this.afterLoveHabit = values;
      // LoveRealyPlay 爱情中过程中玩法、LoveReflact 对方的反应
      if (values.equals("LoveRealyPlay"))
      {
        // For a multi-choice answer the value names the group and the key names the item. For
        // example, key LoveRealyPlay3 with value LoveRealyPlay appends 3, to foreplayBuffer. An
        // item key with a number past those listed adds nothing.
        if (key.equals("LoveRealyPlay1"))
          this.foreplayBuffer.append("1,");
        else if (key.equals("LoveRealyPlay2"))
          this.foreplayBuffer.append("2,");
        else if (key.equals("LoveRealyPlay3"))
          this.foreplayBuffer.append("3,");
        else if (key.equals("LoveRealyPlay4"))
          this.foreplayBuffer.append("4,");
      }
      if (values.equals("LoveReflact"))
      {
        if (key.equals("LoveReflact1"))
          this.responseBuffer.append("1,");
        else if (key.equals("LoveReflact2"))
          this.responseBuffer.append("2,");
        else if (key.equals("LoveReflact3"))
          this.responseBuffer.append("3,");
        else if (key.equals("LoveReflact4"))
          this.responseBuffer.append("4,");
        else if (key.equals("LoveReflact5"))
          this.responseBuffer.append("5,");
        else if (key.equals("LoveReflact6"))
          this.responseBuffer.append("6,");
      }
      // zishi items go to the posture list, with six choices like the response group.
      if (values.equals("zishi"))
      {
        if (key.equals("zishi1"))
          this.postureBuffer.append("1,");
        else if (key.equals("zishi2"))
          this.postureBuffer.append("2,");
        else if (key.equals("zishi3"))
          this.postureBuffer.append("3,");
        else if (key.equals("zishi4"))
          this.postureBuffer.append("4,");
        else if (key.equals("zishi5"))
          this.postureBuffer.append("5,");
        else if (key.equals("zishi6"))
          this.postureBuffer.append("6,");
      }
    }
    // Each item adds two characters, so a non-empty buffer is at least 2 long. The trailing comma
    // is cut: zishi1 then zishi3 build 1,3, and send 1,3. With no items the field is sent as an
    // empty string rather than left out.
    if (this.foreplayBuffer.length() > 1)
    {
      foreplay = this.foreplayBuffer.toString();
      request.put("foreplay", foreplay.substring(0, foreplay.length() - 1));
    }
    else
    {
      request.put("foreplay", "");
    }
    if (this.postureBuffer.length() > 1)
    {
      posture = this.postureBuffer.toString();
      request.put("posture", posture.substring(0, posture.length() - 1));
    }
    else
    {
      request.put("posture", "");
    }
    if (this.responseBuffer.length() > 1)
    {
      response = this.responseBuffer.toString();
      request.put("response", response.substring(0, response.length() - 1));
    }
    else
    {
      request.put("response", "");
    }
    // If LoveTime or AfterLoveHabit was not in these params, these send null.
    request.put("time", this.loveTime);
    request.put("behavior", this.afterLoveHabit);
    result = sendRequest("https://www.records.example/shopxx/app/record!saveRecord.action", null, request);
    Logger.logResponse(result);
    // The parsed reply goes back to the task as it is; nothing here checks whether the save
    // succeeded.
    return new Gson().fromJson(result, Wrapper.class);
  }
}
