/*
 * Logs a user in by face. Only onExitRequested and onRetryRequested start a capture, through
 * takeFacePhoto, which opens the system camera with request 9002. onActivityResult writes the
 * returned bitmap as a JPEG into the cache directory and passes it, with the stored user code, to
 * LoginPresenter2. The presenter answers through showFaceLoginSuccess or showFaceLoginError.
 * isActivityMode is read from the launching intent and decides whether success also posts the
 * HOME_ACTIVITY_YEAR_END_LOGIN_SUCCESS event.
 */
package com.alratix.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.IDetectStrategy;
import com.hjq.permissions.XXPermissions;
import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AppPrefs;
import com.alratix.databinding.ActivityFaceLoginBinding;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.login.activity.LoginActivity;
import com.alratix.login.contract.SmsCodeView;
import com.alratix.login.presenter.LoginPresenter2;
import com.alratix.permission2.PermissionDescriptionHandler;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸登录：拍摄人脸照片上传，服务端与录入的人脸比对通过后登录
 */
public class FaceLoginActivity extends BaseActivity<SmsCodeView, LoginPresenter2> implements SmsCodeView {

    ActivityFaceLoginBinding binding;
    boolean soundEnabled = true;
    IDetectStrategy detectStrategy;
    //相机权限已获得后为 true
    boolean permissionDenied;
    /**
     * Read from the "is_Activity" extra in initData; it is passed on when switching to password
     * login and checked on success.
     */
    private boolean isActivityMode;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isActivityMode) {
        Intent intent = new Intent(context, FaceLoginActivity.class);
        intent.putExtra("is_Activity", isActivityMode);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_face_login);
        binding.setViewModel(this);
        binding.closeImage.setOnClickListener(new FaceLoginBackClickListener(this));
        binding.soundImage.setOnClickListener(new FaceLoginSoundToggleListener(this));
        binding.accountInfoText.setText(AppPrefs.getUserCode());
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new LoginPresenter2(this);
        isActivityMode = getIntent().getBooleanExtra("is_Activity", false);
        // No capture starts here; the camera is launched only from onExitRequested or
        // onRetryRequested.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionDescriptionHandler("相机权限用于人脸识别登录功能"))
                .request(new FaceLoginPermissionCallback(this));
    }

    @Override
    public void onClick(View view) {
        //账号密码登录
        if (view.getId() == R.id.tv_other_login) {
            LoginActivity.startWithActivityMode(activity, isActivityMode);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen directly and leaving
        // always goes through this confirmation dialog.
        new SimpleTwoClickDialog(activity, "确定退出人脸登录？", "提示", "退出", "继续", new FaceLoginCloseCallback(this)).showSafely();
    }

    /**
     * 弹框关闭或权限获得后继续采集人脸
     */
    void onExitRequested() {
        if (permissionDenied) {
            takeFacePhoto();
        }
    }

    void onRetryRequested() {
        takeFacePhoto();
    }

    private void takeFacePhoto() {
        binding.topTipsText.setText("请正对屏幕，拍摄正脸照片");
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 9002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 9002) return;
        // The bitmap is null when the capture was cancelled, returned no intent or extras, or set
        // no "data" extra; each of these leads to the re-capture dialog instead of an upload.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            new SimpleTwoClickDialog(activity, "未采集到人脸照片", "提示", "退出", "重新采集", new FaceLoginCompleteCallback(this)).showSafely();
            return;
        }
        // The same cache file name is reused, so each attempt overwrites the previous photo before
        // it is uploaded.
        File file = new File(getCacheDir(), "face_login.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showMessage("人脸照片保存失败");
            return;
        }
        // Loading is shown only after the file is written; on an IOException the method returns
        // before this point, so no dismiss is needed.
        showLoading();
        presenter.uploadFacePhoto(AppPrefs.getUserCode(), file);
    }

    /**
     * 人脸比对通过，已登录
     */
    @Override
    public void showFaceLoginSuccess() {
        dismissLoading();
        presenter.loadUserInfo();
        showMessage("登录成功");
        if (isActivityMode) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ACTIVITY_YEAR_END_LOGIN_SUCCESS));
        }
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));
        // A LoginActivity that is still open is finished too, so closing this screen does not land
        // the user back on the login form.
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void showFaceLoginError(String message, int code) {
        dismissLoading();
        new SimpleTwoClickDialog(activity, message, "提示", "退出", "重试", new FaceLoginExitCallback(this)).showSafely();
    }
}
