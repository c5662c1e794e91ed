/*
 * Shows whether the storage, camera and phone-state permissions are granted, and sends the user to
 * the system app-details page to change them. onResume reads each permission into one of three
 * flags and updates the matching label, so coming back from the settings page refreshes what is
 * shown. onClick then branches on those flags. A granted permission first opens a dialog
 * explaining what turning it off does, and only its positive button goes on to settings. A
 * permission that is not granted opens the settings page directly.
 */
package com.alratix.setting.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityPrivacySettingBinding;

/**
 * 隐私设置页面
 */
public class PrivacySettingActivity extends BaseActivity {

    private ActivityPrivacySettingBinding binding;
    /**
     * Cached grant flags that refreshPermissionStatus writes and onClick reads; they stay false
     * until the first onResume.
     */
    private boolean storagePermitted;
    private boolean cameraPermitted;
    private boolean phoneStatePermitted;


    /**
     * 权限开启 关闭提示弹框
     */
    private void showCloseDialog(String content) {
        AlertDialog.Builder permitTipBuilder = new AlertDialog.Builder(activity);
        //提示文字
        permitTipBuilder.setMessage(content);
        //点击去设置
        permitTipBuilder.setPositiveButton(this.getString(R.string.confirm), (dialogInterface, i) -> {
            // The dialog is dismissed before the settings page starts, so it is not still showing
            // when the user returns.
            dialogInterface.dismiss();
            //去应用权限设置页面
            openAppSettings();

        });
        // Both the cancel button and a back-press dismissal just close the dialog without opening
        // settings.
        permitTipBuilder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        permitTipBuilder.setOnCancelListener(dialog -> dialog.dismiss());
        permitTipBuilder.create().show();
    }

    /**
     * 跳转应用权限设置页面
     */
    private void openAppSettings() {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI with this app's package name makes ACTION_APPLICATION_DETAILS_SETTINGS
        // open this app's own details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        localIntent.setData(uri);
        activity.startActivity(localIntent);
    }

    /**
     * 刷新权限状态
     */
    private void refreshPermissionStatus() {
        //判断不同权限
        storagePermitted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        cameraPermitted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        phoneStatePermitted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        //显示权限状态
        if (storagePermitted) {
            // Each label shows the is_open string when its permission is granted and the
            // go_setting string otherwise; the three checks do not depend on each other.
            binding.storageSpaceLabel.setText(this.getString(R.string.is_open));
        } else {
            binding.storageSpaceLabel.setText(this.getString(R.string.go_setting));
        }
        if (cameraPermitted) {
            binding.cameraLabel.setText(this.getString(R.string.is_open));
        } else {
            binding.cameraLabel.setText(this.getString(R.string.go_setting));
        }
        if (phoneStatePermitted) {
            binding.phoneStateLabel.setText(this.getString(R.string.is_open));
        } else {
            binding.phoneStateLabel.setText(this.getString(R.string.go_setting));
        }
    }

    @Override
    protected void initView() {
        // Permission state is not read here, because the labels are filled in onResume, which runs
        // after creation.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.titleBar.setTitleData(this);
        binding.setHandler(this);
        binding.titleBar.tvTitle.setText(this.getString(R.string.permission_manager));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Braces give each case its own scope, and the break after each block stops execution
            // from falling into the next permission's case.
            case R.id.rl_storage_space: {
                //存储权限设置
                if (storagePermitted) {
                    showCloseDialog(this.getString(R.string.close_storage_space_des));
                } else {
                    openAppSettings();
                }
            }
            break;
            case R.id.rl_camera: {
                //相机权限弹框
                if (cameraPermitted) {
                    showCloseDialog(this.getString(R.string.close_camera_des));
                } else {
                    openAppSettings();
                }
            }
            break;
            case R.id.rl_phone_state: {
                //电话权限弹框
                if (phoneStatePermitted) {
                    showCloseDialog(this.getString(R.string.close_phone_state_des));
                } else {
                    openAppSettings();
                }
            }
            break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        // Refreshing here rather than in initView picks up changes the user made in system
        // settings before returning.
        super.onResume();
        //刷新权限状态
        refreshPermissionStatus();
    }

    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

}
