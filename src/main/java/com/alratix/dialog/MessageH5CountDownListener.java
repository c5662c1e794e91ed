/*
 * Drives the next button of MessageH5Dialog during a countdown. Each tick shows the remaining
 * seconds on a greyed button that ignores taps, and the finish restores an orange button that can
 * be tapped. It reads the dialog's binding, messageIds and currentIndex directly.
 */
package com.alratix.dialog;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

class MessageH5CountDownListener implements CountDownTimerWrapper.TimerCallback {
    final MessageH5Dialog dialog;

    MessageH5CountDownListener(MessageH5Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * setBackground(Drawable) needs API 16, which is why both methods carry RequiresApi.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onTick(int second) {
        dialog.binding.nextButton.setClickable(false);
        dialog.binding.nextButton.setText(dialog.getString(R.string.count_down_mill, second));
        dialog.binding.nextButton.setBackground(ContextCompat.getDrawable(dialog.activity, R.drawable.bg_ee_20dp));
        dialog.binding.nextButton.setTextColor(ContextCompat.getColor(dialog.activity, R.color.color_99));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onFinish() {
        dialog.binding.nextButton.setClickable(true);
        // With no message list, or on the last message, the button shows R.string.read. Example:
        // with three ids, currentIndex 2 gives read and currentIndex 0 gives next_article.
        if (dialog.messageIds != null) {
            dialog.binding.nextButton.setText(dialog.currentIndex == dialog.messageIds.size() - 1 ? dialog.getString(R.string.read) : dialog.getString(R.string.next_article));
        } else {
            dialog.binding.nextButton.setText(dialog.getString(R.string.read));

        }
        dialog.binding.nextButton.setBackground(ContextCompat.getDrawable(dialog.activity, R.drawable.bg_orange_gradient));
        dialog.binding.nextButton.setTextColor(ContextCompat.getColor(dialog.activity, R.color.white));
    }
}
