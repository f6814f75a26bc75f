/*
 * Answers questions about the device and the running app through static calls. The manufacturer
 * check reads Build.MANUFACTURER. The foreground check scans ActivityManager's running processes
 * using the context held by MainApplication. packageCode reads the version name from the
 * PackageManager.
 */
package com.book.hydrogenEnergy.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.book.hydrogenEnergy.application.MainApplication;

import java.util.List;

/**
 * Facts about the device and the app's state on it.
 */
public class DeviceUtil {

    /**
     * Whether the device is made by vivo.
     */
    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Whether one of the app's processes is in the foreground.
     */
    public static boolean isAppOnForeground() {
        // Uses the context held by MainApplication rather than a caller's, so callers pass
        // nothing.
        Context context = MainApplication.getContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case is treated as not in the
        // foreground.
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process whose name equals the package name counts, so a process with a
            // suffixed name such as "pkg:remote" is ignored.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * The app's version name (shown as "V" + it).
     */
    public static String packageCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
