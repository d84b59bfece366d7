/*
 * Handles the reply to saving the background photo wall. A reply that parses to a non-null BGWall
 * ends edit mode, drops the list's last entry, copies the remaining images into originalImages for
 * the adapter, hides the popup, reloads user data and hides loading. A null parse, a JSON syntax
 * error or a transport error keeps editing on, hides loading and shows a network-error toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.BGWall;

class UserInfoBgWallCallback implements ResponseHandler {
    final UserInfoActivity activity;

    UserInfoBgWallCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void showResult(String result) {
        try {
            BGWall action = new Gson().fromJson(result, BGWall.class);
            if (action != null) {
                this.activity.editing = false;
                this.activity.newImages.clear();
                // Needs a non-empty list, or remove throws; the last entry is dropped before the
                // list becomes the saved set.
                this.activity.imageList.remove(this.activity.imageList.size() - 1);
                // An empty wall shows ivBgInfo in place of images.
                if (this.activity.imageList.size() == 0) {
                    this.activity.ivBgInfo.setVisibility(View.VISIBLE);
                } else {
                    this.activity.ivBgInfo.setVisibility(View.GONE);
                }
                this.activity.btnCommonRight.setText("编辑");
                this.activity.originalImages.clear();
                // After this both lists hold the same entries, e.g. three remaining images become
                // the adapter's three.
                this.activity.originalImages.addAll(this.activity.imageList);
                this.activity.imageAdapter.setLevelImages(this.activity.originalImages);
                this.activity.llytPop.setVisibility(View.GONE);
                this.activity.loadUserData();
                this.activity.hideLoading();
            } else {
                showError(result);
            }
        } catch (JsonSyntaxException e) {
            this.activity.editing = true;
            e.printStackTrace();
            this.activity.hideLoading();
            ToastUtils.show("网络连接错误，请重试！");
        }
    }

    public void showError(String error) {
        this.activity.editing = true;
        this.activity.hideLoading();
        ToastUtils.show("网络连接错误，请重试！");
    }
}
