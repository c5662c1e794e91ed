/*
 * Login screen for password, WeChat/QQ, face and switch-account login. initData reads the launch
 * extras (GO_HOME, is_Activity, FROM_LIVE, tokenKey). If a user code is saved, it switches to a
 * returning-user layout with topLayout hidden. Password login goes through attemptLogin, which
 * shrinks the button and starts DelayedLoginRunnable on a new thread. Third-party login goes
 * through thirdPartyLogin and loginWithPlatform to ThirdPartyLoginListener. The presenter reports
 * back through showLoginSuccess, showLoginError and showOauthLoginResult. Every exit goes through
 * finishLogin, which picks between plain finish, live refresh and returning to HomeActivity.
 * Actions that need the agreement box checked are replayed by showAgreementDialog.
 */
package com.alratix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.KeyBoardUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.activity.H5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityLoginBinding;
import com.alratix.dialog.AgreementDialog;
import com.alratix.dialog.LoginWayDialog;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.home.HomeActivity;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.contract.FindWayView;
import com.alratix.login.presenter.LoginPresenter;
import com.alratix.permission.PermissionHelper;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户登录
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class LoginActivity extends BaseActivity<FindWayView, LoginPresenter> implements FindWayView {
    /**
     * Static reference assigned in initData to the latest created instance, so it lets code
     * outside the activity reach it.
     */
    public static LoginActivity instance;
    ActivityLoginBinding binding;
    ///登录成功后需要回到首页
    private boolean goHome = false;
    ///true表示登录成功后需要通知首页
    private boolean isActivityMode = false;
    ///直播的跳转
    private boolean fromLive = false;
    private SimpleTwoClickDialog exitDialog;

    /**
     * The login fields below hold the account, phone and password from the latest attempt so
     * callbacks can read them.
     */
    String loginAccount;
    String loginPhone;
    String idCard = null;
    String email = null;
    String userId = null;
    String nickname = null;
    String mobile = null;
    String token = null;
    String gender;
    String userIcon;
    String unionId;
    String loginPassword;
    Animation spinAnimation;
    //三方登录
    private Platform platform;
    //是否正在等待第三方授权
    private boolean waitingAuthResult;
    // token key
    private String tokenKey;
    // true表明登陆
    private boolean loginInProgress = false;
    PlatformDb platformDb;
    private InputFilter passwordFilter = new LoginSpaceFilter(this);
    //密码是否显示
    private boolean passwordVisible = false;
    LoginWayDialog loginWayDialog;
    //登录账号类型
    int loginType;

    @Override
    protected void initData() {
        super.initData();
        ZJApp.loginFlag = false;
        instance = this;
        //是否是其他界面跳转到首页后的登录
        goHome = getIntent().getBooleanExtra("GO_HOME", false);
        isActivityMode = getIntent().getBooleanExtra("is_Activity", false);
        //是否是直播跳转过来的
        fromLive = getIntent().getBooleanExtra("FROM_LIVE", false);
        tokenKey = getIntent().getStringExtra("tokenKey");
        //如果保存登陆过的已经有id了直接赋值
        if (!TextUtils.isEmpty(AppPrefs.getUserCode())) {
            binding.accountEdit.setText(AppPrefs.getUserCode());
            binding.accountEdit.setSelection(binding.accountEdit.getText().toString().length());
            binding.accountIcon.setImageResource(R.mipmap.user_id_yellow);
            binding.backIcon.setVisibility(View.VISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, binding.avatarImage, AccountPrefs.getAccountHead());
            binding.accountLabel.setVisibility(View.VISIBLE);
            binding.accountLabel.setText(AppPrefs.getUserCode());
            binding.topLayout.setVisibility(View.GONE);
            binding.weiboText.setVisibility(View.VISIBLE);
        }
        presenter = new LoginPresenter(this);
        // The watchers are added after the prefill above, so the prefill does not fire them.
        binding.accountEdit.addTextChangedListener(new LoginUserIdWatcher(this));
        binding.pswEdit.addTextChangedListener(new ClearButtonWatcher(this));
        // The keyboard Go action applies the same agreement gate as the login button; returning
        // true consumes the action in both branches.
        binding.pswEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                KeyBoardUtils.hideSoftInput(activity);
                if (!binding.agreeCheck.isChecked()) {
                    showAgreementDialog(0);
                    return true;
                }
                attemptLogin();
                return true;
            }
            return false;
        });
        // Needed once here because the watchers were attached after the prefill, so the button
        // would otherwise keep its layout default.
        updateLoginButton();
    }

    @Override
    public void onBackPressed() {
        // While exitDialog is showing, Back does nothing.
        if (exitDialog != null && exitDialog.isShowing()) return;

        // Back is treated as a login with isJump false. A live caller still gets
        // REFRESH_LIVE_DETAILS, and a GO_HOME or tokenKey caller is still sent to HomeActivity.
        finishLogin(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // initData uses the binding, so this must have run before it.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
    }

    /**
     * Exit routing. fromLive posts a live refresh and finishes. With no tokenKey and no GO_HOME,
     * the activity finishes in place, posting the year-end event only in activity mode and
     * REFRESH_COURSE only when isJump is true. Otherwise HomeActivity is opened with login_home
     * true and REFRESH_COURSE is always posted. For example, openThis(context, true) followed by
     * Back still lands on HomeActivity.
     */
    final void finishLogin(boolean isJump) {
        dismissLoading();
        KeyBoardUtils.hideSoftInput(activity);

        //判断是否是直播跳转到的登录
        if (fromLive) {
            //通知直播的的更新
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
            finish();
        } else {
            if (TextUtils.isEmpty(tokenKey) && !goHome) {
                if (isActivityMode) {
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ACTIVITY_YEAR_END_LOGIN_SUCCESS));
                }
                //首页也需要刷新课程数据
                if (isJump) EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));

                finish();
            } else {
                //由其他界面跳转过来的，登录后回到首页
                Bundle bundle = new Bundle();
                bundle.putBoolean("login_home", true);
                openActivity(HomeActivity.class, bundle);

                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv://登录
                KeyBoardUtils.hideSoftInput(activity);
                // The agreement check comes before the fast-click and in-progress guards. Type 0
                // lets the dialog replay a password login once the user agrees.
                if (!binding.agreeCheck.isChecked()) {
                    showAgreementDialog(0);
                    return;
                }
                if (ClickUtils.isFastDoubleClick()) return;
                // loginInProgress is set in attemptLogin and cleared only by its validation
                // failures or by showLoginError.
                if (loginInProgress) return;
                attemptLogin();
                break;
            case R.id.login_wechat://微信登录
                if (!binding.agreeCheck.isChecked()) {
                    // Type 1 is both the agreement replay code and thirdPartyLogin's WeChat
                    // selector; type 2 means QQ in both places.
                    showAgreementDialog(1);
                    return;
                }
                thirdPartyLogin(1);
                break;
            case R.id.login_qq://QQ登录
                if (!binding.agreeCheck.isChecked()) {
                    showAgreementDialog(2);
                    return;
                }
                thirdPartyLogin(2);
                break;
            case R.id.ivBack1://返回
                finishLogin(false);
                break;
            case R.id.forget_psw_tv://忘记密码
                KeyBoardUtils.hideSoftInput(activity);
                AnalyticsHelper.logEvent(activity, "forget_password");
                if (!ClickUtils.isFastDoubleClick()) startActivity(new Intent(this, ForgetPswActivity.class));
                break;
            case R.id.resign_tv://注册
                KeyBoardUtils.hideSoftInput(activity);
                if (!ClickUtils.isFastDoubleClick()) {
                    if (fromLive) {//直播跳转过来的注册
                        openActivity(LiveRegisterActivity.class);
                    } else {
                        startActivity(new Intent(this, SelectUnitActivity.class));
                    }
                }
                break;
            case R.id.tv_agree:
                binding.agreeCheck.setChecked(!binding.agreeCheck.isChecked());
                break;
            case R.id.xieyi_tv:
                if (ClickUtils.isFastDoubleClick()) return;

                H5Activity.start(activity, false, "服务协议", Urls.serviceDealUrl);
                break;
            case R.id.yinsi_tv:
                if (ClickUtils.isFastDoubleClick()) return;

                H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
                break;
            case R.id.tvRight://身份核验
                if (!ClickUtils.isFastDoubleClick()) showCertificateDialog();
                break;
            case R.id.id_clean_img://清空账号输入
                binding.accountEdit.setText("");
                break;
            case R.id.psw_clean_img://清空密码输入
                binding.pswEdit.setText("");
                break;
            case R.id.psw_view_img://切换密码显示
                // Swapping the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    binding.clearIcon.setImageResource(R.mipmap.psw_view_yellow);
                    binding.pswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.clearIcon.setImageResource(R.mipmap.psw_view_black);
                    binding.pswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.pswEdit.setSelection(binding.pswEdit.getText().length());
                break;
            case R.id.other_login://选择其他的登录方式
                showLoginWayDialog();
                break;
        }
    }

    /**
     * 其他登录方式弹框
     */
    private void showLoginWayDialog() {
        //切换登录方式的弹框
        if (loginWayDialog == null) {
            // The dialog is created once and reused, so this listener captures the activity's
            // fields rather than values from the first call.
            loginWayDialog = new LoginWayDialog(activity, option -> {
                switch (option) {
                    case 0:
                        break;
                    case 1://人脸登录
                        KeyBoardUtils.hideSoftInput(activity);
                        //判断是否同意协议
                        if (!binding.agreeCheck.isChecked()) {
                            showAgreementDialog(3);
                            return;
                        }
                        Map<String, Object> faceMap = AnalyticsHelper.getCleanParams();
                        faceMap.put("key_change_way", getString(R.string.face_login));
                        AnalyticsHelper.logEventObject(ZJApp.context, "change_login_way", faceMap);
                        // Face login needs both a saved user code and the saved face-login flag
                        // equal to 1; otherwise only the face_login_close toast is shown.
                        if (TextUtils.isEmpty(AppPrefs.getUserCode()) || AppPrefs.getUserFaceLogin() != 1) {
                            ToastUtils.showShort(getString(R.string.face_login_close));
                        } else //人脸核验
                            FaceLoginActivity.start(activity, isActivityMode);
                        loginWayDialog.closeDialog();
                        break;
                    case 2://切换帐号
                        Map<String, Object> map = AnalyticsHelper.getCleanParams();
                        map.put("key_change_way", getString(R.string.change_account));
                        AnalyticsHelper.logEventObject(ZJApp.context, "change_login_way", map);
                        // Switching account wipes both preference stores and restores the full
                        // layout with topLayout visible. From then on attemptLogin uses the typed
                        // account and updateLoginButton requires both fields.
                        AccountPrefs.clearAll();
                        AppPrefs.clearAll();
                        loginWayDialog.closeDialog();
                        binding.accountEdit.setText("");
                        binding.weiboText.setVisibility(View.GONE);
                        binding.topLayout.setVisibility(View.VISIBLE);
                        binding.accountLabel.setVisibility(View.GONE);
                        binding.avatarImage.setVisibility(View.GONE);
                        break;
                }
            });
        }
        if (!loginWayDialog.isShowing()) loginWayDialog.showSafely();
        // Runs on every open, after the show, whether or not the dialog was already showing.
        loginWayDialog.hideSecondOptionPair();
    }

    /**
     * 第三方登录
     */
    private void thirdPartyLogin(int type) {
        Map<String, Object> thirdMap = AnalyticsHelper.getCleanParams();
        // Any type other than 1 is treated as QQ, both here and when the platform is chosen below.
        thirdMap.put("key_other_login", getString(type == 1 ? R.string.wechat : R.string.qq));
        AnalyticsHelper.logEventObject(ZJApp.context, "login_other_way", thirdMap);
        KeyBoardUtils.hideSoftInput(activity);

        showLoading();
        // Tells onRestart and onResume that the user may come back from the other app's
        // authorization screen.
        waitingAuthResult = true;
        if (type == 1) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            platform = ShareSDK.getPlatform(QQ.NAME);
        }
        if (platform != null && platform.isAuthValid()) {
            // A still-valid earlier authorization is removed, so each tap asks the platform to
            // authorize again.
            platform.removeAccount(true);
        }
        loginWithPlatform(platform);
    }

    private void loginWithPlatform(Platform platform) {
        // A null platform from ShareSDK ends the attempt with a message; no listener is attached.
        if (platform == null) {
            showMessage("授权登录失败，请使用账号密码登录");
            return;
        }
        showLoading();
        platform.SSOSetting(false);  //设置false表示使用SSO授权方式
        // The result of showUser arrives through ThirdPartyLoginListener rather than as a return
        // value.
        platform.setPlatformActionListener(new ThirdPartyLoginListener(this));
        platform.showUser(null);
    }

    /**
     * 重置登录按钮
     */
    public void resetLoginButton() {
        // Reverses showLoadingState: the button goes back to full width at 40 dp high, and the
        // login text is restored before the shrink animation runs in reverse.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.accountLayout.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dp2px(40.0F);
        params.setMargins(ScreenUtils.dp2px(0.0F), ScreenUtils.dp2px(0.0F), ScreenUtils.dp2px(0.0F), ScreenUtils.dp2px(0.0F));
        binding.accountLayout.setLayoutParams(params);
        binding.qqText.setText(getString(R.string.login));
        animateButtonWidth(binding.accountLayout, false);
    }

    public static void startFromLive(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("FROM_LIVE", true);
        context.startActivity(intent);
    }

    /**
     * 登录失效后重新登录，goHome 为 true 时登录后回到首页
     */
    public static void openThis(Context context, boolean goHome) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("GO_HOME", goHome);
        // NEW_TASK is needed because this can be called with a non-activity context, for example
        // when a session expires.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithActivityMode(Context context, boolean isActivityMode) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("is_Activity", isActivityMode);
        context.startActivity(intent);
    }

    /**
     * 登录失败
     */
    @Override
    public void showLoginError(String message, int code) {
        // Clearing the flag first lets the login button accept taps again, whatever the error
        // code.
        loginInProgress = false;
        if (spinAnimation != null) spinAnimation.cancel();
        binding.logoIcon.setVisibility(View.GONE);
        binding.wechatIcon.setVisibility(View.GONE);
        resetLoginButton();

        // Code 903 shows the server message in a dialog, and 7002 and 6101 use fixed local
        // strings. Any other code shows the server message as given.
        if (code == 903) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity, message, getString(R.string.hint), null);
            dialog.showSafely();
        } else if (code == 7002) {//账号冻结
            showMessage(getString(R.string.user_freeze));
        } else if (code == 6101) {//密码错误次数过多
            showMessage(getString(R.string.password_error_too_much));
        } else {
            showMessage(message);
        }
    }

    /**
     * 登录成功
     */
    @Override
    public void showLoginSuccess() {
        KeyBoardUtils.hideSoftInput(this);
        if (spinAnimation != null) spinAnimation.cancel();
        binding.logoIcon.setVisibility(View.VISIBLE);
        binding.wechatIcon.setVisibility(View.GONE);
        // Stores the time of this successful login under "login_time" in the "LoginTime" store.
        SpHelper.getInstance("LoginTime").putLong("login_time", System.currentTimeMillis());
        dismissLoading();
        // An empty loginPassword skips the strength check; a non-empty one that fails
        // PasswordChecker triggers the PASSWORD_EASY_HINT event.
        if (!TextUtils.isEmpty(loginPassword) && !PasswordChecker.isPasswordValid(loginPassword)) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.PASSWORD_EASY_HINT));
        }
        // isJump true lets the plain-finish path post REFRESH_COURSE.
        finishLogin(true);
    }

    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        if (1 == requestCode) {
            // Only request code 1 is handled; the call starts directly because the permission was
            // granted.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(getString(R.string.service_tel))));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the other app with a valid authorization keeps the loading state while
        // the login continues, and clears the flag so a later restart does not. In every other
        // case the spinner is dismissed, for example when the user cancelled in the other app.
        if (waitingAuthResult && platform != null && platform.isAuthValid()) {
            showLoading();
            waitingAuthResult = false;
        } else {
            dismissLoading();
        }
    }

    @Override
    protected void onResume() {
        KeyBoardUtils.hideSoftInput(activity);
        // Same check as onRestart; either may run first on return, and the first one to see a
        // valid authorization clears the flag.
        if (waitingAuthResult && platform != null && platform.isAuthValid()) {
            showLoading();
            waitingAuthResult = false;
        } else {
            dismissLoading();
        }
        super.onResume();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        if (1 == requestCode) {
            //直接跳转拨号盘
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(getString(R.string.service_tel)));
            startActivity(intent);
        }
    }

    private void animateButtonWidth(ViewGroup button, boolean expand) {
        // The new layout params were set just before this call, and the transition animates the
        // button to them over 300 ms. The listener is told whether the button is shrinking (true)
        // or growing back (false).
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300L);
        transition.addListener(new LoginTransitionListener(this, expand));
        TransitionManager.beginDelayedTransition(button, transition);
    }

    private void showLoadingState() {
        // Shrinks the button to 40 by 40 dp and clears its text while the request runs;
        // resetLoginButton undoes this.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.accountLayout.getLayoutParams();
        params.width = ScreenUtils.dp2px(40.0F);
        params.height = ScreenUtils.dp2px(40.0F);
        params.setMargins(ScreenUtils.dp2px(0.0F), ScreenUtils.dp2px(0.0F), ScreenUtils.dp2px(0.0F), ScreenUtils.dp2px(0.0F));
        binding.accountLayout.setLayoutParams(params);
        binding.qqText.setText("");
        animateButtonWidth(binding.accountLayout, true);
    }

    private void attemptLogin() {
        loginInProgress = true;
        // The typed account is used when topLayout is visible or no encrypted ID code is saved.
        // Otherwise the saved encrypted code is sent as loginPhone with an empty account. For
        // example, a returning user with a stored code sends only that code plus the password.
        if (binding.topLayout.getVisibility() == View.VISIBLE || TextUtils.isEmpty(AppPrefs.getIdCodeEncryption())) {
            loginAccount = binding.accountEdit.getText().toString().trim();
            loginPhone = "";
        } else {
            loginAccount = "";
            loginPhone = AppPrefs.getIdCodeEncryption();
        }
        "1".equals(loginAccount);
        // The password is not trimmed, so leading or trailing spaces are sent.
        loginPassword = binding.pswEdit.getText().toString();
        // Each early return clears loginInProgress, so the button works again after a validation
        // toast.
        if (TextUtils.isEmpty(loginAccount) && TextUtils.isEmpty(loginPhone)) {
            loginInProgress = false;
            ToastUtils.showShort(getString(R.string.input_idcard_hint));
            return;
        } else if (TextUtils.isEmpty(loginPassword)) {
            loginInProgress = false;
            ToastUtils.showShort(getString(R.string.input_password_hint));
            return;
        }
        //点击后的动画
        showLoadingState();
        // The request is started from a new thread through DelayedLoginRunnable, after the shrink
        // animation has begun.
        Thread thread = new Thread(new DelayedLoginRunnable(this));
        thread.start();
    }

    @Override
    public void showOauthLoginResult(int bindStatus) {
        // Any non-zero status (account already bound) loads the profile before the button shrinks. The
        // no-argument Handler binds to the calling thread's Looper, so this must run on such a
        // thread. LoginRunnable runs 500 ms later.
        if (bindStatus != 0) {
            presenter.loadUserInfo();
        }

        showLoadingState();
        new Handler().postDelayed(new LoginRunnable(this, bindStatus), 500L);
    }

    final void updateLoginButton() {
        // In the full layout the button needs both account and password. In the returning-user
        // layout the account comes from preferences, so only the password is checked.
        String userName = binding.accountEdit.getText().toString().trim();
        String password = binding.pswEdit.getText().toString();
        if (binding.topLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                binding.qqText.setEnabled(true);
                binding.qqText.setBackgroundResource(R.drawable.bg_ff4936_4dp);
            } else {
                binding.qqText.setEnabled(false);
                binding.qqText.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
            }
        } else {
            if (!TextUtils.isEmpty(password)) {
                binding.qqText.setEnabled(true);
                binding.qqText.setBackgroundResource(R.drawable.bg_ff4936_4dp);
            } else {
                binding.qqText.setEnabled(false);
                binding.qqText.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
            }
        }
    }

    //同意用户协议提示框
    private void showAgreementDialog(int agreeType) {
        // Agreeing checks the box and replays the action that was blocked: 0 is password login, 1
        // and 2 go to thirdPartyLogin with the same type, and 3 repeats the face-login branch of
        // the login-way dialog.
        AgreementDialog agreementDialog = new AgreementDialog(this, () -> {
            binding.agreeCheck.setChecked(true);
            switch (agreeType) {
                case 0://普通登录
                    attemptLogin();
                    break;
                case 1://微信登录
                case 2://qq登录
                    thirdPartyLogin(agreeType);
                    break;
                case 3://人脸登录
                    Map<String, Object> map = AnalyticsHelper.getCleanParams();
                    map.put("key_change_way", getString(R.string.face_login));
                    AnalyticsHelper.logEventObject(ZJApp.context, "change_login_way", map);
                    if (TextUtils.isEmpty(AppPrefs.getUserCode()) || AppPrefs.getUserFaceLogin() != 1) {
                        ToastUtils.showShort(getString(R.string.face_login_close));
                    } else //人脸核验
                        FaceLoginActivity.start(activity, isActivityMode);
                    // Type 3 only comes from the login-way dialog's face option, so loginWayDialog
                    // has already been created when this runs.
                    loginWayDialog.closeDialog();
                    break;
            }
        });
        agreementDialog.showSafely();
    }

    /**
     * 证书核验需要拨打电话
     */
    private void showCertificateDialog() {
        RegisterDialog dialog = new RegisterDialog(activity, -1);
        // The dialog is shown before its texts are set, and the texts are then applied to the
        // showing dialog.
        dialog.showSafely();

        dialog.setTitleText(getString(R.string.notice));
        dialog.setContentText(getString(R.string.apply_certificate_fail));
        dialog.setLeaveText(getString(R.string.text_cancel));
        dialog.setGoNextText(getString(R.string.call));
        dialog.hideCloseIcon();

        //点击按钮关闭窗口
        dialog.getLeaveView().setOnClickListener(v -> dialog.closeDialog());
        dialog.getGoNextView().setOnClickListener(v -> {
            //申请权限
            PermissionHelper.requestCallPhone(activity);
            dialog.closeDialog();
        });
    }
}
