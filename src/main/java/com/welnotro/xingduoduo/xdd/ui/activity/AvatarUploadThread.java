/*
 * Uploads the user's avatar on a background thread and hands the server reply to
 * UserInfoActivity's handler. The file path joins the photo helper's save directory and avatar
 * file name, and the user id travels as the usernameIdhead form field.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Message;

import com.welnotro.xingduoduo.xdd.api.FileUploader;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarUploadThread extends Thread {
    final UserInfoActivity activity;

    AvatarUploadThread(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        String msgtext;
        super.run();
        new ArrayList().add("usernameIdhead");
        new HashMap().put("usernameIdhead", this.activity.currentUser.getUserId());
        new ArrayList().add(this.activity.photoHelper.initSavePath() + this.activity.photoHelper.getAvatarFileName());
        String uploadfile = this.activity.photoHelper.initSavePath() + this.activity.photoHelper.getAvatarFileName();
        msgtext = FileUploader.getInstance().upload("http://www.shop.example/shopxx/shop/member!fileUpload.action?", "myFile", uploadfile, "usernameIdhead", this.activity.currentUser.getUserId());
        Message msg1 = new Message();
        // The what value 9007 routes the reply text to the avatar branch of
        // UserInfoMessageHandler, which parses it on the handler's thread.
        msg1.what = 9007;
        msg1.obj = msgtext;
        this.activity.handler.sendMessage(msg1);
    }
}
