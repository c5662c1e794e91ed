/*
 * Makes a span of dialog text open a fixed web page in an external app and then close the dialog.
 */
package com.alratix.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

class PlanDownCertWebLinkSpan extends ClickableSpan {
    final GanSuPlanDownCertDialog2 dialog;

    PlanDownCertWebLinkSpan(GanSuPlanDownCertDialog2 ganSuPlanDownCertDialog2) {
        this.dialog = ganSuPlanDownCertDialog2;
    }

    @Override
    public void onClick(@NonNull View view) {
        Uri uri = Uri.parse("https://wsbs.rst.gansu.gov.cn/publicservice/home");
        // ACTION_VIEW lets the system pick whichever installed app handles the address.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.dialog.activity.startActivity(intent);
        // The dialog is closed right after startActivity returns, whichever app opens the page.
        this.dialog.closeDialog();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Keeps the default link drawing, unlike PlanDownCertLinkSpan.
        super.updateDrawState(textPaint);
    }
}
