/*
 * Process-wide holder for shared services: a singleton created eagerly, whose init builds the
 * location helper, the health consult API, the HTTP manager and the cache store from a context.
 * Until init runs with a non-null context, every getter returns null. Each later call creates new
 * helpers.
 */
package com.welnotro.xingduoduo.xjk.cache;

import android.content.Context;

import com.welnotro.xingduoduo.utils.LocationHelper;
import com.welnotro.xingduoduo.xjk.net.HealthConsultApi;
import com.welnotro.xingduoduo.xjk.net.HttpManager;

import note.utils.CacheStore;

public class AppServices {
	private static AppServices instance = new AppServices();
	private LocationHelper sessionStore;
	private HealthConsultApi requestManager;
	private HttpManager httpManager;
	private CacheStore noteHelper;

	public static AppServices getInstance() {
		return instance;
	}

	public void init(Context context) {
		// A null context leaves any earlier values in place.
		if (context != null) {
			this.sessionStore = new LocationHelper(context);
			this.requestManager = new HealthConsultApi(context);
			this.httpManager = new HttpManager(context);
            this.noteHelper=CacheStore.getInstance(context);
		}
	}

    public CacheStore getNoteHelper() {
        return noteHelper;
    }

    public LocationHelper getSessionStore() {
		return sessionStore;
	}

	public HealthConsultApi getRequestManager() {
		return requestManager;
	}

	public HttpManager getHttpManager() {
		return httpManager;
	}
}
