/*
 * Clickable text span for a SplashDialog that opens the privacy policy page in H5Activity when
 * tapped, and draws its text in #ff4936 with no underline.
 */
package com.alratix.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alratix.activity.H5Activity;
import com.alratix.data.net.Urls;

class PrivacyPolicySpan extends ClickableSpan {
    final SplashDialog dialog;

    PrivacyPolicySpan(SplashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        H5Activity.start(dialog.activity, false, "隐私协议", Urls.privacyPolicyUrl);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link colour and underline first, so the two calls after it
        // must come later to replace both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#ff4936"));
        ds.setUnderlineText(false);
    }
}
