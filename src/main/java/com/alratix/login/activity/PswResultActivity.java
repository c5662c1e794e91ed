/*
 * Confirmation screen shown after a password reset is sent. initData picks the phone message when
 * the "type" extra is "1" and the email message otherwise, including when the extra is missing. It
 * then starts a 4-second PswResultCountDownTimer that ticks every second. Back and the confirm
 * button both just finish the screen.
 */
package com.alratix.login.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityPswResultBinding;

/**
 * @Package：com.alratix.login.activity
 */

public class PswResultActivity extends BaseActivity {
    ActivityPswResultBinding binding;

    @Override
    protected void initData() {
        super.initData();
        // Comparing in this order keeps a null extra from throwing; null falls through to the
        // email text.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            binding.resultTextView.setText(getString(R.string.password_send_phone));
        } else {
            binding.resultTextView.setText(getString(R.string.password_send_email));
        }
        // Total 4000 ms with a 1000 ms interval; the timer receives this activity.
        PswResultCountDownTimer timer = new PswResultCountDownTimer(this, 4000L, 1000L);
        timer.start();
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.titleBar.setTitleData(this);
        binding.titleBar.tvTitle.setText(getString(R.string.find_password));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.sure_tv:
                finish();
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_psw_result;
    }
}
