/*
 * Registration screen for users who come from the live-streaming flow. initView builds the layout,
 * limits the name field and watches five input fields so the submit view turns on only through
 * WorksSizeCheckUtil's callback. The register click runs attemptRegister, which checks the inputs
 * in a fixed order and then calls createAccountFull. A LiveRegisterLoginCallback holding the ID
 * number and password gets the result. requestLogin starts appLogin with a
 * LiveRegisterSuccessCallback.
 */
package com.alratix.login.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.WorksSizeCheckUtil;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityLiveRegisterBinding;

/**
 * @Package：com.alratix.login.activity
 * @Description： 直播的注册页面
 */

public class LiveRegisterActivity extends BaseActivity {

    /**
     * Created in initView; every other method reads views through it, so none may run before
     * initView.
     */
    ActivityLiveRegisterBinding binding;
    //姓名输入框的过滤器
    InputFilter characterFilter = new LiveRegisterNameFilter(this);
    //禁止输入空格
    private InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
        // Drops an insertion only when the inserted text is exactly one space; a pasted string
        // such as "a b" is kept whole. Returning null keeps the input unchanged.
        if (" ".equals(source.toString())) {
            return "";
        }
        return null;
    };
    private WorksSizeCheckUtil.textChangeListener buttonStateWatcher;

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before the filters, title and watchers below can reach the views.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.titleInclude.setTitleData(this);
        binding.titleInclude.tvTitle.setText(getString(R.string.student_register));
        //限制姓名最多50个字符
        binding.nameEdit.setFilters(new InputFilter[]{characterFilter, new InputFilter.LengthFilter(50)});

        // The watcher is built around noticeText, the view whose enabled state and background
        // follow the five fields added at the end of this method.
        buttonStateWatcher = new WorksSizeCheckUtil.textChangeListener(binding.noticeText);
        // The callback receives one flag: true gives the filled background and makes the view
        // clickable, false gives the empty background and disables it.
        WorksSizeCheckUtil.setChangeListener(enabled -> {
            if (enabled) {
                binding.noticeText.setEnabled(true);
                binding.noticeText.setBackgroundResource(R.drawable.bg_ff4936_4dp);
                return;
            }

            binding.noticeText.setEnabled(false);
            binding.noticeText.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
        });
        // All five fields feed the one watcher, including schoolText, which is filled from
        // ChangePhoneActivity's result rather than typed.
        buttonStateWatcher.addAllEditText(binding.schoolText, binding.remarkEdit, binding.nameEdit, binding.codeEdit, binding.phoneEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the one passed to ChangePhoneActivity in onClick. The "phone"
        // extra lands in schoolText, which attemptRegister later sends as the phone argument.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            binding.schoolText.setText(data.getStringExtra("phone"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.phone_view:
                // A fast double tap would otherwise open ChangePhoneActivity twice.
                if (ClickUtils.isFastDoubleClick()) return;
                startActivityForResult(new Intent(this, ChangePhoneActivity.class), 10);
                break;
            case R.id.register_tv:
                attemptRegister();
                break;
            case R.id.tv_agree:
                binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
                break;
            case R.id.xieyi_tv:
                if (ClickUtils.isFastDoubleClick()) return;

                H5Activity.start(activity, false, "服务协议", Urls.serviceDealUrl);
                break;
            case R.id.yinsi_tv:
                if (ClickUtils.isFastDoubleClick()) return;

                H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
                break;
            default:
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_live_register;
    }

    private void attemptRegister() {
        // Only the ID number is trimmed; the name, passwords and phone are sent exactly as typed,
        // and the name is not checked here.
        String idNumber = binding.phoneEdit.getText().toString().trim();
        String name = binding.nameEdit.getText().toString();
        String password = binding.codeEdit.getText().toString();
        String repassword = binding.remarkEdit.getText().toString();
        String phone = binding.schoolText.getText().toString();

        // The checks run in order and stop at the first failure, so only one message shows. For
        // example, "abc" fails the length check and shows password_format_hint before the match or
        // ID checks run.
        if (password.length() < 8) {
            showMessage(getString(R.string.password_format_hint));
            return;
        } else if (!PasswordChecker.isPasswordValid(password)) {
            showMessage(getString(R.string.password_format_hint1));
            return;
        } else if (!password.equals(repassword)) {
            ToastUtils.showShort(getString(R.string.password_is_diff));
            return;
        } else if (!PasswordChecker.isIdCard(idNumber)) {
            ToastUtils.showShort(getString(R.string.idcard_is_error));
            return;
        } else if (!binding.agreeCheckBox.isChecked()) {
            showMessage(getString(R.string.register_agreement));
            return;
        }

        // The loading indicator is shown only after every check passes, just before the network
        // call.
        showLoading();
        requestRegister(name, password, idNumber, phone);
    }

    //调用接口注册
    public void requestRegister(String name, String password, String idNumber, String phone) {
        // The callback keeps the ID number and password so the same credentials can be used for
        // login once the account exists.
        ApiManager.getInstance().createAccountFull(name, password, idNumber, phone, new LiveRegisterLoginCallback(this, idNumber, password));
    }

    //调用接口登录
    public void requestLogin(String idCard, String password) {
        // The second argument is passed as an empty string; the ID card and password are the only
        // credentials sent.
        ApiManager.getInstance().appLogin(idCard, "", password, new LiveRegisterSuccessCallback(this));
    }
}
