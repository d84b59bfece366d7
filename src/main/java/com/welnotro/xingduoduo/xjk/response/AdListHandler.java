/*
 * Network result listener that parses an advertisement list response with Gson, replaces the
 * cached copy under "adList" and reports to an Android Handler. Success sends what=1400 carrying
 * the parsed Wrapper. Parse errors, cache errors and network failures all send what=1000 with no
 * object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class AdListHandler implements ResultListener {

	private Handler handler;
	
	public AdListHandler(Handler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onSuccess(String s) {
		try {
			note.utils.CacheStore cachestore=AppServices.getInstance().getNoteHelper();
			Gson gson = new Gson();
			// Parsing runs before the cache update, so malformed JSON leaves the previously cached
			// list in place.
			@SuppressWarnings("unchecked")
			Wrapper<Advertisiment> wrapper = gson
					.fromJson(s, new AdListTypeToken(
									this).getType());
			// Replace the cached ad list with the fresh response
			cachestore.remove("adList");
			cachestore.put("adList", s);

			Message message = Message.obtain();
			message.what = 1400;
			message.obj = wrapper;
			handler.sendMessage(message);
		} catch (Exception e) {
			
			Message message = Message.obtain();
			message.what = 1000;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onFailure(String s) {
		
		Message message = Message.obtain();
		message.what = 1000;
		handler.sendMessage(message);
		
	}

}
