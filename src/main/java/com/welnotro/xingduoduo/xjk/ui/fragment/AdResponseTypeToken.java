/*
 * TypeToken subclass whose generic superclass lets Gson read the full Wrapper<Advertisiment> type,
 * which a plain class literal would lose to erasure.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class AdResponseTypeToken extends TypeToken<Wrapper<Advertisiment>> {
  final AdResponseCallback listener;

  AdResponseTypeToken(AdResponseCallback adResponseCallback) {
    super ();
    listener = adResponseCallback;
  }
}
