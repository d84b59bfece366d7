package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

/**
 * Receives the Me tab's profile (101, from UserInfoHandler) and prestige (102, from
 * UserLevelHandler) replies. Both handlers have already saved the data in SessionStore, so the
 * header is redrawn from there. A failed request (2) keeps the header as it is.
 */
class MeHandler extends Handler {
    final FragmentMe fragment;

    MeHandler(FragmentMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101://用户资料
                fragment.refreshUserInfo();
                break;
            case 102://用户威信
                fragment.userLevelValue = (ActionValue<UserLevel>) msg.obj;
                fragment.refreshUserInfo();
                break;
            case 2://网络连接失败
                break;
        }
    }
}
