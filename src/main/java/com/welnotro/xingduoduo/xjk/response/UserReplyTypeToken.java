/*
 * Gives Gson the full Wrapper<UserReply> type. It must stay a direct TypeToken subclass with a
 * concrete argument, since TypeToken reads its type from the superclass signature.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.UserReply;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

/**
 * <b>类名称：</b> UserReplyTypeToken <br/>
 * <b>功能描述：</b> UserReplyTypeToken类.<br/>
 */
final class UserReplyTypeToken extends TypeToken<Wrapper<UserReply>> {

    final UserReplyCallback callback;

    UserReplyTypeToken(UserReplyCallback callback) {
        super();
        this.callback = callback;
    }

}
