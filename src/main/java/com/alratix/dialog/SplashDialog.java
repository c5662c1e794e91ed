/*
 * Startup consent dialog whose text links to the service agreement and the privacy policy, with
 * sure and cancel reported through ActionCallback. initViews builds a SpannableString, attaches
 * two clickable spans at fixed offsets and appends it to cancelText with LinkMovementMethod, so
 * the links respond to taps. Sure calls onPrimary and cancel onSecondary, and both then close; the
 * close icon only closes.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.ActionCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogSplashBinding;

public class SplashDialog extends BaseDialog {

    private DialogSplashBinding binding;
    private ActionCallback listener;
    private String tipText;
    private Activity hostActivity;
    private String serviceName = "《服务协议》";
    private String privacyName = "《隐私政策》";
    private String mobTechName = "《MobTech隐私协议》";
    /**
     * Built in initViews, and append adds it after whatever text cancelText already holds.
     */
    private SpannableString agreementText;

    public SplashDialog(@NonNull Activity context, String tipText, ActionCallback listener) {
        super(context);
        this.hostActivity = context;
        this.listener = listener;
        this.tipText = tipText;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setPresenter(this);
        agreementText = new SpannableString("请务必在您使用前点击" + serviceName + "和" + privacyName + "审慎阅读并充分理解所有条款内容，点击“同意”开始接受我们的服务。");
        // Offsets are counted on the fixed text. The lead-in before serviceName has 10 characters,
        // so serviceName, 6 characters with its brackets, spans 10 to 16. After the 1-character
        // joiner, privacyName spans 17 to 23. Changing any of these strings means recomputing both
        // ranges.
        agreementText.setSpan(new UserAgreementSpan(this), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText.setSpan(new PrivacyPolicySpan(this), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight, so tapping a link draws no highlight background.
        binding.cancelText.setHighlightColor(Color.TRANSPARENT);
        binding.cancelText.append(agreementText);
        // LinkMovementMethod dispatches taps on the text to the spans' onClick methods.
        binding.cancelText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.dialog_splash;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure:
                if(null != listener){
                    listener.onPrimary();
                }
                closeDialog();
                break;
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.dialog_cancel:
                if(null != listener){
                    listener.onSecondary();
                }
                closeDialog();
                break;
        }
    }
}
