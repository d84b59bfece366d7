/*
 * Eagerly created singleton that holds app-wide helpers. init builds the record API, the module
 * and the location helper only from a non-null context, so getCacheStore returns null until such
 * an init call has run.
 */
package note.service;

import android.content.Context;

import com.welnotro.xingduoduo.utils.LocationHelper;

import note.defaultR.ContextModule;
import note.defaultR.DefaultRecordApi;
import note.service2.AsyncRecordApi;
import note.service2.Module;

public class AppServices {
  private static Context appContext = null;
  private LocationHelper utilsHelper;
  private Module noteStore;
  private AsyncRecordApi cacheStore;
  private static AppServices instance = new AppServices();

  public static AppServices getInstance() {
    return instance;
  }

  /**
   * A null context clears appContext but leaves any helpers built by an earlier call in place.
   */
  public synchronized void init(Context context) {
    appContext = context;
    if (context != null) {
      noteStore = new ContextModule(context);
      cacheStore = new DefaultRecordApi(context);
      utilsHelper=new LocationHelper(context);
    }
  }

  public AsyncRecordApi getCacheStore() {
    return cacheStore;
  }

}
