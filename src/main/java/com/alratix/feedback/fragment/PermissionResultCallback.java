/*
 * Once permissions are granted, opens either the camera or the local image picker for the feedback
 * fragment. The choice is read from the fragment's picSource field at callback time.
 */
package com.alratix.feedback.fragment;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.alratix.common.util.RxPhotoTool;

import java.util.List;

class PermissionResultCallback implements OnPermissionCallback {

    final FeedBackFragment fragment;

    PermissionResultCallback(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // A picSource of 0 opens the camera, and any other value opens local images. The all flag
        // is not checked.
        if (fragment.picSource == 0)
            RxPhotoTool.openCameraImage(fragment);
        else
            RxPhotoTool.openLocalImage(fragment);
    }
}
