/*
 * Tests the settings screen in one run, reached through the fifth tab. A 300 KB file written to
 * the cache dir beforehand gives the cache a size to clear. The push switch is stored as
 * "message_tui" and decides whether PushManager.deliverMessage goes through, also after
 * MainActivity starts again. Data saving is stored as "gprs". Clearing the cache goes through a
 * confirm dialog, and tv_share runs the update check.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.ConfigUtils;
import com.welnotro.xingduoduo.R;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings: push on/off, data saving, cache size and clearing, update check. */
public class SettingActivityTest extends AccountTest {

    @Test
    public void switchesPushAndDataSavingClearsTheCacheAndChecksForUpdates() throws IOException {
        try (FileOutputStream out = new FileOutputStream(
                new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            // 300 * 1024 = 307200 bytes, so the shown cache size changes when it is cleared.
            out.write(new byte[300 * 1024]);
        }
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        tap(main, R.id.llyt_me_menu_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        assertTrue(setting.switches_message.isChecked());

        // push off: the setting is kept and no push message reaches the app any more
        tap(setting, R.id.message);
        assertFalse(setting.switches_message.isChecked());
        assertFalse(ConfigUtils.getBoolean("message_tui", true));
        // deliverMessage returns false while push is off and true once it is back on.
        assertFalse(PushManager.deliverMessage(setting, "t", "m", "{\"type\":6}"));
        // and it stays off when the app starts again
        open(MainActivity.class);
        assertFalse(PushManager.deliverMessage(setting, "t", "m", "{\"type\":6}"));
        // A second tap turns push on again.
        tap(setting, R.id.message);
        assertTrue(PushManager.deliverMessage(setting, "t", "m", "{\"type\":6}"));

        tap(setting, R.id.gprs_open_close);
        assertEquals("您已进入省流量模式！", lastToast());
        assertTrue(ConfigUtils.getBoolean("gprs", false));

        String before = text(setting, R.id.tv_cache_size);
        tap(setting, R.id.tv_clear_cache);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // dialog_button1 is the confirm button; the cache is cleared only after it is pressed.
        confirm.findViewById(R.id.dialog_button1).performClick();
        idleUntil(() -> "清除缓存成功！".equals(lastToast()));
        // Only the difference from the old size text is checked, not a value.
        assertNotEquals(before, text(setting, R.id.tv_cache_size));

        tap(setting, R.id.tv_share);
        idleUntil(() -> "已经是最新版本".equals(lastToast()));
    }
}
