/*
 * Static access to the context, main Handler and main thread id held by MyApplication, plus
 * helpers for running work on the main thread. runOnUiThread checks the current thread and either
 * runs the task at once or posts it to the main handler's queue.
 */
package com.welnotro.xingduoduo.xjk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Process;

import com.welnotro.xingduoduo.app.MyApplication;

/**
 * description：线程处理
 */
public class ThreadUtils {

    /**
     * 获得一个全局Context
     *
     * @return Context
     */
    public static Context getAppContext() {
        return MyApplication.getInstance();
    }

    /**
     * 获得主线程Id
     *
     * @return long
     */
    public static long getMainThreadId() {
        return MyApplication.getMainThreadId();
    }

    /**
     * dp转换成px
     *
     * @return int
     */
    public static int dp2px(int dp) {
        float density = getAppContext().getResources().getDisplayMetrics().density;
        // Rounds to nearest as in ActivityUtils: 3dp at density 2.5 gives 7.5 + 0.5 = 8.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取全局Handler
     *
     * @return Handler
     */
    public static Handler getMainHandler() {
        return MyApplication.getMainHandler();
    }

    /**
     * 在主线程运行runnable
     *
     * @param runnable
     * @return 返回发送消息的结果
     */
    public static boolean postRunnable(Runnable runnable) {
        // Handler.post returns false when its looper is quitting, and the runnable then never
        // runs.
        return getMainHandler().post(runnable);
    }

    /**
     * 判断是否在UI线程
     *
     * @return boolean
     */
    public static boolean isMainThread() {
        // Compares the kernel thread id from Process.myTid, so the check holds only if the stored
        // main id is also a myTid value rather than Thread.getId.
        return Process.myTid() == getMainThreadId();
    }

    /**
     * 在主线程运行Runnable
     *
     * @param runnable
     */
    public static void runOnUiThread(Runnable runnable) {
        // 如果当前线程是主线程，直接运行runnable
        if (isMainThread()) {
            // Runs synchronously, so the caller waits; a posted runnable instead runs after this
            // method returns.
            runnable.run();
        } else {
            //否则发送给主线程的消息队列
            postRunnable(runnable);
        }
    }



}
