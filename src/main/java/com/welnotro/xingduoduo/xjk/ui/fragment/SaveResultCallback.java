/*
 * Handles the reply to a visit settings save. A body that parses as a Message with success true
 * shows a success toast. A body that cannot be parsed shows the load-failure toast, and a request
 * failure shows the connection-error toast.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class SaveResultCallback implements ResultListener {
    final FragmentDoctorVisitTime fragment;

    SaveResultCallback(FragmentDoctorVisitTime fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        // A null response is ignored, with no toast.
        if (response != null) {
            try {
                Gson gson = new Gson();

                // Only a reply whose success is true is reported; a failed one shows no toast.
                Message message = gson.fromJson(response, Message.class);

                // The null check covers an empty body, which Gson parses to null.
                if (message != null && message.getSuccess()) {
                    ToastUtils.show("设置成功");
                }

            } catch (JsonSyntaxException e) {
                ToastUtils.show(fragment.getResources().getString(R.string.toast_load_fail));
            }
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.show(fragment.getResources().getString(R.string.toast_connection_error));
    }
}
