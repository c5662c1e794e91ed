/*
 * Runs the password form in two modes chosen by the isResetPwd extra: reset mode asks for the old
 * password, while set mode hides that field and retitles the screen. On submit, onClick checks the
 * fields in a fixed order and stops at the first failure with one message. Only a form that passes
 * every check reaches ResetPwdPresenter.resetPassword, whose callback later calls onResetSuccess
 * to show the result and close the screen.
 */
package com.alratix.resetpwd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityResetPwdBinding;
import com.alratix.resetpwd.presenter.ResetPwdPresenter;
import com.alratix.resetpwd.view.ResetPwdView;

public class ResetPwdActivity extends BaseActivity<ResetPwdView, ResetPwdPresenter> implements ResetPwdView {

    private ActivityResetPwdBinding binding;
    /**
     * True when changing an existing password, false when setting one; read once in initData and
     * used to choose every mode-specific message.
     */
    private boolean resetPwdMode;
    private InputFilter spaceFilter = new SpaceInputFilter(this);

    /**
     * The extra key must match the one read in initData; callers pass false for the set-password
     * form.
     */
    public static void start(Context context, boolean isReset) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ResetPwdActivity.class);
        bundle.putBoolean("isResetPwd", isReset);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initData() {
        // This method reads binding, so initView must already have run to create it.
        presenter = new ResetPwdPresenter(this);
        binding.mainTitle.tvTitle.setText("修改密码");
        // A missing extra reads as false, which selects set-password mode.
        resetPwdMode = getIntent().getBooleanExtra("isResetPwd", false);
        //不显示原密码，初始密码变成密码
        if (!resetPwdMode) {
            binding.oldPwdLayout.setVisibility(View.GONE);
            binding.newPwdText.setText("密码");
            binding.mainTitle.tvTitle.setText("设置密码");
        }
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setTitleData(this);
        binding.setPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                if (ClickUtils.isFastDoubleClick()) return;
                String oldPwd = binding.oldPwdEdit.getText().toString();
                String newPwd = binding.newPwdEdit.getText().toString();
                String againPwd = binding.confirmPwdEdit.getText().toString();
                // The old password is required only in reset mode. In set mode its hidden field is
                // still read and passed on as is.
                if (EmptyViewUtils.isEmpty(oldPwd) && resetPwdMode) {
                    showMessage("旧密码不能为空");
                    return;
                }
                if (EmptyViewUtils.isEmpty(newPwd)) {
                    if (resetPwdMode) {
                        showMessage("新密码不能为空");
                    } else {
                        showMessage("密码不能为空");
                    }
                    return;
                }
                //判断新密码长度
                if (newPwd.length() < 8) {
                    // Reached for any password under 8 characters, e.g. 7; lengths of 8 and up go
                    // on to the PasswordChecker format check.
                    showMessage("请设置8-16位密码");
                    return;
                }
                //判断新密码格式
                if (!PasswordChecker.isValidPassword(newPwd)) {
                    showMessage("密码格式有误，请输入字母、数字特殊符号（至少包含两项）");
                    return;
                }
                //判断确认密码
                if (EmptyViewUtils.isEmpty(againPwd)) {
                    showMessage("确认密码不能为空");
                    return;
                }
                //判断确认密码不能全为空格
                if (TextUtils.isEmpty(againPwd.trim())) {
                    // Text made only of spaces passes the emptiness check above but is rejected
                    // here.
                    ToastUtils.showShort("确认密码不能全为空格");
                    return;
                }
                //判断两次密码是否一致
                if (!newPwd.equals(againPwd)) {
                    // Mismatch is checked last, so an empty or all-space confirmation reports its
                    // own message first.
                    if (resetPwdMode) {
                        showMessage("新密码与确认密码不一致");
                    } else {
                        showMessage("密码与确认密码不一致");
                    }
                    return;
                }
                // Both the new and the confirmation values are sent; a successful reply comes back
                // through onResetSuccess.
                presenter.resetPassword(oldPwd, newPwd, againPwd);
                break;

            case R.id.ivBack:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                KeyBoardUtils.hideSoftInput(this);
                onBackPressed();
                break;
        }
    }

    /**
     * Called by ResetPwdCallback once the request succeeds; the message follows the mode and the
     * screen then closes.
     */
    @Override
    public void onResetSuccess() {
        if (resetPwdMode) {
            showMessage("密码修改成功");
        } else {
            showMessage("密码设置成功");
        }
        KeyBoardUtils.hideSoftInput(ResetPwdActivity.this);
        finish();
    }
}
