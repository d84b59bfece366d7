/*
 * Sets the process up at start: onCreate stores the main thread's handler, looper and ids in
 * static fields, then builds the location and lock helpers and initializes two service singletons,
 * the image loader, push, chat and sharing config, in that order. The static fields stay null or
 * zero until onCreate runs. Login state is never cached here; isLoggedIn, getUserId2 and initPush
 * read it from ConfigUtils and SessionStore on each call, and isLoggedIn logs out any incomplete
 * session it finds.
 */
package com.welnotro.xingduoduo.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.device.identity.utils.DeviceIdUtils;
import com.easemob.chat.EMChat;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.prirara.cube.app.GlobalContext;
import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.logger.Logger;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.socialize.PlatformConfig;
import com.welnotro.xingduoduo.utils.LocationHelper;

import chat.controller.ChatManager;
import lock.core.LockManager;
import lock.ui.LockWatcher;
import note.service.AppServices;

import java.io.File;

public class MyApplication extends GlobalContext {
    /**
     * Captured once in onCreate, which runs on the main thread, so the Handler created there is
     * bound to the main looper.
     */
    private static Handler mainHandler;
    private static Thread mainThread;
    private static int mainThreadId;
    private static Looper mainLooper;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public LocationHelper appHelper;
    private LockManager lockHelper;

    public LockManager getLockHelper() {
        return lockHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init step so code run by the steps below can already reach this
        // object through getInstance.
        instance = this;

        mainHandler = new Handler();
        mainLooper = getMainLooper();
        mainThread = Thread.currentThread();
        // myTid is the kernel thread id, not the value of Thread.getId, so compare it only with
        // other myTid results.
        mainThreadId = android.os.Process.myTid();

        initAppHelper();

        lockHelper = new LockManager(this);
        // Needs lockHelper from the line above; activity lifecycle events of this app are then
        // delivered to the LockWatcher wrapping it.
        registerActivityLifecycleCallbacks(new LockWatcher(lockHelper));

        AppServices.getInstance().init(getApplicationContext());
        // A second, different AppServices class with the same simple name, hence the full package
        // name.
        com.welnotro.xingduoduo.xjk.cache.AppServices.getInstance().init(getApplicationContext());

        initImageLoader();

        initPush();

        initChat();

        initPlatformConfig(); // 初始化友盟平台配置（appKey，secret等）
    }

    private void initImageLoader() {
        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "xingduoduo/cache/images");

        // Bitmaps are capped at 60% of the screen, e.g. 1080x1920 gives 648x1152; the memory cache
        // gets one eighth of the heap free right now, so its size varies per launch.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCacheExtraOptions((int) (ScreenUtils.getScreenWidth() * 0.6), (int) (ScreenUtils.getScreenHeight() * 0.6))
                .diskCacheExtraOptions((int) (ScreenUtils.getScreenWidth() * 0.6), (int) (ScreenUtils.getScreenHeight() * 0.6), null)
                .threadPoolSize(3).threadPriority(0)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize((int) (Runtime.getRuntime().freeMemory() / 8))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(500)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .writeDebugLogs()
                .build();

        ImageLoader.getInstance().init(config);
    }

    /**
     * Public so it can run again after login or logout; it keeps the push alias in step with the
     * current user and then applies the push on/off setting.
     */
    public void initPush() {
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().setTag(this, buildPushTags());
        //bind
        if (isLoggedIn()) {
            // A logged-in user whose stored alias key_alis differs is bound; e.g. stored alias 12
            // and user id 34 binds 34 and saves it with the current client id.
            if (!ConfigUtils.getString("key_alis").equals(getUserId2())) {
                //注册Alias
                PushManager.getInstance().bindAlias(this, getUserId2());
                SessionStore.getInstance().saveAlias(getUserId2());
                SessionStore.getInstance().saveClientId(PushManager.getInstance().getClientid(this));
            } else {
                // Same user but the push client id no longer matches the saved key_cid, so the old
                // alias binding is dropped before binding and saving again.
                if (!ConfigUtils.getString("key_cid").equals(PushManager.getInstance().getClientid(this))) {
                    PushManager.getInstance().unBindAlias(this,
                            ConfigUtils.getString("key_alis"), true);
                    PushManager.getInstance().bindAlias(this, getUserId2());
                    SessionStore.getInstance().saveAlias(getUserId2());
                    SessionStore.getInstance().saveClientId(PushManager.getInstance().getClientid(this));
                }
            }
        } else {
            // Logged out: an alias left from a previous session is unbound, though key_alis itself
            // is not cleared here.
            if (!TextUtils.isEmpty(ConfigUtils.getString("key_alis")))
                PushManager.getInstance().unBindAlias(this,
                        ConfigUtils.getString("key_alis"), true);
        }
        Logger.error(PushManager.getInstance().getClientid(this) + "");
        // Push stays on unless message_tui was saved as false.
        if (ConfigUtils.getBoolean("message_tui", true)) {
            PushManager.getInstance().turnOnPush(this);
        } else {
            PushManager.getInstance().turnOffPush(this);
        }

    }

    private void initChat() {
        ChatManager.getInstance().init2(this);
        EMChat.getInstance().setDebugMode(false);
    }

    private void initPlatformConfig() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    private void initAppHelper() {
        appHelper = new LocationHelper(this);
    }

    public LocationHelper getAppHelper() {
        return appHelper;
    }

    /**
     * Returns a one-element array holding only the tag named version43, set on the device by
     * initPush.
     */
    public Tag[] buildPushTags() {
        Tag t1 = new Tag();
        t1.setName("version43");

        Tag t2 = new Tag();
        t2.setName("version45");
        return new Tag[]{t1};
    }

    public String getUmengChannel() {
        ApplicationInfo info = null;
        try {
            info = getPackageManager().getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.metaData.getString("UMENG_CHANNEL");
    }

    /**
     * 获取imei 的容错度更高
     */
    public String getDeviceId2() {

        TelephonyManager tm = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);

        String imei = tm.getDeviceId();

        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Falls back in three steps: the IMEI unless null, empty or containing nine zeros in a
        // row; then the Android ID unless null, empty or equal to one fixed value; then
        // DeviceIdUtils. An IMEI of 000000000000000 yields the Android ID.
        if (imei == null || imei.contains("000000000") || imei.equals("")) {
            if (androidId == null || androidId.equals("9774d56d682e549c") || androidId.equals("")) {
                return DeviceIdUtils.getDeviceId(GlobalContext.getContext());
            } else {
                return androidId;
            }
        } else {
            return imei;
        }
    }

    /**
     * 是否登陆
     */
    public boolean isLoggedIn() {
        // True only with the key_user_login flag set and both stored user and level parsing to
        // non-null; otherwise logout runs, so e.g. flag true with an empty level wipes the
        // session.
        if (ConfigUtils.getBoolean("key_user_login", false) && SessionStore.getInstance().getUser() != null && SessionStore.getInstance().getUserLevel() != null) {
            return true;
        } else {
            SessionStore.getInstance().logout();
            return false;
        }
    }


    public String getUserId2() {
        // Empty string when logged out; otherwise the id from a fresh parse of the stored user
        // JSON.
        return isLoggedIn() ? SessionStore.getInstance().getUser().getUserId() : "";
    }


    public int getLoginState() {
        return isLoggedIn() ? 1 : 0;
    }

    public void clearUserData() {
        // Saving null stores Gson's text null, which is not empty, so each matching getter parses
        // it back to null; login keys, collected goods and search history stay.
        SessionStore.getInstance().saveGoddessGuide(null);
        SessionStore.getInstance().saveCenterAd(null);
        SessionStore.getInstance().saveBbsAd(null);
        SessionStore.getInstance().savePlates(null);
        SessionStore.getInstance().saveCategory(null);
        SessionStore.getInstance().saveCenterGoods(null);
    }

}
