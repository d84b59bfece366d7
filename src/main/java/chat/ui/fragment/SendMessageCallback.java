/*
 * Handles the reply to the message-record POST in ChatFragment.postMessageRecord; success and
 * failure are both ignored, and the fragment it holds is never read.
 */
package chat.ui.fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class SendMessageCallback extends RequestCallBack<Object> {
    final ChatFragment fragment;

    SendMessageCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final ResponseInfo<Object> responseInfo) {


    }

    @Override
    public void onFailure(final HttpException e, final String s) {

    }
}
