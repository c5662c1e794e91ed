/*
 * Bottom dialog that asks the user to accept the service agreement and privacy policy. initViews
 * appends the two titles to the content text as separately tappable spans, and the agree button
 * closes the dialog before it reports onAgree to the caller.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogAgreementBinding;

public class AgreementDialog extends BaseDialog{

    private AgreementCallback callback;
    private DialogAgreementBinding binding;

    private String userAgreementText = "《服务协议》";
    private String privacyPolicyText = "《隐私政策》";

    public AgreementDialog(@NonNull Activity activity, AgreementCallback callback) {
        super(activity,LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, R.style.dailog_anim_enterorout_window_up,WindowManager.LayoutParams.MATCH_PARENT);
        this.callback = callback;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        // The text is the two titles joined by "、". Each title is six characters, so "《服务协议》"
        // covers 0 to 6, the separator sits at 6 and "《隐私政策》" covers 7 to 13. Changing either
        // title means changing these span bounds.
        SpannableString spannableString = new SpannableString(userAgreementText+"、"+privacyPolicyText);
        spannableString.setSpan(new UserAgreementSpan2(this),0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan2(this),7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped span from flashing a coloured background.
        binding.contentView.setHighlightColor(Color.TRANSPARENT);
        binding.contentView.append(spannableString);
        // Without LinkMovementMethod the text view would not route taps to the spans.
        binding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_agreement:
                closeDialog();
                if (callback!=null){
                    callback.onAgree();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    public interface AgreementCallback {
        void onAgree();
    }
}
