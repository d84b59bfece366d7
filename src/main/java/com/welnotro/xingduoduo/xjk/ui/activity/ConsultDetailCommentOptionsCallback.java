/*
 * Receives the list of comment options and wraps it in a new CommentOptionAdapter, which is kept
 * in the activity's consultAdapter field for the item-click listener. It attaches that adapter to
 * the option grid and then shows the comment popup over the content view. Malformed JSON shows the
 * data-error toast, and the popup stays hidden. A request failure shows the network-error toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.adapter.CommentOptionAdapter;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ConsultDetailCommentOptionsCallback implements ResultListener {
    final ConsultDetailActivity activity;

    ConsultDetailCommentOptionsCallback(ConsultDetailActivity consultDetailActivity) {
        this.activity = consultDetailActivity;
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onSuccess(String result) {
        try {
            Wrapper wrapper = (Wrapper) new Gson().fromJson(result, new CommentOptionWrapperType2(this).getType());
            this.activity.consultAdapter = new CommentOptionAdapter(this.activity.context, wrapper.getDatasource());
            this.activity.optionGrid.setAdapter(this.activity.consultAdapter);
            // Gravity value 17 is Gravity.CENTER, and offsets 0, 0 keep the popup centred; it
            // opens only after the grid already has its new adapter.
            this.activity.popupWindow.showAtLocation(this.activity.content, 17, 0, 0);
        } catch (JsonSyntaxException e) {
            ToastUtils.show(this.activity.context.getResources().getString(R.string.error_data));
        }
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onFailure(String result) {
        ToastUtils.show(this.activity.context.getResources().getString(R.string.error_network));
    }
}
