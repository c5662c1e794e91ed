/*
 * Drives the certificate dialog's countdown label from timer callbacks. Each tick disables and
 * greys out tvCountDown and shows the remaining count. The finish notifies the optional
 * doneCallback and then closes the dialog.
 */
package com.alratix.dialog;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

class CertificateCountDownTickListener implements CountDownTimerWrapper.TimerCallback {
    final GanSuCertificateDialogAuto dialog;

    CertificateCountDownTickListener(GanSuCertificateDialogAuto ganSuCertificateDialogAuto) {
        this.dialog = ganSuCertificateDialogAuto;
    }

    @Override
    @RequiresApi(api = 16)
    public void onTick(int seconds) {
        // Disabled on every tick. onFinish never re-enables it; it closes the dialog instead.
        this.dialog.binding.tvCountDown.setClickable(false);
        // Shows only the count in parentheses, seconds + 1, so seconds = 0 reads "(1)".
        this.dialog.binding.tvCountDown.setText("(" + (seconds + 1) + ")");
        this.dialog.binding.tvCountDown.setBackground(ContextCompat.getDrawable(this.dialog.activity, R.drawable.bg_eee_4dp));
        this.dialog.binding.tvCountDown.setTextColor(ContextCompat.getColor(this.dialog.activity, R.color.color_99));
    }

    @Override
    @RequiresApi(api = 16)
    public void onFinish() {
        // doneCallback may be null, and onDone runs before closeDialog.
        if (this.dialog.doneCallback != null) {
            this.dialog.doneCallback.onDone();
        }
        this.dialog.closeDialog();
    }
}
