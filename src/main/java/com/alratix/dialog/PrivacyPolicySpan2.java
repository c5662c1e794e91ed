/*
 * Clickable span for AgreementDialog text that opens the privacy policy page in H5Activity, drawn
 * in a fixed blue with no underline.
 */
package com.alratix.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alratix.activity.H5Activity;
import com.alratix.data.net.Urls;

class PrivacyPolicySpan2 extends ClickableSpan {
    final AgreementDialog dialog;

    PrivacyPolicySpan2(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The owning dialog's activity is the context for the launch.
        H5Activity.start(this.dialog.activity, false, "隐私协议", Urls.privacyPolicyUrl);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // super applies the default link colour and underline first, and the next two lines
        // override both.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#0c58f2"));
        textPaint.setUnderlineText(false);
    }
}
