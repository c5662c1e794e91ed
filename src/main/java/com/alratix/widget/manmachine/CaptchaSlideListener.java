/*
 * Connects the slider to the dialog. Every progress change moves the piece, and lifting the finger
 * sends the final progress to checkPosition.
 */
package com.alratix.widget.manmachine;

import android.widget.SeekBar;

/**
 * Drags the puzzle piece along with the slider and has the position checked when it is let go.
 */
class CaptchaSlideListener implements SeekBar.OnSeekBarChangeListener {
    final HumanVerifyDialog dialog;

    CaptchaSlideListener(HumanVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so the setProgress(0) call in loadCaptcha also moves the piece back
        // to the start.
        dialog.movePiece(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dialog.checkPosition(seekBar.getProgress());
    }
}
