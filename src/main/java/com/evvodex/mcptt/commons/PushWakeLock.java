/*
 * Keeps at most one process-wide wake lock in a static field. Acquiring does nothing while a lock
 * is held, and releasing clears the field so the next acquire creates a new lock.
 */
package com.evvodex.mcptt.commons;

import android.content.Context;
import android.os.PowerManager;

import com.lansatec.p929.sdk.tools.Log;

public class PushWakeLock {
    public static final String TAG = "PushWakeLock";

    private static PowerManager.WakeLock sCpuWakeLock;
    private static boolean isScreenLock;

    public static void aquireCpuWakeLock(Context context)
    {
        Log.d(TAG, "aquireCpuWakeLock: " + sCpuWakeLock);
        if (sCpuWakeLock != null) {
            return;
        }
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // The flags keep the screen on at dim level, turn the screen on when acquired, and keep it
        // lit briefly after release.
        sCpuWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "wakeLock:wakeLock");
        // Acquired with no timeout, so the lock is held until releaseCpuLock runs.
        sCpuWakeLock.acquire();
    }

    public static void releaseCpuLock()
    {
        Log.d(TAG, "releaseCpuLock: " + sCpuWakeLock);
        if (sCpuWakeLock != null) {
            sCpuWakeLock.release();
            // Cleared so that a later aquireCpuWakeLock creates a new lock instead of returning
            // early.
            sCpuWakeLock = null;
        }
    }

}
