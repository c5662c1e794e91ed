/*
 * Collects and confirms a phone number in a dialog with three mutually exclusive panels (number
 * entry, a reminder view and a changed-number view), chosen by setViewState. Requesting a code
 * checks the typed number, runs a human check and sends an SMS request that SendCodeCallback
 * answers. Confirming sends the number and code to the server through BindCallback. The field
 * phoneNumber ties these steps together: it holds the number the code was requested for, the
 * reminder panels display it, the listener receives it, and returning to entry clears it.
 */
package com.alratix.live.diaolg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.util.PasswordChecker;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogBindPhoneBinding;
import com.alratix.widget.manmachine.HumanVerifyDialog;

public class BindPhoneDialog extends BaseDialog {
    private String phoneNumber = "";
    /**
     * Package-visible so SendCodeCallback can focus the code field. It is set in initViews, so
     * every method that touches views needs initViews to have run first.
     */
    DialogBindPhoneBinding binding;
    public BindPhoneDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                //获取验证码
                phoneNumber = binding.phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("手机号不能为空");
                } else if (!PasswordChecker.isPhoneNumber(phoneNumber)) {
                    ToastUtils.showShort("手机号格式不正确");
                } else {
                    HumanVerifyDialog humanDialog = new HumanVerifyDialog(activity);
                    // The SMS request goes out only once the human check reports a ticket, which
                    // is sent along with the number.
                    humanDialog.setOnResultsListener(ticket -> sendVerifyCode(binding.getCodeButton, phoneNumber, ticket));
                    humanDialog.show();
                }
                break;
            case R.id.dialog_sure:
                // The confirm button acts on whichever panel is showing: the changed-number panel
                // does nothing, the reminder panel reports the stored number straight to the
                // listener, and the entry panel starts the server check.
                if (binding.phoneChangedLayout.getVisibility() == View.VISIBLE) {
                    //手机号已被修改过，让关闭
                } else if (binding.openClassLayout.getVisibility() == View.VISIBLE){
                    //提醒开课
                    if (listener != null) {
                        listener.onPhoneBound(phoneNumber);
                    }
                } else if(binding.bindLayout.getVisibility() == View.VISIBLE){
                    //绑定手机
                    bindPhone(phoneNumber, binding.codeEdit.getText().toString().trim());
                }
                break;
            case R.id.tv_phone_sure_change:
            case R.id.tv_phone_sure_reset:
                //重置输入手机号的界面
                binding.phoneChangedLayout.setVisibility(View.GONE);
                binding.openClassLayout.setVisibility(View.GONE);
                binding.bindLayout.setVisibility(View.VISIBLE);
                // Restores the button background that state 2 replaces with another drawable, and
                // clears the stored number so a new code must be requested.
                binding.sureButton.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ff4936_4dp));
                binding.titleText.setText("绑定手机号");
                phoneNumber = "";
                break;
            case R.id.iv_close:
            case R.id.tv_cancel:
                closeDialog();
                break;
        }
    }

    public  interface PhoneBoundListener {
        void onPhoneBound(String phone);
    }

    PhoneBoundListener listener;

    public void setLiveRemindListener(PhoneBoundListener listener) {
        this.listener = listener;
    }

    /**
     * Only 0, 1 and 2 change the layout; any other value leaves it as it was. States 1 and 2
     * display the stored phoneNumber, so call setPhoneNumber first when the number comes from
     * outside.
     */
    public void setViewState(int state) {
        if (state == 0) {
            binding.phoneChangedLayout.setVisibility(View.GONE);
            binding.openClassLayout.setVisibility(View.GONE);
            binding.bindLayout.setVisibility(View.VISIBLE);
        } else if (1 == state) {
            binding.phoneChangedLayout.setVisibility(View.GONE);
            binding.openClassLayout.setVisibility(View.VISIBLE);
            binding.bindLayout.setVisibility(View.GONE);
            binding.phoneText.setText(phoneNumber);
            binding.titleText.setText("开课提醒");
        } else if (2 == state) {
            binding.phoneChangedLayout.setVisibility(View.VISIBLE);
            binding.openClassLayout.setVisibility(View.GONE);
            binding.bindLayout.setVisibility(View.GONE);
            binding.sureButton.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_cf_4dp));
            binding.changedPhoneText.setText(phoneNumber);
            binding.titleText.setText("开课提醒");
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * 绑定手机 PS:为确认手机号是否被修改，检验手机号
     */
    public void bindPhone(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
        } else if (!PasswordChecker.isPhoneNumber(phone)) {
            ToastUtils.showShort("手机号格式不正确");
        } else if (!phone.equals(binding.phoneEdit.getText().toString().trim())) {
            ToastUtils.showShort("手机号已修改，请重新获取验证码");
        } else if (code.length() != 6) {
            ToastUtils.showShort("验证码格式不正确");
        } else {
            //检验验证码是否正确
            ApiManager.getInstance().verifyPhoneCode(phone, code, new BindCallback(this,phone));
        }
    }

    /**
     * 发送验证码
     * @param codeButton 获取验证码按钮
     * @param phone 电话
     * @param ticket 人机验证结果
     */
    public void sendVerifyCode(TextView codeButton, String phone, String ticket) {
        // The callback keeps the button so it can run the resend countdown on it after a
        // successful send.
        ApiManager.getInstance().sendSmsCode(phone, 4, ticket,new SendCodeCallback(this,codeButton));
    }
}
