/*
 * Streams device location from the fused location provider to a listener as latitude and longitude
 * strings, once a second at high accuracy. requestStartLocation builds the request, callback and
 * client, and a non-null client marks updates as running, so further starts return early.
 * requestStopLocation removes the updates and clears that state, so the next start builds it
 * again. Conditions that give no position are reported through the same listener method with a
 * sentinel value in both arguments.
 */
package com.evvodex.mcptt.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.lansatec.p929.sdk.tools.Log;

public class GPSManager {
    public interface OnGPSMgrListener {
        void onIPGLocationChanged(String lat, String lng);
    }

    /**
     * Sentinels sent as both latitude and longitude: GPS provider off, location permission
     * missing, or repeated empty results.
     */
    public static final String UNUSUAL_LOCATION_VALUE_GPS_OFF = "0";
    public static final String UNUSUAL_LOCATION_VALUE_LOCATION_NOT_PERMISSION = "1";
    public static final String UNUSUAL_LOCATION_VALUE_LOCATION_FAIL = "-1";
    private LocationRequest mLocationRequest = null;
    private LocationCallback mLocationCallback = null;
    private FusedLocationProviderClient mFusedLocationClient = null;
    private static final int FAIL_MAX_COUNT = 10;
    private int mFailCnt = 0;

    private static final String TAG = "GPSManager";

    public static final GPSManager instance = new GPSManager();

    public static GPSManager getInstance() {
        return instance;
    }


    public void requestStartLocation(Context context, OnGPSMgrListener gpsMgrListener) {

        Log.i(TAG, "requestStartLocation()");

        if(context == null) {
            Log.i(TAG, "context is null");
            return;
        }

        if(gpsMgrListener == null) {
            Log.i(TAG, "gpsMgrListener is null");
            return;
        }

        // While running, a later start is ignored, so the listener captured by the first callback
        // keeps receiving updates.
        if(mFusedLocationClient != null) {
            Log.i(TAG, "gps manager already working...");
            return;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // With the GPS provider off the call reports the off sentinel and returns before any
        // client exists, so a later start can try again; a null LocationManager skips this check.
        if (locationManager != null){
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if(gpsMgrListener != null) {
                    gpsMgrListener.onIPGLocationChanged(UNUSUAL_LOCATION_VALUE_GPS_OFF, UNUSUAL_LOCATION_VALUE_GPS_OFF);
                }

                return;
            }
        }

        // The request is made once and reused until requestStopLocation clears it.
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(1000);
            mLocationRequest.setFastestInterval(1000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

        if (mLocationCallback == null) {

            Log.d(TAG, "mLocationCallback == null");

            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {

                    Location lastlocation = null;
                    if(locationResult == null || locationResult.getLocations().isEmpty()) {

                        Log.d(TAG, "gps fails");
                    } else {
                        // Only the first location in the batch is used; the loop breaks after one.
                        for (Location location : locationResult.getLocations()) {
                            lastlocation = location;
                            break;
                        }
                    }

                    if(lastlocation != null) {
                        // String concatenation renders each double with Double.toString.
                        gpsMgrListener.onIPGLocationChanged("" + lastlocation.getLatitude(), "" + lastlocation.getLongitude());
                    } else {
                        // The count is compared before it is incremented, so the fail sentinel
                        // goes out once, on the eleventh empty result: counts 0 to 9 do not match,
                        // 10 does, and after that the count only grows until requestStopLocation
                        // resets it.
                        if(FAIL_MAX_COUNT == mFailCnt++) {

                            gpsMgrListener.onIPGLocationChanged(UNUSUAL_LOCATION_VALUE_LOCATION_FAIL, UNUSUAL_LOCATION_VALUE_LOCATION_FAIL);
                        }
                    }


                }
            };

            if (mFusedLocationClient == null) {
                // The application context is used for the client rather than the passed context.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());

                // The client is assigned before this check; a missing permission clears it and the
                // callback again after "1","1" is reported.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 권한이 없을시 종료.


                    Log.d(TAG, "gps permission not exists");
                    if(gpsMgrListener != null) {
                        gpsMgrListener.onIPGLocationChanged(UNUSUAL_LOCATION_VALUE_LOCATION_NOT_PERMISSION, UNUSUAL_LOCATION_VALUE_LOCATION_NOT_PERMISSION);
                    }
                    mFusedLocationClient = null;
                    mLocationCallback = null;
                    return;
                }
                // With a null Looper, results are delivered on the calling thread's Looper.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
            }
        }
    }


    public void requestStopLocation() {

        Log.i(TAG, "requestStopLocation()");

        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mFusedLocationClient = null;
            mLocationCallback = null;
            mLocationRequest = null;
        }
        // The failure count resets even when no updates were running.
        mFailCnt = 0;
    }
}
