/*
 * Handles the server reply to a consultation cancel request. The JSON is parsed as
 * ActionValueT<String>. Only a successful reply whose datasource is exactly the cancel-complete
 * text acts on the screen: it sets RESULT_OK, shows that text as a toast, closes the cancel dialog
 * and finishes the activity.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class ConsultDetailCancelCallback implements ResultListener {
    final ConsultDetailActivity activity;

    ConsultDetailCancelCallback(ConsultDetailActivity consultDetailActivity) {
        this.activity = consultDetailActivity;
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onSuccess(String result) {
        ActionValueT<String> actionValueT = (ActionValueT) new Gson().fromJson(result, new ActionValueStringType(this).getType());
        // Any other reply, including a null parse result or a different message, leaves the screen
        // and the dialog as they are.
        if (actionValueT != null && actionValueT.isSuccess() && "取消完成".equals(actionValueT.getDatasource())) {
            this.activity.setResult(Activity.RESULT_OK);
            ToastUtils.show(actionValueT.getDatasource());
            this.activity.cancelDialog.dismiss();
            this.activity.finish();
        }
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onFailure(String result) {
    }
}
