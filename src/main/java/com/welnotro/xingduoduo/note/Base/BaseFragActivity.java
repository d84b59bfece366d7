/*
 * Pauses the shared AudioPlayer singleton when the app leaves the foreground and resumes it when
 * an activity built on this class resumes. It uses the same process-importance check as the
 * music-service base activity but binds no service.
 */
package com.welnotro.xingduoduo.note.Base;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.welnotro.xingduoduo.note.player.AudioPlayer;

import java.util.Iterator;
import java.util.List;

public class BaseFragActivity extends FragmentActivity {
    /**
     * False only between an onStop that paused the player and the next onResume, which resumes
     * once and resets the flag to true.
     */
    private boolean wasStopped = true;

    @Override
    protected void onStop() {
        super.onStop();
        if (!isAppOnForeground()) {
            wasStopped = false;
            AudioPlayer.instance.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!wasStopped) {
            wasStopped = true;
            AudioPlayer.instance.resume();
        }
    }

    // Checks whether this app's process is currently in the foreground
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // With no process list the app counts as background, and the player is paused on stop.
        if (appProcesses == null) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
