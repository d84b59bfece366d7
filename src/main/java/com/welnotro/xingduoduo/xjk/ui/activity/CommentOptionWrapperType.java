/*
 * Captures the full generic type Wrapper<CommentOption>, which erasure would otherwise lose, so
 * Gson can parse it; CommentOptionCallback builds one for each parse.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.CommentOption;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class CommentOptionWrapperType
  extends TypeToken<Wrapper<CommentOption>>
{
  final CommentOptionCallback callback;

  CommentOptionWrapperType(CommentOptionCallback callback)
  {
    this.callback = callback;
  }
}
