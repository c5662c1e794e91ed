/*
 * Turns a hint dialog's cancelButton into a countdown. While the timer ticks, the button is
 * disabled, grey and labelled with extraText plus the count. On finish it is enabled again, takes
 * the dialog's message as its text, and gets the active background with white text.
 */
package com.alratix.dialog;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

class CountDownHintTickListener implements CountDownTimerWrapper.TimerCallback {
    final CountDownHintDialog dialog;

    CountDownHintTickListener(CountDownHintDialog countDownHintDialog) {
        this.dialog = countDownHintDialog;
    }

    @Override
    @RequiresApi(api = 16)
    public void onTick(int seconds) {
        // Set on every tick, so the button stays disabled for the whole countdown; only onFinish
        // re-enables it.
        this.dialog.binding.cancelButton.setClickable(false);
        // The label is extraText plus the count shifted by one. For example, extraText "OK" with seconds
        // = 4 shows "OK(5)".
        this.dialog.binding.cancelButton.setText(this.dialog.extraText + "(" + (seconds + 1) + ")");
        this.dialog.binding.cancelButton.setBackground(ContextCompat.getDrawable(this.dialog.activity, R.drawable.bg_eee_4dp));
        this.dialog.binding.cancelButton.setTextColor(ContextCompat.getColor(this.dialog.activity, R.color.color_99));
    }

    @Override
    @RequiresApi(api = 16)
    public void onFinish() {
        this.dialog.binding.cancelButton.setClickable(true);
        // The finished label drops both the count and extraText and uses message instead.
        this.dialog.binding.cancelButton.setText(this.dialog.message);
        this.dialog.binding.cancelButton.setBackground(ContextCompat.getDrawable(this.dialog.activity, R.drawable.bg_ff4936_4dp));
        this.dialog.binding.cancelButton.setTextColor(ContextCompat.getColor(this.dialog.activity, R.color.white));
    }
}
