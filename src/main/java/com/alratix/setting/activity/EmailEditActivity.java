/*
 * Lets the user enter an email address and submits it through ApiManager once it is non-empty and
 * well formed. The response goes to an EmailEditResultCallback that holds this activity.
 * returnEmailResult then hands the address back to the caller with result code 2 and finishes the
 * page.
 */
package com.alratix.setting.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.PasswordChecker;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityChangeEmailBinding;

/**
 * 添加、修改邮箱页面
 */
public class EmailEditActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangeEmailBinding binding;
    private ApiManager dataManager;
    /**
     * Holds the last trimmed input so that returnEmailResult can send it back after the submit
     * call.
     */
    private String email;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includedTitle.setTitleData(this);
        binding.setClickHandler(this);
        //初始化数据管理器
        dataManager = ApiManager.getInstance();
        binding.includedTitle.tvTitle.setText("邮箱");
    }

    protected int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.submission_tv://提交

                email = binding.emailEdit.getText().toString().trim();
                //判断邮箱是否为空
                if (TextUtils.isEmpty(email)) {
                    // Each failed check shows a message and returns before anything is sent.
                    showMessage("邮箱不能为空");
                    return;
                }
                //邮箱格式验证
                if (!PasswordChecker.isEmail(email)) {
                    showMessage("邮箱格式不正确，请重新输入");
                    return;
                }

                // Passes type 2 with an empty mobile argument, so only the email is supplied.
                sendCode(2, "", email);
                break;
        }


    }

    /**
     * Package-private so that the result callback in this package can call it; SafeCenterActivity
     * treats result code 2 as an email change and reads the "email" extra.
     */
    final void returnEmailResult() {
        Intent intent = new Intent();
        intent.putExtra("email", email);
        setResult(2, intent);

        finish();
    }

    public void sendCode(int type, String mobile, String email) {
        dataManager.submitTelEmail(type, mobile, email, new EmailEditResultCallback(this));
    }

}
