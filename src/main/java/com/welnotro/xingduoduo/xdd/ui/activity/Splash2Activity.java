/*
 * Shows a startup ad taken from online configuration, or goes straight to MainActivity when there
 * is none. initData builds the image options and parses the ad JSON, and initContent then starts
 * the countdown, posts a delayed JumpRunnable and loads the ad image. A tap on the jump container
 * opens MainActivity early and removes the pending runnable; onDestroy removes it too, so it does
 * not run once the activity is gone.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.utils.countdown.CountdownHelper;
import com.welnotro.xingduoduo.utils.countdown.CountdownParams;
import com.welnotro.xingduoduo.xdd.model.SplashAd;

public class Splash2Activity extends BaseActivity {

    @Bind(R.id.ivSplash)
    ImageView ivSplash;
    @Bind(R.id.ivAd)
    AutoAdjustHeightImageView ivAd;
    @Bind(R.id.llytJump)
    LinearLayout llytJump;
    @Bind(R.id.tvCountdown)
    TextView tvCountdown;

    SplashAd splashAd;
    Handler handler = new SplashHandler(this);
    Runnable jumpRunnable;
    private CountdownHelper countdownTimer;
    public DisplayImageOptions displayOptions;

    @Override
    protected int getLayoutId() {
        return 2130968652;
    }

    @Override
    protected void initData() {
        super.initData();

        //使用自定义图片解码器
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // A sample size of 6 decodes a reduced copy instead of the full image, and RGB_565 below
        // stores 2 bytes per pixel instead of 4, both cutting decoded memory.
        options.inSampleSize = 6;

        displayOptions = new DisplayImageOptions.Builder()
                .decodingOptions(options)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        countdownTimer = new CountdownHelper();
        // The ad is read as JSON under this key. initContent goes straight to MainActivity when the
        // value does not parse to an object; Gson returns null for a null or empty string.
        String adJson = OnlineConfigAgent.getInstance().getConfigParams(this, "pActivity45+");
        splashAd = new Gson().fromJson(adJson, SplashAd.class);
    }

    @Override
    protected void initContent() {
        super.initContent();
        // No ad was parsed, so the splash ends at once; the return keeps the code below from
        // calling getTime and getPath on null.
        if (splashAd == null) {
            startActivity(new Intent(Splash2Activity.this, MainActivity.class));
            finish();
            return;
        }

        // getTime is in milliseconds, since postDelayed below takes it directly. The countdown
        // gets whole seconds: a time of 3500 passes 3 to toMillis, while the jump still fires at
        // 3500 ms.
        countdownTimer.start(CountdownParams.toMillis(0, 0, (int) (splashAd.getTime() / 1000)));
        llytJump.setVisibility(View.VISIBLE);
        jumpRunnable = new JumpRunnable(this);
        handler.postDelayed(jumpRunnable, splashAd.getTime());
        ivAd.setVisibility(View.VISIBLE);
        ImageLoaderUtils.displayImage(splashAd.getPath(), ivAd, displayOptions);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        ivAd.setOnClickListener(new AdClickListener(this));
        countdownTimer.setCountdownListener(new CountdownTickListener(this));
        countdownTimer.setFinishListener(new CountdownFinishListener(this));
    }

    @Override
    @OnClick({R.id.llytJump})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llytJump:
                startActivity(new Intent(Splash2Activity.this, MainActivity.class));
                // The two values are handed to overridePendingTransition as the enter and exit
                // animations for this switch.
                overridePendingTransition(2131034192, 2131034193);
                finish();
                // Without this, the timed JumpRunnable would still be pending after the manual
                // jump and would start MainActivity again.
                handler.removeCallbacks(jumpRunnable);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(jumpRunnable);
        super.onDestroy();
    }

}
