/*
 * Keeps each activity bound to the music service for its lifetime, and pauses playback through the
 * shared controller when the whole app leaves the foreground. onCreate binds, and onStop pauses
 * only if no process of this package is in the foreground. onResume resumes only what onStop
 * paused, and onDestroy unbinds with the same connection object.
 */
package com.welnotro.xingduoduo.note.Base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.welnotro.xingduoduo.note.service.MusicController;
import com.welnotro.xingduoduo.note.service.MusicService;

import java.util.Iterator;
import java.util.List;

public class BaseActivity extends FragmentActivity{
    protected MusicController musicController;
    private MusicServiceConnection serviceConnection;
    /**
     * True means there is nothing to resume. onStop sets it false only when it pauses the music,
     * and onResume sets it back after resuming, so each pause here leads to at most one resume.
     */
    private boolean pausedForBackground = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Create intent, bind to the music service
        Intent playIntent = new Intent(this, MusicService.class);
        serviceConnection = new MusicServiceConnection(this);
        // BIND_AUTO_CREATE starts the service if it is not already running; the same connection
        // object is passed to unbindService in onDestroy.
        bindService(playIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!pausedForBackground) {
            pausedForBackground = true;
            musicController.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If this activity stops because another screen of the app came up, the app is still in
        // the foreground and the music keeps playing; only leaving the app pauses it.
        if (!isAppOnForeground()) {
            pausedForBackground = false;
            musicController.pause();
        }
    }

    // Checks whether this app's process is currently in the foreground
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list counts as background, so onStop will pause the music.
        if (appProcesses == null) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
            // Only the process named after the package counts, and any importance other than
            // IMPORTANCE_FOREGROUND is treated as background.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }
}
