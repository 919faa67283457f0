/*
 * Holds one partial CPU wake lock and one high-performance Wi-Fi lock, both created on the first
 * enable call and reused afterwards. enablePartialWakeLock acquires each lock only if it is not
 * held, and disablePartialWakeLock releases each only if it is held. Repeated calls in either
 * direction therefore leave at most one hold on each lock.
 */
package com.evvodex.mcptt.manager;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.lansatec.p929.sdk.tools.Log;

public class IpgP929_LockManager {
    private static final String TAG = "IpgP929_LockManager";

    private static final IpgP929_LockManager instance = new IpgP929_LockManager();
    private WifiManager.WifiLock mWifiLock = null;
    private PowerManager.WakeLock mWakeLock = null;

    public static IpgP929_LockManager getInstance() {
        return instance;
    }

    public void enablePartialWakeLock(Context context) {
        Log.i(TAG, "enablePartialWakeLock()");

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (pm == null) {
            Log.i(TAG, "powerManager is null");
        }
        if (wm == null) {
            Log.i(TAG, "wifiManager is null");
        }

        // CPU 연결 유지를 위한 Partial Lock 사용
        if (mWakeLock == null) {
            // Acquired below without a timeout, so the CPU lock stays held until
            // disablePartialWakeLock runs.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "IPG:CPU");
        }

        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }

        // WIFI 연결 유지를 위한 Wifi Lock 사용
        if (mWifiLock == null) {
            mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, context.getPackageName() + "-IPG-WIFI");
            // Not reference-counted, so a single release frees the lock however many acquires came
            // before it.
            mWifiLock.setReferenceCounted(false);
        }

        if (!mWifiLock.isHeld()) {
            mWifiLock.acquire();
        }
    }

    public void disablePartialWakeLock() {
        Log.i(TAG, "disablePartialWakeLock()");

        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }
}
