/*
 * Processes messages for UserInfoActivity, chosen by msg.what: 0 applies a saved nickname and
 * gender, 2 settles loading, 101 refreshes the user and then requests the level, 102 applies the
 * level, and 9007 checks the avatar upload reply. Each case ends with break, so the
 * pull-to-refresh view is stopped after every message, unknown codes included.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

class UserInfoMessageHandler extends Handler {
    final UserInfoActivity activity;

    UserInfoMessageHandler(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Only a null result skips the update. The session user is changed and saved back
                // as JSON so later SessionStore reads see the new name and gender.
                if (((ActionValue) msg.obj) != null) {
                    this.activity.tvNickname.setText(this.activity.etNickname.getText().toString());
                    User currentUser = SessionStore.getInstance().getUser();
                    // Text ending in 男 stores male and picks one icon; any other text, including
                    // empty, stores female with the other icon.
                    if (this.activity.gender.endsWith("男")) {
                        this.activity.ivGender.setImageResource(2130837869);
                        currentUser.setGender("male");
                    } else {
                        this.activity.ivGender.setImageResource(2130837868);
                        currentUser.setGender("female");
                    }
                    currentUser.setNickname(this.activity.etNickname.getText().toString());
                    SessionStore.getInstance().saveUser(new Gson().toJson(currentUser));
                    break;
                }
                break;
            case 2:
                // With no level loaded yet the screen shows the load error; otherwise loading is
                // simply hidden.
                if (this.activity.userLevel == null) {
                    this.activity.showLoadError();
                    break;
                }
                this.activity.hideLoading();
                break;
            case 101:
                // Re-reads the session user so the activity's cached copy matches SessionStore
                // before the level request.
                this.activity.currentUser = SessionStore.getInstance().getUser();
                this.activity.loadUserLevel();
                break;
            case 102:
                this.activity.userLevelAction = (ActionValue) msg.obj;
                if (this.activity.userLevelAction.isSuccess()) {
                    // Takes the first datasource entry as the user's level.
                    this.activity.userLevel = this.activity.userLevelAction.getDatasource().get(0);
                    this.activity.updateUserLevel(this.activity.userLevel);
                    this.activity.hideLoading();
                    break;
                }
                this.activity.showLoadError();
                break;
            case 9007:
                String readString = (String) msg.obj;
                // A null reply is ignored without a toast. Text that fails to parse lands in the
                // catch with the network-error toast, and a parsed failure or null parse shows the
                // upload-failed toast.
                if (readString != null) {
                    try {
                        ActionValue actionValue = new Gson().fromJson(readString, ActionValue.class);
                        if (actionValue == null || !actionValue.isSuccess()) {
                            ToastUtils.show("头像上传失败，请重试！");
                            break;
                        }
                        ToastUtils.show("头像已经上传");
                        // A successful upload goes on to save the nickname.
                        this.activity.saveNickname();
                        break;
                    } catch (Exception e) {
                        ToastUtils.show("网络连接错误，请重试！");
                        break;
                    }
                }
                break;
        }
        this.activity.pullSv.stopRefresh();
    }
}
