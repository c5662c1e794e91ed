/*
 * Drives the face-login switch on the safe-center screen. Turning it on first requests the camera
 * permission with an explanatory interceptor, and FaceLoginPermissionCallback carries on from the
 * result. Turning it off asks for confirmation and then calls the presenter to close face login.
 */
package com.alratix.setting.activity;

import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.permission2.PermissionDescriptionHandler;
import com.alratix.widget.ToggleView;

class FaceLoginToggleListener implements ToggleView.ToggleListener {

    final SafeCenterActivity safeCenterActivity;
    FaceLoginToggleListener(SafeCenterActivity safeCenterActivity) {
        this.safeCenterActivity = safeCenterActivity;
    }
    @Override
    public void toggleToOn(View view) {
        // The switch is forced back off at once, so it does not read as on while the permission
        // and liveness steps are pending or after they fail.
        safeCenterActivity.binding.toggleView.setOpened(false);

        XXPermissions.with(safeCenterActivity)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionDescriptionHandler("相机权限用于用于人脸识别登录功能"))
                .request(new FaceLoginPermissionCallback(FaceLoginToggleListener.this));


    }

    @Override
    public void toggleToOff(View view) {
        //关闭时弹窗询问是否确认
        new SimpleCommonDialog(safeCenterActivity.activity, "确定关闭人脸登录？", "提示", () -> {
            // Runs only if the user confirms, and the loading indicator covers the closeFaceLogin
            // request.
            safeCenterActivity.showLoading();
            safeCenterActivity.presenter.closeFaceLogin();
        }).showSafely();
    }
}
