/*
 * Launch screen gated on the privacy agreement: initData shows a non-cancellable SplashDialog
 * until it is accepted, otherwise calls enterApp. enterApp records acceptance, initialises the
 * SDKs at once and, after one second, routes to HomeActivity or GuideActivity from the IS_FIRST
 * flag and the installed version code, then finishes. initView shows a cached start image when a
 * head image is stored.
 */
package com.alratix.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mob.MobSDK;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.VersionUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivitySplashBinding;
import com.alratix.dialog.SplashDialog;
import com.alratix.keyboard.AppSettings;
import com.alratix.keyboard.ImageCache;
import com.alratix.push.PushHelper;

import java.io.File;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;

    @Override
    protected void initData() {
        AppSettings settings = AppSettings.getInstance(this);
        if (!settings.isAgreementAccepted()){
            showPrivacyDialog();

        }else {
            enterApp();
        }
    }

    final void enterApp() {
        AppSettings settings = AppSettings.getInstance(this);
        settings.setAgreementAccepted(true);
        // The flag is read now, so a change during the one-second delay does not alter the route
        // taken.
        boolean first = SpHelper.getInstance("IS_FIRST").getBoolean("IS_FIRST", false);
        new Handler().postDelayed(() -> {
            // Flag true requests the start image and goes home; flag false with version code below
            // 20 shows the guide, otherwise the flag is saved and home opens, so version 25 skips
            // the guide for good.
            if (first) {
                loadAppConfig();

                startActivity(new Intent(this, HomeActivity.class));
            } else {
                if (VersionUtils.getVersionCode(this) < 20) {
                    Intent intent = new Intent(this, GuideActivity.class);
                    startActivity(intent);
                } else {
                    /*打开主页*/
                    SpHelper.getInstance("IS_FIRST").putBoolean("IS_FIRST", true);
                    startActivity(new Intent(this, HomeActivity.class));
                }
            }
            // Finishing in every branch removes the splash from the back stack.
            finish();
        }, 1000);
        /*初始化sdk*/
        ZJApp.initSdk();
        // These run immediately, before the delayed navigation fires.
        PushHelper.init(getApplicationContext());
        MobSDK.init(activity);
        /*通知mob用户已同意隐私政策*/
        MobSDK.submitPolicyGrantResult(true);
    }

    private void loadAppConfig() {
        ApiManager.getInstance().getStartImage(new StartImageCallback(this));
    }

    private void showPrivacyDialog() {
        SplashDialog splashDialog = new SplashDialog(activity, "", new SplashPermissionCallback(this));
        // Not cancellable, so back presses and outside taps cannot skip the agreement.
        splashDialog.setCancelable(false);
        splashDialog.showSafely();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());

        // 有缓存的启动图时先显示
        if (!TextUtils.isEmpty(AccountPrefs.getHeadImage())) {
            ImageLoader.loadFileImage(activity, new File(ImageCache.getImageCacheDir(ZJApp.appContext), "START.jpg"), binding.startImage);
        }
    }

    @Override
    public void onClick(View v) {

    }

    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
