/*
 * Wraps EasyPermissions to check and request Android runtime permissions for an Activity. Each
 * request method pairs a fixed permission array with a request code and builds a PermissionRequest
 * through one private helper, so the code the Activity gets back names the group that was asked
 * for. Three request methods share REQUEST_FILE, so that code alone does not tell them apart.
 */
package com.alratix.manager;

import android.Manifest;
import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import java.util.List;

public class PermissionManager {

    /**
     * Codes returned with permission results; REQUEST_FILE is used by the file, new-file and
     * camera requests alike.
     */
    public static final int REQUEST_EXTERNAL_CODE = 0;
    public static final int REQUEST_CALL = 1;
    public static final int REQUEST_FILE = 2;
    public static final int REQUEST_LOCATION = 3;

    private static final String[] EXTERNAL_PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static final String[] EXTERNAL_CALL = {
            Manifest.permission.CALL_PHONE
    };
    private static final String[] ACCESS_FINE_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] EXTERNAL_FILE = {
            //文件 权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            //拍照 权限
            Manifest.permission.CAMERA
    };
    /**
     * Same as EXTERNAL_FILE without CAMERA, for storage-only access.
     */
    public static final String[] EXTERNAL_FILE_NEW = {
            //文件 权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };


    /**
     * 是否拥有该权限
     *
     * @param mActivity
     * @param permission
     * @return
     */
    public static boolean hasPermission(Activity mActivity, List<String> permission) {
        // The list is turned into an array because EasyPermissions takes varargs; the result is
        // true only when every listed permission is granted.
        return EasyPermissions.hasPermissions(mActivity, permission.toArray(new String[permission.size()]));
    }

    public static void requestLocationPermission(Activity mActivity) {
        EasyPermissions.requestPermissions(getPermissionRequest(mActivity,
                REQUEST_LOCATION, ACCESS_FINE_LOCATION));
    }

    public static void requestExternalPermission(Activity mActivity) {
        EasyPermissions.requestPermissions(getPermissionRequest(mActivity,
                REQUEST_EXTERNAL_CODE, EXTERNAL_PERMISSION));
    }

    public static void requestCallPermission(Activity mActivity) {
        EasyPermissions.requestPermissions(getPermissionRequest(mActivity,
                REQUEST_CALL, EXTERNAL_CALL));
    }

    public static void requestFilePermission(Activity mActivity) {
        EasyPermissions.requestPermissions(getPermissionRequest(mActivity,
                REQUEST_FILE, EXTERNAL_FILE));
    }
    public static void requestFilePermissionNew(Activity mActivity) {
        EasyPermissions.requestPermissions(getPermissionRequest(mActivity,
                REQUEST_FILE, EXTERNAL_FILE_NEW));
    }
    /**
     * Asks for exactly the same storage-plus-camera set and code as requestFilePermission.
     */
    public static void requestCameraPermission(Activity mActivity) {
        EasyPermissions.requestPermissions(getPermissionRequest(mActivity,
                REQUEST_FILE, EXTERNAL_FILE));
    }

    /**
     * 获取一个PermissionRequest
     *
     * @param host
     * @param requestCode
     * @param perms
     * @return
     */
    private static PermissionRequest getPermissionRequest(Activity host, int requestCode, String... perms) {
        return new PermissionRequest.Builder(host, requestCode, perms).build();
    }

}
