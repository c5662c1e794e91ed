/*
 * Account-security page driven by SafeCenterPresenter. initData asks for the account's security
 * info, and showSafeCenterInfo stores it, asks whether a login password exists, and fills in the
 * labels. onClick waits for that info before doing anything. It then opens password reset, phone
 * or email editing (whose results return through onActivityResult) or account write-off. It can
 * also start QQ or WeChat authorization through ShareSDK, or confirm an unbind through
 * SimpleCommonDialog. The presenter callbacks then update the cached bean and the labels, and
 * showError drops any chosen platform's authorization.
 */
package com.alratix.setting.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alratix.R;
import com.alratix.bean.SafeCenterBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.StringUtils;
import com.alratix.databinding.ActivitySafeCenterBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.login.activity.ChangePhoneActivity;
import com.alratix.resetpwd.activity.ResetPwdActivity;
import com.alratix.safecenter.presenter.SafeCenterPresenter;
import com.alratix.safecenter.view.SafeCenterView;

public class SafeCenterActivity extends BaseActivity<SafeCenterView, SafeCenterPresenter> implements View.OnClickListener, SafeCenterView {

    ActivitySafeCenterBinding binding;
    private SafeCenterBean safeCenterBean;

    private static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,};
    boolean passwordChecked = false;
    /**
     * onOauthBound reads nickname and bindType to pick the QQ (1) or WeChat (2) label and its
     * text; this class never assigns them, so they must be set before that callback runs.
     */
    String nickname;
    PlatformDb platformDb;
    int bindType;
    /**
     * The platform last chosen for binding; it stays null until a bind starts, and showError drops
     * its authorization.
     */
    private Platform platform;
    /**
     * Stays false until showHasPassword is called, and the unbind branches treat false as having
     * no password.
     */
    private boolean hasLoginPassword;

    @Override
    protected void initData() {
        super.initData();
        // Created before loadSafeCenterInfo runs; until the result reaches showSafeCenterInfo,
        // onClick rejects taps.
        presenter = new SafeCenterPresenter(this);
        presenter.loadSafeCenterInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setTitleData(this);
        binding.setPresenter(this);
        binding.mainTitle.tvTitle.setText("账号安全");

        binding.toggleView.setOnStateChangedListener(new FaceLoginToggleListener(this));

        if (AppPrefs.getUserFaceLogin() == 1) {
            binding.toggleView.setOpened(true);
        }
    }

    /**
     * 邮箱中间部分打码显示
     */
    public static String maskEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            return email;
        }
        int atIndex = email.indexOf("@");
        if (atIndex < 3) {
            return email;
        }
        String prefix = email.substring(0, 1);
        String suffix = email.substring(atIndex - 1);
        return prefix + "****" + suffix;
    }


    @Override
    public void onOauthBound() {

        if (bindType == 1) {
            showMessage("QQ登录绑定成功");
            safeCenterBean.setQqStatus(1);
            binding.qqNameText.setText(nickname);
        } else if (bindType == 2) {
            showMessage("微信登录绑定成功");
            safeCenterBean.setWechatStatus(1);
            binding.wechatText.setText(nickname);
        }
    }

    @Override
    public void onFaceLoginClosed() {
        // Hides the loading indicator, stores 0 so that initView leaves the toggle off next time,
        // then switches the toggle off now.
        dismissLoading();

        AppPrefs.setUserFaceLogin(0);

        binding.toggleView.setOpened(false);
    }

    /**
     * 微信QQ解绑回调
     *
     * @param oauthType 解绑标记位置
     */
    @Override
    public void onOauthUnbound(int oauthType) {
        showMessage("解绑成功");
        if (oauthType == 1) {//qq解绑的回调
            // Drops the cached QQ authorization when one is still valid, then resets the status
            // and clears the label.
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            if (qq.isAuthValid()) {
                qq.removeAccount(true);
            }
            safeCenterBean.setQqStatus(0);
            binding.qqNameText.setText("");
        } else if (oauthType == 2) {//微信解绑的回调
            Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
            if (weChat.isAuthValid()) {
                weChat.removeAccount(true);
            }
            safeCenterBean.setWechatStatus(0);
            binding.wechatText.setText("");
        }
    }

    /**
     * 邮箱手机修改回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 means EmailEditActivity returned a new address, which is masked both for
        // display and in the cached bean.
        if (resultCode == 2) {
            binding.emailText.setText(maskEmail(data.getStringExtra("email")));
            safeCenterBean.setEmail(maskEmail(data.getStringExtra("email")));
        } else if (resultCode == 1) {
            // Result code 1 carries the new phone number in "phone"; characters 3 to 6 are
            // replaced, so "12345678901" becomes "123****8901".
            safeCenterBean.setTel(data.getStringExtra("phone"));
            StringBuilder builder = new StringBuilder(safeCenterBean.getTel());
            builder.replace(3, 7, "****");
            binding.phoneText.setText(builder.toString());
        }

        // 设置人脸登录的开关
        if (requestCode == 9000 && resultCode == 9001) {
            binding.toggleView.setOpened(true);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        //判断账号安全信息是否有拿到
        if (safeCenterBean == null) {
            showMessage("请重新进入页面进行操作");
            return;
        }
        //返回键
        if (view.getId() == R.id.ivBack) {
            finish();
            return;
        }
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.rl_reset_password://密码修改
                ResetPwdActivity.start(activity, hasLoginPassword);
                break;
            case R.id.rl_qq://qq绑定/解绑
                if (safeCenterBean.getQqStatus() == 1) {
                    // A bound account can be unbound only if a login password exists or the other
                    // platform is still bound; otherwise a notice dialog without a callback
                    // appears, so at least one way to sign in remains.
                    if (!hasLoginPassword && safeCenterBean.getWechatStatus() != 1) {
                        new SimpleCommonDialog(activity, "您还未设置过登录密码，解绑会导致无法登录，请设置登录密码后进行解绑操作", "温馨提示", null).showSafely();
                    } else {
                        new SimpleCommonDialog(activity, "是否解绑QQ登录？", "解除绑定", new WechatBindCallback(this)).showSafely();
                    }
                } else {
                    platform = ShareSDK.getPlatform(QQ.NAME);
                    authorizePlatform(platform);
                }
                break;
            case R.id.rl_wechat://微信绑定/解绑
                if (safeCenterBean.getWechatStatus() == 1) {
                    if (!hasLoginPassword && safeCenterBean.getQqStatus() != 1) {
                        new SimpleCommonDialog(activity, "您还未设置过登录密码，解绑会导致无法登录，请设置登录密码后进行解绑操作", "温馨提示", null).showSafely();
                    } else {
                        new SimpleCommonDialog(activity, "是否解绑微信登录？", "解除绑定", new QqBindCallback(this)).showSafely();
                    }
                } else {
                    platform = ShareSDK.getPlatform(Wechat.NAME);
                    authorizePlatform(platform);
                }
                break;
            case R.id.rl_phone:
                // The phone and email screens both use request code 0, so onActivityResult tells
                // them apart only by result code.
                bundle = new Bundle();
                Intent intentForward = new Intent(this, ChangePhoneActivity.class);
                bundle.putInt("pageType", 1);
                intentForward.putExtras(bundle);
                startActivityForResult(intentForward, 0);
                break;
            case R.id.rl_email:
                bundle = new Bundle();
                Intent rlEmailIntent = new Intent(this, EmailEditActivity.class);
                bundle.putString("email", safeCenterBean.getEmail());
                rlEmailIntent.putExtras(bundle);
                startActivityForResult(rlEmailIntent, 0);
                break;
            case R.id.rl_account_write_off:
                AccountWriteOffActivity.start(this);
                break;
            default:
                break;
        }
    }


    private void authorizePlatform(Platform platform) {
        if (platform == null) {
            return;
        }
        platform.SSOSetting(false);  //设置false表示使用SSO授权方式
        platform.setPlatformActionListener(new SocialLoginListener(this));
        // showUser(null) asks the platform for the signed-in user's info, and the outcome goes to
        // SocialLoginListener.
        platform.showUser(null);
    }

    /**
     * 展示安全中心信息
     */
    @Override
    public void showSafeCenterInfo(SafeCenterBean safeCenter) {
        this.safeCenterBean = safeCenter;

        //检查是否已经设置过登录密码
        presenter.checkHasPassword(AppPrefs.getUserCode());

        // The labels are filled right away, but hasLoginPassword changes only when showHasPassword
        // is called, so an unbind tap before that sees false.
        refreshBindStatus();
    }

    @Override
    public void showHasPassword(boolean hasPassword) {
        hasLoginPassword = hasPassword;
    }

    private void refreshBindStatus() {
        //设置qq绑定状态
        if (safeCenterBean.getQqStatus() == 1) {
            // A bound account shows its stored name, or a fixed bound text when the name is empty;
            // unbound accounts keep the layout's default text.
            binding.qqNameText.setText(TextUtils.isEmpty(safeCenterBean.getQq()) ? "已绑定" : safeCenterBean.getQq());
        }
        if (safeCenterBean.getWechatStatus() == 1) {
            binding.wechatText.setText(TextUtils.isEmpty(safeCenterBean.getWechat()) ? "已绑定" : safeCenterBean.getWechat());
        }
        if (!TextUtils.isEmpty(safeCenterBean.getTel())) {
            binding.phoneText.setText(safeCenterBean.getTel());
        }
        binding.emailText.setText(TextUtils.isEmpty(safeCenterBean.getEmail()) ? "" : safeCenterBean.getEmail());
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        // Every error drops the current platform's authorization, so a failed bind leaves none
        // cached. No platform is chosen yet when the error comes from loading the page.
        if (platform != null) {
            platform.removeAccount(true);
        }
        switch (errorCode) {
            case 7016:
                new SimpleCommonDialog(activity, errorMsg, "温馨提示", null).showSafely();
                break;
            default:
                showMessage(errorMsg);
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_safe_center;
    }
}
