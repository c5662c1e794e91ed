/*
 * Enrolls the user's face. When onExitRequested runs with permissionDenied set, it opens the
 * system camera with request 9002. The returned bitmap is written as a JPEG into the cache
 * directory and uploaded as a one-item list through FileCleanPresenter. The presenter reports back
 * through showFaceSaved, which marks face login as enabled and returns result code 9001, or
 * through showFaceSaveError, which shows a dialog.
 */
package com.alratix.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.ILivenessStrategy;
import com.hjq.permissions.XXPermissions;
import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.base.dialog.MyDialog;
import com.alratix.common.session.AppPrefs;
import com.alratix.databinding.ActivityFaceLivenessBinding;
import com.alratix.login.contract.PhoneView;
import com.alratix.login.presenter.FileCleanPresenter;
import com.alratix.permission2.PermissionDescriptionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 开启人脸登录：采集人脸照片录入人脸库，成功后返回 9001
 */
public class MyFaceLivenessActivity extends BaseActivity<PhoneView, FileCleanPresenter> implements PhoneView {

    ActivityFaceLivenessBinding binding;
    boolean soundEnabled = true;
    ILivenessStrategy livenessStrategy;
    //相机权限已获得后为 true
    boolean permissionDenied;

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_face_liveness);
        binding.setViewModel(this);
        binding.soundImage.setOnClickListener(new LivenessSoundToggleListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new FileCleanPresenter(this);
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionDescriptionHandler("相机权限用于录入人脸"))
                .request(new LivenessPermissionCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.liveness_close) {
            finish();
        }
    }

    /**
     * 弹框关闭或权限获得后继续采集人脸
     */
    void onExitRequested() {
        if (permissionDenied) {
            binding.topTipsText.setText("请正对屏幕，拍摄正脸照片");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 9002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 9002) return;
        // The bitmap is null for a cancelled capture, a missing intent or extras, or no "data"
        // extra.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            // Unlike the login screen, a missing photo closes this screen at once and sets no
            // result code.
            finish();
            return;
        }
        File file = new File(getCacheDir(), "face_liveness.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showMessage("人脸照片保存失败");
            return;
        }
        // uploadFiles takes a list, so the single photo is wrapped in one.
        List<File> files = new ArrayList<>();
        files.add(file);
        showLoading();
        presenter.uploadFiles(files);
    }

    /**
     * 人脸录入成功
     */
    @Override
    public void showFaceSaved() {
        dismissLoading();
        // The setting is stored locally before the result is returned, so it is in place even if
        // the caller ignores the result.
        AppPrefs.setUserFaceLogin(1);
        showMessage("人脸录入成功");
        // 9001 is a custom result code, not RESULT_OK, so a caller must compare against 9001 to
        // detect success.
        setResult(9001);
        finish();
    }

    @Override
    public void showFaceSaveError(String message, int code) {
        dismissLoading();
        MyDialog dialog = new MyDialog(activity);
        // Cancelling the dialog and tapping its confirm button go to separate handlers; the
        // confirm handler also receives the error code.
        dialog.setOnCancelListener(new LivenessCancelListener(this));
        dialog.show();
        dialog.getContentView().setText(message);
        dialog.getSureView().setOnClickListener(new LivenessErrorClickListener(this, dialog, code));
    }
}
