/*
 * Runs a confirm-button countdown for CountDownDialog. Each tick keeps cancelButton disabled and
 * grey, with the count formatted through the confirm_count_down string. The finish switches it to
 * the plain confirm label with the active look. Tick and finish both write the same four
 * properties, so each call fully overwrites the other's styling.
 */
package com.alratix.dialog;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

class CountDownTickListener implements CountDownTimerWrapper.TimerCallback {
    final CountDownDialog dialog;

    CountDownTickListener(CountDownDialog countDownDialog) {
        this.dialog = countDownDialog;
    }

    @Override
    @RequiresApi(api = 16)
    public void onTick(int seconds) {
        // Disabled on each tick rather than once at the start, so the button stays locked whatever
        // its earlier state.
        this.dialog.binding.cancelButton.setClickable(false);
        // Shows seconds + 1, so the last tick (seconds = 0) reads 1 rather than 0.
        this.dialog.binding.cancelButton.setText(this.dialog.getString(R.string.confirm_count_down, seconds + 1));
        this.dialog.binding.cancelButton.setBackground(ContextCompat.getDrawable(this.dialog.activity, R.drawable.bg_eee_4dp));
        this.dialog.binding.cancelButton.setTextColor(ContextCompat.getColor(this.dialog.activity, R.color.color_99));
    }

    @Override
    @RequiresApi(api = 16)
    public void onFinish() {
        // Clickability must be restored here, because onTick disables it on every tick.
        this.dialog.binding.cancelButton.setClickable(true);
        this.dialog.binding.cancelButton.setText(this.dialog.getString(R.string.confirm));
        this.dialog.binding.cancelButton.setBackground(ContextCompat.getDrawable(this.dialog.activity, R.drawable.bg_ff4936_4dp));
        this.dialog.binding.cancelButton.setTextColor(ContextCompat.getColor(this.dialog.activity, R.color.white));
    }
}
