/*
 * Captures the generic type Wrapper<CommentOption> so Gson can parse the comment-options reply
 * into a typed wrapper; the stored callback is not read here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.CommentOption;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class CommentOptionWrapperType2 extends TypeToken<Wrapper<CommentOption>> {
    final ConsultDetailCommentOptionsCallback callback;

    CommentOptionWrapperType2(ConsultDetailCommentOptionsCallback consultDetailCommentOptionsCallback) {
        this.callback = consultDetailCommentOptionsCallback;
    }
}
