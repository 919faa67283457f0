/*
 * Wraps Android runtime-permission checks and requests for the app's activities. Each
 * single-permission request method pairs a manifest permission with its own request code through
 * the shared private requestPermission helper, and each check method compares ContextCompat's
 * result with PERMISSION_GRANTED. The overlay permission is handled separately, by opening its
 * system settings screen instead of the runtime dialog. For batches, getPermissionList or
 * getPermisstionList collects the permissions not yet granted, and requestPermission(Activity,
 * List) asks for them together under REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, so the result callback
 * must tell requests apart by code.
 */
package com.evvodex.mcptt.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class IpgP929_PermissionManager {

    private static final String TAG = "IpgP929_PermissionManager";

    /**
     * Request codes passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives the same value back and uses it to tell which single request answered. The values 1
     * through 7 are distinct, so no two single requests share a code.
     */
    public static final int PERMISSIONS_REQUEST_READ_PHONE = 1;
    public static final int PERMISSIONS_REQUEST_CALL_PHONE = 2;
    public static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 3;
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 4;
    public static final int PERMISSIONS_REQUEST_READ_LOCATION = 5;
    public static final int PERMISSIONS_REQUEST_READ_MICROPHONE = 6;
    public static final int PERMISSIONS_REQUEST_READ_CAMERA = 7;

    /**
     * The result of the overlay settings screen arrives in onActivityResult under this code, not
     * in onRequestPermissionsResult.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 2323;
    /**
     * Shared code for batch requests; the result callback reports every permission of the batch
     * under this one code.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 2000;

    /**
     * Phone Permission
     */
    public static void requestPermissionPhone(Activity activity) {
        requestPermission(activity, Manifest.permission.READ_PHONE_STATE, PERMISSIONS_REQUEST_READ_PHONE);
    }

    /**
     * Call Permission
     */
    public static void requestPermissionCallPhone(Activity activity) {
        requestPermission(activity, Manifest.permission.CALL_PHONE, PERMISSIONS_REQUEST_CALL_PHONE);
    }

    /**
     * Storage Permission
     */
    public static void requestPermissionStorageRead(Activity activity) {
        requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
    }

    public static void requestPermissionStorageWrite(Activity activity) {
        requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Location Permission
     */
    public static void requestPermissionLocation(Activity activity) {
        requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, PERMISSIONS_REQUEST_READ_LOCATION);
    }


    /**
     * Microphone Permission
     */
    public static void requestPermissionMicrophone(Activity activity) {
        requestPermission(activity, Manifest.permission.RECORD_AUDIO, PERMISSIONS_REQUEST_READ_MICROPHONE);
    }

    /**
     * Camera Permission
     */
    public static void requestPermissionCamera(Activity activity) {
        requestPermission(activity, Manifest.permission.CAMERA, PERMISSIONS_REQUEST_READ_CAMERA);
    }

    /**
     * Overlay Permission
     */
    public static void requestPermissionOverlay(Activity activity) {
        // The overlay permission is a settings toggle only from API 23 (M); on older releases
        // nothing is started and no result ever arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package: URI opens the toggle for this app directly instead of the list of all
            // apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Shows the system dialog only when the permission is not held and
     * shouldShowRequestPermissionRationale returns false. When the permission is already granted,
     * or when a rationale is due, it returns without asking, so no dialog appears and no
     * onRequestPermissionsResult call follows for that request code.
     */
    private static void requestPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED &&    //If Permission Denied
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {   //If Don't ask again
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Phone Permission
     */
    public static boolean checkPermissionPhone(Activity activity) {
        return checkPermission(activity, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Call Permission
     */
    public static boolean checkPermissionCallPhone(Activity activity) {
        return checkPermission(activity, Manifest.permission.CALL_PHONE);
    }

    /**
     * Location Permission
     */
    public static boolean checkPermissionLocation(Activity activity){
        return checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Context overload for callers that have no Activity; it makes the same comparison as the
     * private checkPermission.
     */
    public static boolean checkPermissionLocation(Context context){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==  PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Storage Permission
     */
    public static boolean checkPermissionStorageRead(Activity activity) {
        return checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean checkPermissionStorageWrite(Activity activity) {
        return checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Microphone Permission
     */
    public static boolean checkPermissionMicrophone(Activity activity) {
        return checkPermission(activity, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Camera Permission
     */
    public static boolean checkPermissionCamera(Activity activity) {
        return checkPermission(activity, Manifest.permission.CAMERA);
    }

    private static boolean checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Overlay Permission
     */
    public static boolean checkPermissionOverlay(Activity activity) {
        // Defaults to true, so below API 23 the overlay permission is reported as held without
        // asking the system.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.canDrawOverlays(activity);
        }
        return result;
    }

    /**
     * Check if permission is denied Only
     */
    private static boolean checkDeniedPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Request multiple Permission
     */
    public static List<String> getPermisstionList(Context context){
        List<String> permissionList = new ArrayList<>();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            for (int i = 0; i <packageInfo.requestedPermissions.length; i++){
                if (context.checkSelfPermission(packageInfo.requestedPermissions[i]) != 0){
                    permissionList.add(packageInfo.requestedPermissions[i]);
                }
            }

            return permissionList;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Request multiple Permission
     */
    public static List<String> getPermissionList(Context context){
        List<String> permissionList = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            permissionList.add(Manifest.permission.CAMERA);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            permissionList.add(Manifest.permission.READ_PHONE_STATE);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            permissionList.add(Manifest.permission.RECORD_AUDIO);

        return permissionList;
    }

    /**
     * Passes the list to Activity.requestPermissions; sizing the array to the list lets toArray
     * fill it without allocating another. The answer arrives under
     * REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS.
     */
    public static void requestPermission(Activity activity, List<String> permission){
        activity.requestPermissions(permission.toArray(new String[permission.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }
}
