package com.welnotro.xingduoduo.util.share;

import android.app.Activity;

import com.welnotro.xingduoduo.utils.share.ShareContent;

/**
 * One share of one content to one platform, made at construction and sent by share(). The
 * sending is done by utils.share.UmengShareUtil.
 */
public class UmengShareUtil {

    public enum SharePlate {
        WX,
        CIRCLE,
        SINA,
    }

    private final Activity activity;
    private final ShareContent content;
    private final SharePlate plate;

    public UmengShareUtil(Activity activity, ShareContent content, SharePlate plate) {
        this.activity = activity;
        this.content = content;
        this.plate = plate;
    }

    public void share() {
        new com.welnotro.xingduoduo.utils.share.UmengShareUtil(activity).share2(
                com.welnotro.xingduoduo.utils.share.UmengShareUtil.SharePlate.valueOf(plate.name()), content);
    }
}
