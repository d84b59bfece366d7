/*
 * Starts the app up. initData initializes push, refreshes the parameters of OnlineConfigAgent (the
 * same agent that Splash2Activity reads its ad from) and builds image display options. initContent
 * then runs a DelayedStartRunnable after 1.5 seconds. shouldShowGuide is a separate static check
 * that compares the stored version name with the installed one.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import butterknife.Bind;

import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.DeviceInfo;
import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.ivAd)
    AutoAdjustHeightImageView ivAd;
    public DisplayImageOptions displayOptions;

    @Override
    protected int getLayoutId() {
        return 2130968652;
    }

    @Override
    protected void initData() {
        super.initData();
        MyApplication.getInstance().initPush();
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);

        //使用自定义图片解码器
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // Same decoding setup as Splash2Activity: images are subsampled by 6 and use RGB_565
        // pixels.
        options.inSampleSize = 6;

        displayOptions = new DisplayImageOptions.Builder()
                .decodingOptions(options)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    protected void initContent() {
        super.initContent();

        //延迟1.5秒启动
        new Handler().postDelayed(new DelayedStartRunnable(this), 1500);
        setSwipeBackEnabled(false);
    }

    // 版本变化或首次启动时返回true
    public static boolean shouldShowGuide() {
        // Starts true so that a changed version counts as a first start, even when the first_start
        // flag was cleared.
        boolean isFirstStart = true;
        String savedVersion = SessionStore.getInstance().getVersionName();
        String currentVersion = DeviceInfo.getVersionName();
        int versionCode = DeviceInfo.getVersionCode();

        // Example: with 1.2 saved and 1.3 installed, it stores 1.3 with its code and returns true.
        // The next call finds the names equal and returns the first_start flag, which reads true
        // until some code stores false.
        if (!savedVersion.equals(currentVersion)) {
            //版本不一样,保存最新版本信息
            SessionStore.getInstance().saveVersion(currentVersion, versionCode);
        } else {
            //版本一样
            isFirstStart = ConfigUtils.getBoolean("first_start", true);
        }
        return isFirstStart;
    }
}
