/*
 * Runs quick registration or account binding after a third-party sign-in, driven by the extras
 * that start() packs. A non-empty "userIdCode" opens in bind mode with the ID number masked and
 * locked; otherwise it opens in register mode, and resign_tv toggles between the two. The user
 * first gets an SMS code after a human-verification dialog, then login_tv sends phone and code to
 * PhoneLoginPresenter. Once the code is reported verified, submit validates the form and calls
 * bindAccount or quickRegister. The presenter answers with showLoginSuccess, which records the
 * login time and opens HomeActivity, or with showSubmitError.
 */
package com.alratix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ValidateNameUtils;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityFastRegistBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.home.HomeActivity;
import com.alratix.login.contract.VerifyCodeView;
import com.alratix.login.presenter.PhoneLoginPresenter;
import com.alratix.widget.manmachine.HumanVerifyDialog;

/**
 * description: 快速注册/绑定账号
 */
public class FastActivity extends BaseActivity<VerifyCodeView, PhoneLoginPresenter> implements VerifyCodeView {
    ActivityFastRegistBinding binding;
    /**
     * True for registration, false for binding to an existing account; it decides which checks and
     * presenter call submit uses and which fields updateLoginButton requires.
     */
    private boolean registerMode = true;
    /**
     * Whether the password field shows plain text; flipped by psw_view_img.
     */
    private boolean passwordVisible = false;
    /**
     * Filled from the launching intent; userIdCode holds the full ID number that the field shows
     * masked in bind mode.
     */
    String unionId, nickName, imgUrl, userIdCode;
    private int oauthType;
    /**
     * The number the code was requested for; empty until tv_get_code is tapped, and login_tv
     * refuses to continue while it is empty or differs from the phone field.
     */
    private String phone = "";

    /**
     * Each failed check shows a message and returns before anything is sent. The checks run in
     * order: ID present, name present, name 2 to 50 characters, name format, ID card format, then
     * the password rules for the current mode, so only the first failure is reported.
     */
    private void submit() {
        String id = binding.zjIdEdit.getText().toString().trim();
        String name = binding.zjNameEdit.getText().toString();
        // The prefilled bind-mode text holds eleven asterisks, so it contains "*****"; the real ID
        // from the intent is then submitted instead of the masked text.
        if (id.contains("*****") && !TextUtils.isEmpty(userIdCode)) {
            id = userIdCode;
        }
        // The double-click guard comes after the ID substitution but before any message, so a
        // rapid second tap sends nothing.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort(getString(R.string.input_idcard_hint));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.username_not_empty));
            return;
        }
        if (name.length() < 2 || name.length() > 50) {
            ToastUtils.showShort(getString(R.string.username_length));
            return;
        }
        if (!ValidateNameUtils.validateName(name)) {
            showMessage(getString(R.string.username_format));
            return;
        }
        if (!PasswordChecker.isIdCard(id)) {
            ToastUtils.showShort(getString(R.string.idcard_is_error));
            return;
        }
        final String password = binding.zjPswEdit.getText().toString();

        /**
         * 绑定账号
         */
        if (!registerMode) {
            // Binding to an existing account needs only a non-empty password; the length and
            // format rules apply to registration alone.
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(getString(R.string.input_password_hint));
                return;
            }
            presenter.bindAccount(oauthType, unionId, id, name, phone, nickName, password, "", imgUrl);
        } else {
            // The confirmation is trimmed but the password is not, so the equals check below
            // compares the raw password with the trimmed confirmation.
            String confirmPassword = binding.passwordSureEdit.getText().toString().trim();
            /**
             * 注册
             */
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(getString(R.string.input_set_password_hint));
                return;
            }
            // For example, a 7-character password stops here with password_format_hint before
            // isValidPassword is consulted.
            if (password.length() < 8) {
                showMessage(getString(R.string.password_format_hint));
                return;
            }
            if (!PasswordChecker.isValidPassword(password)) {
                showMessage(getString(R.string.password_format_hint1));
                return;
            }
            if (TextUtils.isEmpty(confirmPassword)) {
                ToastUtils.showShort(getString(R.string.password_confirm));
                return;
            }
            if (!confirmPassword.equals(password)) {
                ToastUtils.showShort(getString(R.string.password_is_diff));
                return;
            }
            presenter.quickRegister(oauthType, unionId, id, name, phone, nickName, imgUrl, password);

        }
        // Reached only after a request was sent; showLoginSuccess and showSubmitError both dismiss
        // this loading state.
        showLoading();
    }

    @Override
    protected void initData() {
        presenter = new PhoneLoginPresenter(this);
        // A missing "oauthType" defaults to 0 and is passed to the presenter unchanged.
        oauthType = getIntent().getIntExtra("oauthType", 0);
        userIdCode = getIntent().getStringExtra("userIdCode");
        unionId = getIntent().getStringExtra("unionid");
        nickName = getIntent().getStringExtra("nickName");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // Bind mode shows the known ID masked and disabled, reveals the password row and switches
        // the texts to bind wording.
        if (!TextUtils.isEmpty(userIdCode)) {
            registerMode = false;
            StringBuilder stringBuilder = new StringBuilder(userIdCode);
            // Keeps the first 3 characters and replaces indices 3 to 13 with 11 asterisks, e.g.
            // "abcdefghijklmnopqr" becomes "abc***********opqr". The ID needs at least 3
            // characters; if it is shorter than 14, StringBuilder.replace clamps the end to its
            // length.
            stringBuilder.replace(3, 14, "***********");
            binding.zjIdEdit.setText(stringBuilder.toString());
            binding.zjIdEdit.setEnabled(false);
            binding.ivNumberClear.setVisibility(View.VISIBLE);
            binding.pswLayout.setVisibility(View.VISIBLE);
            binding.resignVisibleText.setText(getString(R.string.not_account));
            binding.resignText.setText(getString(R.string.go_register));
            binding.zjtxText.setText(getString(R.string.bind_login));
            binding.topDes.setText(getString(R.string.edit_bind_info));
            binding.zjPswEdit.setHint(getString(R.string.set_login_password));
        } else {
            binding.resignVisibleText.setText(getString(R.string.have_account));
            binding.resignText.setText(getString(R.string.go_bind));
            binding.zjtxText.setText(getString(R.string.register_login));
            binding.topDes.setText(getString(R.string.edit_register_info));
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_fast_regist;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        // Names are capped at 50 characters while typing, the same upper bound submit checks, and
        // single typed spaces are dropped.
        binding.zjNameEdit.setFilters(new InputFilter[]{spaceFilter, new InputFilter.LengthFilter(50)});
        binding.zjIdEdit.addTextChangedListener(new FastEditClearWatcher(this));
        binding.zjNameEdit.addTextChangedListener(new FastPwdClearWatcher(this));
        binding.zjPswEdit.addTextChangedListener(new FastPhoneClearWatcher(this));
        binding.zjPhoneEdit.addTextChangedListener(new FastRefreshWatcher(this));
        binding.verificationEdit.addTextChangedListener(new FastValidateWatcher(this));
        // Sets the button's enabled state once for the fields' current contents, before any
        // watcher has fired.
        updateLoginButton();
    }

    @Override
    public void showLoginSuccess(boolean isRegister) {
        dismissLoading();
        if (isRegister) {
            showMessage(getString(R.string.register_success));
        } else {
            showMessage(getString(R.string.bind_success));
        }
        // The current time in milliseconds goes into the "LoginTime" preferences before
        // HomeActivity opens with "login_home" set to true.
        SpHelper.getInstance("LoginTime").putLong("login_time", System.currentTimeMillis());
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_home", true);
        openActivity(HomeActivity.class, bundle);
        finish();
    }

    @Override
    public void showSubmitError(String message, int code) {
        dismissLoading();
        // Codes 903, 7016 and 905 show the server's message in a dialog; 902, 7010, 7018 and 897
        // replace it with a local string; any other code passes the server message to showMessage.
        switch (code) {
            case 903:
                new SimpleCommonDialog(activity, message, getString(R.string.warm_prompt), null).showSafely();
                break;
            case 902:
                showMessage(getString(R.string.error_account_have));
                break;
            case 7010:
                showMessage(getString(R.string.error_password));
                break;
            case 7016:
                new SimpleCommonDialog(activity, message, getString(R.string.warm_prompt), null).showSafely();
                break;
            case 7018:
                showMessage(getString(R.string.error_username));
                break;
            case 897:
                showMessage(getString(R.string.error_account_isnot_register));
                break;
            case 905:
                new SimpleCommonDialog(activity, message, getString(R.string.warm_prompt), null).showSafely();
                break;
            default:
                showMessage(message);
                break;
        }
    }

    @Override
    public void showCodeSent() {
    }

    @Override
    public void onCodeVerified() {

        // Reached after the SMS code check; the form is validated only now, so a valid code with
        // bad form fields still stops in submit.
        submit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack1:
                finish();
                break;
            case R.id.login_tv:
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.first_get_code));
                    return;
                }
                // The code was sent to the stored phone, so logging in is refused if the field now
                // holds a different number.
                if (!phone.equals(binding.zjPhoneEdit.getText().toString().trim())) {
                    showMessage(getString(R.string.phone_change));
                    return;
                }
                // Only registration requires ticking the agreement box; binding skips it.
                if (registerMode && !binding.acceptCB.isChecked()) {
                    showMessage(getString(R.string.register_agreement));
                    return;
                }
                presenter.loginWithCode(phone, binding.verificationEdit.getText().toString().trim());
                break;
            case R.id.forget_psw_tv:
                if (!ClickUtils.isFastDoubleClick()) {
                    startActivity(new Intent(FastActivity.this, ForgetPswActivity.class));
                }
                break;
            case R.id.resign_tv:
                // Toggling re-enables and clears the ID, name and password fields in both
                // directions, so a masked prefilled ID is gone after the first toggle.
                binding.zjIdEdit.setEnabled(true);
                registerMode = !registerMode;
                if (registerMode) {
                    binding.zjIdEdit.setText("");
                    binding.zjPswEdit.setText("");
                    binding.zjNameEdit.setText("");
                    binding.ivNumberClear.setVisibility(View.GONE);
                    binding.rlPasswordSure.setVisibility(View.VISIBLE);
                    binding.resignVisibleText.setText(getString(R.string.have_account));
                    binding.resignText.setText(getString(R.string.go_bind));
                    binding.zjtxText.setText(getString(R.string.register_login));
                    binding.topDes.setText(getString(R.string.edit_register_info));
                } else {
                    binding.zjIdEdit.setText("");
                    binding.zjPswEdit.setText("");
                    binding.zjNameEdit.setText("");
                    binding.ivNumberClear.setVisibility(View.VISIBLE);
                    binding.rlPasswordSure.setVisibility(View.GONE);
                    binding.resignVisibleText.setText(getString(R.string.not_account));
                    binding.resignText.setText(getString(R.string.go_register));
                    binding.zjtxText.setText(getString(R.string.bind_login));
                    binding.topDes.setText(getString(R.string.edit_bind_info));
                }
                // The required fields differ by mode, so the button state is recomputed after the
                // switch.
                updateLoginButton();
                break;
            case R.id.yinsi_tv:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
                break;
            case R.id.xieyi_tv:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                H5Activity.start(activity, false, "服务协议", Urls.serviceDealUrl);
                break;
            case R.id.id_clean_img:
                // Clearing the ID also unlocks the field that bind mode disabled.
                binding.zjIdEdit.setEnabled(true);
                binding.zjIdEdit.setText("");
                break;
            case R.id.id_clean_name_img:
                binding.zjNameEdit.setText("");
                break;
            case R.id.psw_clean_img:
                binding.zjPswEdit.setText("");
                break;
            case R.id.psw_view_img:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    binding.pswVisibleIcon.setImageResource(R.mipmap.psw_view_yellow);
                    binding.zjPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.pswVisibleIcon.setImageResource(R.mipmap.psw_view_black);
                    binding.zjPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end after the transformation change, so typing
                // continues after the last character.
                binding.zjPswEdit.setSelection(binding.zjPswEdit.getText().length());
                break;
            case R.id.tv_agree:
                binding.acceptCB.setChecked(!binding.acceptCB.isChecked());
                break;
            case R.id.tv_get_code:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The number is stored before it is validated; login_tv later compares the field
                // against this value.
                phone = binding.zjPhoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (!PasswordChecker.isValidPhone(phone)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                HumanVerifyDialog dialog = new HumanVerifyDialog(this);
                dialog.setOnResultsListener(result -> {
            // The registerMode in effect when the dialog reports is sent along with the
            // verification result.
            presenter.sendCode(this, binding.sendCodeText, phone, registerMode, result);
        });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Rejects an insertion that is exactly one space by returning an empty replacement; returning
     * null accepts any other input unchanged, so spaces inside pasted text still pass.
     */
    private InputFilter spaceFilter = (source, start, end, dest, dstart, dend)  -> {
        if (" ".equals(source.toString())) {
            return "";
        }
        return null;
    };

    /**
     * 刷新登录按钮可用状态
     */
    void updateLoginButton() {
        String id = binding.zjIdEdit.getText().toString().trim();
        String name = binding.zjNameEdit.getText().toString();
        String psw = binding.zjPswEdit.getText().toString();
        String phone = binding.zjPhoneEdit.getText().toString();
        String sms = binding.verificationEdit.getText().toString();
        // Bind mode requires ID, name, password, phone and SMS code to be non-empty; register mode
        // requires the same fields without the password.
        if (!registerMode) {
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name) || TextUtils.isEmpty(psw) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(sms)) {
                binding.zjtxText.setEnabled(false);
                binding.zjtxText.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
            } else {
                binding.zjtxText.setEnabled(true);
                binding.zjtxText.setBackgroundResource(R.drawable.bg_ff4936_4dp);
            }
        } else {
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(sms)) {
                binding.zjtxText.setEnabled(false);
                binding.zjtxText.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
            } else {
                binding.zjtxText.setEnabled(true);
                binding.zjtxText.setBackgroundResource(R.drawable.bg_ff4936_4dp);
            }
        }

    }

    /**
     * initData reads these extras back; a non-empty userIdCode opens the screen in bind mode,
     * while null or empty opens it in register mode.
     */
    public static void start(Context context, int oauthType, String userIdCode, String unionid, String nickName, String imgUrl) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, FastActivity.class);
        bundle.putInt("oauthType", oauthType);
        bundle.putString("userIdCode", userIdCode);
        bundle.putString("unionid", unionid);
        bundle.putString("nickName", nickName);
        bundle.putString("imgUrl", imgUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
