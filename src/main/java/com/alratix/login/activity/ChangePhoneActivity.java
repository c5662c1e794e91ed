/*
 * Lets the user bind a phone number or verify one before unbinding, chosen by the "pageType"
 * extra: 1 binds, 2 verifies for unbinding, and any other value shows a plain phone title. Sending
 * a code first passes a human-verification dialog, then asks AccountPresenter for an SMS of the
 * chosen codeType; the submit button asks the presenter to check the entered code. When the
 * presenter reports the code verified, pageType 1 goes on to bind the number, types other than 2
 * return the number to the caller with RESULT_OK, and pageType 2 stays open. A completed bind
 * returns the number with RESULT_FIRST_USER.
 */
package com.alratix.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityChangePhoneBinding;
import com.alratix.login.contract.AccountView;
import com.alratix.login.presenter.AccountPresenter;
import com.alratix.widget.manmachine.HumanVerifyDialog;

/**
 * description: 绑定/解绑手机号
 */
public class ChangePhoneActivity extends BaseActivity<AccountView, AccountPresenter> implements AccountView {
    private ActivityChangePhoneBinding binding;
    private int pageType;
    /**
     * Code category passed to sendVerifyCode: 3 for the unbind page, 1 otherwise.
     */
    private int codeType ;
    private String phone;

    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new AccountPresenter(this);
        pageType = getIntent().getIntExtra("pageType", 0);
        phone = getIntent().getStringExtra("phoneNum");
        // For example, pageType 2 gives codeType 3 and the unbind-verification title; a missing
        // extra reads as 0 and falls to the last branch.
        if (pageType == 1) {
            codeType = 1;
            binding.includedTitle.tvTitle.setText(getString(R.string.bind_phone));
        } else if (pageType == 2) {
            codeType = 3;
            binding.includedTitle.tvTitle.setText(getString(R.string.unbind_verify));
        } else {
            codeType = 1;
            binding.includedTitle.tvTitle.setText(getString(R.string.phone));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        binding.includedTitle.setTitleData(this);
    }

    @Override
    public void onPhoneBound() {
        Intent intent = new Intent();
        // The number is read from the edit field at this moment, so it is the text the user typed,
        // not the "phoneNum" extra.
        intent.putExtra("phone", binding.nameEdit.getText().toString());
        setResult(RESULT_FIRST_USER, intent);
        finish();
    }

    @Override
    public void onCodeVerified() {
        if (pageType == 1) {
            // Binding is a second request; its success arrives in onPhoneBound, which finishes
            // this screen.
            presenter.bindPhone(1, binding.nameEdit.getText().toString(), "");
        } else if (pageType != 2) {
            finishWithPhone(binding.nameEdit.getText().toString());
        }

    }
    private void finishWithPhone(String phone) {
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.send_code_tv:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (!PasswordChecker.isValidPhone(binding.nameEdit.getText().toString())) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                HumanVerifyDialog dialog = new HumanVerifyDialog(this);
                // The lambda reads the field again when the dialog reports its result, so edits
                // made while the dialog is open are what gets sent.
                dialog.setOnResultsListener(result -> presenter.sendVerifyCode(
                        this, binding.sendButton, binding.nameEdit.getText().toString(), codeType,result));
                dialog.show();
                break;
            case R.id.submission_tv:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                presenter.verifyCode(binding.nameEdit.getText().toString(), binding.codeEdit.getText().toString());
                break;
            default:

                break;
        }
    }

}
