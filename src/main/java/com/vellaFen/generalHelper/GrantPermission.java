package com.vellaFen.generalHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. A check that finds a permission missing asks for the whole group
 * (camera/storage with request code 1007, location with 1017) and returns false; the activity's
 * onRequestPermissionsResult gets the answer.
 */
public final class GrantPermission {
    public static final String[] mPermissionArrayCameraGallery = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES"}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] mPermissionArrayLocation = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private GrantPermission() {}

    public static boolean hasCameraAndStoragePermissions(Context context) {
        return hasOrRequest(context, mPermissionArrayCameraGallery, 1007);
    }

    public static boolean hasLocationPermissions(Context context) {
        return hasOrRequest(context, mPermissionArrayLocation, 1017);
    }

    /** True when every result is granted; false for an empty (cancelled) request. */
    public static boolean isAllPermissionsGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) return false;
        for (int result : grantResults) if (result != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    /**
     * True when the system would still ask for a permission of the array (Android's
     * shouldShowRequestPermissionRationale); false after "don't ask again", when only the app's
     * settings page can grant it.
     */
    public static boolean shouldShowAnyRequestPermissionRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }

    private static boolean hasOrRequest(Context context, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (context instanceof Activity) ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
