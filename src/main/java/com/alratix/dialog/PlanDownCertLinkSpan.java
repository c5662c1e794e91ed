/*
 * Styles a span of text in the plan certificate dialog as a coloured link without underline that
 * does nothing when clicked.
 */
package com.alratix.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

class PlanDownCertLinkSpan extends ClickableSpan {
    final GanSuPlanDownCertDialog2 dialog;

    PlanDownCertLinkSpan(GanSuPlanDownCertDialog2 ganSuPlanDownCertDialog2) {
        this.dialog = ganSuPlanDownCertDialog2;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Applied after super, so the fixed colour and the missing underline override the default
        // link style.
        textPaint.setColor(Color.parseColor("#ff4936"));
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View view) {
    }
}
