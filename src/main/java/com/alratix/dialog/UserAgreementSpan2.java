/*
 * Clickable span for AgreementDialog text that opens the service agreement page in H5Activity,
 * styled in a fixed blue with no underline.
 */
package com.alratix.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alratix.activity.H5Activity;
import com.alratix.data.net.Urls;

class UserAgreementSpan2 extends ClickableSpan {
    final AgreementDialog dialog;

    UserAgreementSpan2(AgreementDialog agreementDialog) {
        dialog = agreementDialog;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The owning dialog's activity is the launch context, and the flag, title and URL go
        // straight to H5Activity.start.
        H5Activity.start(this.dialog.activity, false, "服务协议", Urls.serviceDealUrl);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // super applies the default link styling first; the colour and underline are then
        // overridden.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#0c58f2"));
        textPaint.setUnderlineText(false);
    }
}
