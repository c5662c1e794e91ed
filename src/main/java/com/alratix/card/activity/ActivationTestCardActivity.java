/*
 * Screen where the user enters a card number and password to activate a test card. The activate
 * button checks both fields locally, then passes them to ApiManager with an ActivationCallback
 * that reports the result back to this activity. Cancel and back simply finish the screen.
 */
package com.alratix.card.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityActivationTestCardBinding;

public class ActivationTestCardActivity extends BaseActivity{

    private ActivityActivationTestCardBinding binding;

    @Override
    protected void initView() {
        super.initView();
        // onClick reads both edit fields through this binding, so it must be set before any click
        // is handled.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.titleBinding.setTitleData(this);
        binding.titleBinding.tvTitle.setText(getString(R.string.test_card));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvActivation:
                // Returns early when ClickUtils reports a fast double click, so repeated taps
                // don't send duplicate activation requests.
                if(ClickUtils.isFastDoubleClick()){
                    return;
                }
                // Both values are trimmed before the emptiness checks and before being sent, so
                // surrounding spaces never reach the server.
                String cardNumber = binding.cardNumberEdit.getText().toString().trim();
                String password = binding.passwordEdit.getText().toString().trim();
                if(EmptyViewUtils.isEmpty(cardNumber)){
                    ToastUtils.showShort(getString(R.string.card_num_not_empty));
                    return;
                }
                if(EmptyViewUtils.isEmpty(password)){
                    ToastUtils.showShort(getString(R.string.password_not_empty));
                    return;
                }
                activateCard(cardNumber, password);
                break;
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void activateCard(String cardNumber, String password) {
        // A new ActivationCallback holding this activity receives the outcome; on success it shows
        // the message, broadcasts the refresh and finishes this screen.
        ApiManager.getInstance().activateExamineCard(cardNumber, password, new ActivationCallback(this));
    }

    protected int getLayoutId() {
        return R.layout.activity_activation_test_card;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus so it does not stay open over
        // the next one.
        KeyBoardUtils.hideSoftInput(activity);
    }
}
