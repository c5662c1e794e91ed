/*
 * Developer screen that shows which server address set the app uses and switches between them. The
 * choice is a boolean in the HOST_URL preferences, where true means release and the default is
 * false; initData reads it to set the label. Confirming a switch stores the opposite value and
 * updates ServerConfig.release. One second later it signs the user out everywhere, clears account
 * data and restarts the app from the splash screen by killing the process.
 */
package com.alratix.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.umeng.message.PushAgent;
import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.SpHelper;
import com.alratix.data.net.ServerConfig;
import com.alratix.databinding.ActivityDebugBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.home.SplashActivity;

public class DebugActivity extends BaseActivity {
    ActivityDebugBinding binding;

    /**
     * Never reassigned after a switch, because the switch flow ends by killing the process.
     */
    private boolean isReleaseHost;

    private void updateHostLabel() {

        if (isReleaseHost) {
            binding.firstText.setText(getString(R.string.the_current_interface_address, getString(R.string.release_interface)));
        } else {
            binding.firstText.setText(getString(R.string.the_current_interface_address, getString(R.string.debug_interface)));
        }
    }

    @Override
    protected void initData() {
        // A missing key reads as false, so a fresh install shows the debug address.
        isReleaseHost = SpHelper.getInstance("HOST_URL").getBoolean("HOST_VALUE", false);
        updateHostLabel();
    }

    protected int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.setTitleData(this);
        binding.setData(this);
        binding.includeMainTitle.tvTitle.setText(getString(R.string.get_data_interface_manager));
        binding.includeMainTitle.ivRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.mChangeHostRow:
                // The prompt names the target, which is always the opposite of the current host;
                // the lambda holds the switch-and-restart steps.
                SimpleCommonDialog dialog = new SimpleCommonDialog(activity,
                        getString(R.string.change_interface_address, getString(isReleaseHost ? R.string.debug : R.string.release)),
                        getString(R.string.hint), () -> {
                    // Both the stored flag and the live ServerConfig flag are flipped, so code
                    // still running before the restart already uses the new host.
                    SpHelper.getInstance("HOST_URL").putBoolean("HOST_VALUE", !isReleaseHost);
                    ServerConfig.release = !isReleaseHost;
                    showMessage(getString(R.string.interface_change_success));
                    // Teardown waits 1000 ms, after the success message has been shown.
                    binding.firstText.postDelayed(() -> {
                        PushAgent pushAgent = ZJApp.pushAgent;
                        // Push cleanup is skipped when no push agent exists. The alias and tags
                        // are removed using the token and region ids before clearAll erases them,
                        // so this must stay above clearAll.
                        if (pushAgent != null) {
                            pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new TrackCallback(this));
                            pushAgent.getTagManager().deleteTags((success, result) -> {

                            }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());
                        }
                        AnalyticsHelper.signOutProfile();
                        AccountPrefs.clearAll();
                        // Resets the unit id along with the account data, so no previous user's
                        // selection carries over to the restarted app.
                        AppPrefs.setUserUnitId(0);
                        ActivityStack.getInstance().finishAllActivities();
                        finish();
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        Platform qq = ShareSDK.getPlatform(QQ.NAME);
                        // Removes the stored WeChat and QQ authorizations from ShareSDK, so a
                        // later login does not reuse the old third-party account.
                        wechat.removeAccount(true);
                        qq.removeAccount(true);
                        //执行重启
                        startActivity(new Intent(this, SplashActivity.class));
                        //kill掉进程
                        android.os.Process.killProcess(android.os.Process.myPid());
                        //非正常退出
                        System.exit(0);
                    }, 1000);
                });
                dialog.showSafely();
                break;
        }
    }


}
