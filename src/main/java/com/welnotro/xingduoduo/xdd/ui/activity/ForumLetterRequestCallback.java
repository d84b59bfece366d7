/*
 * Handles the server reply to sending a letter from ForumLetterActivity. It toasts the server's
 * message. On success it closes the screen and takes one prestige point from the stored user. In
 * every case it then dismisses the progress dialog.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class ForumLetterRequestCallback implements ResponseHandler {
    final ForumLetterActivity activity;

    ForumLetterRequestCallback(ForumLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String response) {
        Logger.e(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.optBoolean("success");
            String responseString = jsonObject.optString("message");
            ToastUtils.show(responseString);

            if (success) {//发送成功，退出编辑页面
                activity.finish();
                //发送成功，同时，减去一声望值
                activity.currentUser.setPrestige(activity.currentUser.getPrestige() - 1);
                // Saves the updated user back to SessionStore as JSON so the lowered prestige
                // persists, e.g. prestige 10 is stored as 9.
                SessionStore.getInstance().markLoggedIn(new Gson().toJson(activity.currentUser));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached whether parsing succeeded or threw JSONException, so malformed JSON still closes
        // the dialog.
        activity.progressDialog.dismiss();
    }

    @Override
    public void showError(String response) {
        activity.progressDialog.dismiss();
        Logger.logResponse(response);
    }
}
