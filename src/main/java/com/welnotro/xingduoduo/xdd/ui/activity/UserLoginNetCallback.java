/*
 * Result listener for UserLoginActivity whose success and failure methods are both empty, so any
 * result delivered here has no effect.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.xjk.net.ResultListener;

class UserLoginNetCallback implements ResultListener {
    final UserLoginActivity activity;

    UserLoginNetCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String data) {
    }

    public void onFailure(String msg) {
    }
}
