/*
 * TypeToken subclass carrying the generic Wrapper<ScienceDetail> type to Gson, holding the
 * NewsResponseCallback passed to its constructor.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class NewsTypeToken extends TypeToken<Wrapper<ScienceDetail>> {
  final NewsResponseCallback listener;

  NewsTypeToken(NewsResponseCallback newsResponseCallback) {
    super ();
    this.listener = newsResponseCallback;
  }
}
