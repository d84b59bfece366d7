/*
 * Both getters look up the package info again on each call through GlobalContext, with flags 0, so
 * they need the application to have been created.
 */
package com.prirara.cube.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.prirara.cube.app.GlobalContext;

/**
 * Version of the installed application, from its package info.
 */
public class DeviceInfo {

    private DeviceInfo() {
    }

    private static PackageInfo packageInfo() {
        Context context = GlobalContext.getContext();
        try {
            // A lookup failure becomes an unchecked IllegalStateException, so callers need no
            // try/catch.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the application's own package is always installed
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }
}
