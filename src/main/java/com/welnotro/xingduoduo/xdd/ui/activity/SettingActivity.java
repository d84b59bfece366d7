/*
 * Settings screen that shows the app version with a NEW badge and the cache size, and keeps two
 * switches in step with stored booleans. It handles taps for back, opening a market app to
 * comment, clearing the cache through a confirm dialog, and checking for updates. onResume reloads
 * the switch states from ConfigUtils and starts an update check each time the screen returns.
 * onDestroy detaches the update listener and clears pending handler work.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.DeviceInfo;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.BadgeView;
import com.rey.material.widget.Switch;
import com.umeng.update.UmengUpdateAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.CacheUtils;
import com.welnotro.xingduoduo.xdd.ui.dialog.ActionDialog;

/**
 * 设置主页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btnCommonRight)
    Button btn_right;
    @Bind(R.id.tvCommonTitle)
    TextView tv_title;
    @Bind(R.id.tv_current_version)
    TextView tv_current_version;
    BadgeView badge;
    @Bind(R.id.tv_cache_size)
    TextView tv_cache_size;
    @Bind(R.id.switches_message)
    Switch switches_message;
    @Bind(R.id.switches_gprs)
    Switch switches_gprs;
    ActionDialog dialog;

    Handler handler=new CacheClearHandler(this);

    /**
     * The empty body has no super call, so the base class's onPreInit step does not run for this
     * screen.
     */
    @Override
    protected void onPreInit() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tv_title.setText("设置");
        // The badge is attached to the version text at position 2 and shown on every creation of
        // the view.
        badge = new BadgeView(this, tv_current_version);
        badge.setTextSize(10.0f);
        badge.setBadgePosition(2);
        badge.setBadgeBackgroundColor(Color.RED);
        badge.setText("NEW");
        badge.show();
    }

    @Override
    protected void initData() {
        super.initData();
        tv_current_version.setText("当前版本" + DeviceInfo.getVersionName());
        btn_right.setVisibility(View.INVISIBLE);
        // Measures the cache once, with the application context, when the screen is set up.
        tv_cache_size.setText(CacheUtils.getCacheSize(getApplicationContext()));
    }

    @Override
    protected void initListener() {
        // Both switch listeners are built with this activity.
        switches_message.setOnCheckedChangeListener(new PushSwitchListener(this));
        switches_gprs.setOnCheckedChangeListener(new GprsSwitchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When nothing is stored, message push defaults to on and data saving to off. Both are
        // reread on every resume, so a value saved elsewhere shows up.
        switches_message.setChecked(ConfigUtils.getBoolean("message_tui", true));
        switches_gprs.setChecked(ConfigUtils.getBoolean("gprs", false));
        // 获取友盟更新信息
        UmengUpdateAgent.update(this);
        // Auto popup is turned off, so the result goes to UpdateListener instead of a built-in
        // dialog.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
    }

    @Override
    @OnClick({R.id.btnCommonLeft, R.id.on_comment, R.id.gprs_open_close, R.id.tv_clear_cache, R.id.message, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCommonLeft:
                this.onBackPressed();
                break;
            case R.id.message:
                // Tapping the whole row flips the switch, so the row and the switch change the
                // same state.
                if (switches_message.isChecked()) {
                    switches_message.setChecked(false);
                } else {
                    switches_message.setChecked(true);
                }
                break;
            case R.id.gprs_open_close://省流量模式开关
                // Data-saving toggle that also shows a toast naming the mode the switch now
                // reflects.
                if (switches_gprs.isChecked()) {
                    switches_gprs.setChecked(false);
                    ToastUtils.show("您已退出省流量模式！");
                } else {
                    switches_gprs.setChecked(true);
                    ToastUtils.show("您已进入省流量模式！");
                }
                break;
            case R.id.tv_clear_cache: //清除缓存
                // A new dialog is created on each tap. Its button listeners are set through its
                // public fields after show().
                dialog = new ActionDialog(this);
                dialog.show();
                dialog.primaryButton.setOnClickListener(new DialogPrimaryButtonListener(this));
                dialog.secondaryButton.setOnClickListener(new DialogSecondaryButtonListener(this));
                break;
            case R.id.tv_share: //检查版本更新
                // Runs the same check as onResume, but UpdateCheckListener replaces UpdateListener
                // as the agent's listener.
                UmengUpdateAgent.update(this);
                UmengUpdateAgent.setUpdateAutoPopup(false);
                UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this));
                break;
            case R.id.on_comment: //去评论
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The agent is reached through static methods, so clearing its listener stops it holding
        // one built on this activity after destruction.
        UmengUpdateAgent.setUpdateListener(null);
        super.onDestroy();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Built with this activity. If it is posted to handler, onDestroy's
     * removeCallbacksAndMessages(null) drops it.
     */
    Runnable delayedRunnable = new DelayedRunnable(this);

}
