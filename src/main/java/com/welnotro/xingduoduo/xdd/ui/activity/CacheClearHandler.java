/*
 * Main-thread handler for the settings screen: a message whose arg1 is 100 recomputes the cache
 * size shown in tv_cache_size through CacheUtils and toasts that clearing succeeded.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.welnotro.xingduoduo.utils.CacheUtils;

class CacheClearHandler extends Handler {
    final SettingActivity activity;

    CacheClearHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dispatch uses arg1 rather than what, so a sender must put 100 in arg1.
        switch (msg.arg1) {
            case 100:
                this.activity.tv_cache_size.setText(CacheUtils.getCacheSize(this.activity));
                Toast.makeText(this.activity, "清除缓存成功！", Toast.LENGTH_SHORT).show();
            default:
                super.handleMessage(msg);
        }
    }
}
