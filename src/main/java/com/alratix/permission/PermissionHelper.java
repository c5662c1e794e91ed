/*
 * Requests runtime permissions through EasyPermissions, with each request built by
 * buildPermissionRequest from just the activity, a request code and the permission list. Phone
 * calls use code 1. The storage-plus-camera and camera requests both use code 2 with the same
 * three permissions, so a result handler cannot tell them apart.
 */
package com.alratix.permission;

import android.Manifest;
import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PermissionHelper {

    public static void requestCallPhone(Activity activity) {
        EasyPermissions.requestPermissions(buildPermissionRequest(activity, 1, CALL_PHONE_PERMISSIONS));
    }

    /**
     * Static fields are set when the class loads, before any static method runs, so these arrays
     * can be declared after the methods that read them.
     */
    public static final String[] CALL_PHONE_PERMISSIONS =
            {Manifest.permission.CALL_PHONE};

    private static final String[] STORAGE_PERMISSIONS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    private static final String[] LOCATION_PERMISSIONS =
            {Manifest.permission.ACCESS_FINE_LOCATION};


    public static void requestStorageAndCamera(Activity activity) {
        EasyPermissions.requestPermissions(buildPermissionRequest(activity, 2, STORAGE_CAMERA_PERMISSIONS));
    }

    public static final String[] STORAGE_CAMERA_PERMISSIONS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    public static void requestCamera(Activity activity) {
        EasyPermissions.requestPermissions(buildPermissionRequest(activity, 2, STORAGE_CAMERA_PERMISSIONS));
    }

    private static PermissionRequest buildPermissionRequest(
            Activity activity, int requestCode, String... permissions) {
        return new PermissionRequest.Builder(activity, requestCode, permissions)
                .build();
    }

    public static final String[] EXTERNAL_STORAGE_PERMISSIONS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

}
