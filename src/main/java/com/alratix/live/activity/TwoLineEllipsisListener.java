/*
 * Runs once before tvDetail draws. When the summary wraps past two lines and is not expanded, it
 * shows tvIntro and joins the text of the first two laid-out lines. It then drops the last four
 * characters, adds "...", sets the result on tvDetail and saves it as collapsedSummary. The
 * listener then removes itself and returns false, which cancels that draw pass.
 */
package com.alratix.live.activity;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;

class TwoLineEllipsisListener implements ViewTreeObserver.OnPreDrawListener {
    final LiveDetailsActivity activity;

    TwoLineEllipsisListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if (activity.binding.tvDetail.getLineCount() > 2 && !activity.summaryExpanded) {
            activity.binding.tvIntro.setVisibility(View.VISIBLE);
            activity.binding.tvIntro.setMaxLines(2);
            Layout layout = activity.binding.tvDetail.getLayout();
            String text = activity.binding.tvDetail.getText().toString();
            StringBuffer stringBuffer = new StringBuffer();
            if (activity.binding.tvDetail.getLineCount() > 2) {
                int lastStart = 0;
                for (int i = 0; i < 2; i++) {

                    // 返回某一行中字的结束位子
                    // 从start到end的字就是某行的字
                    int end = layout.getLineEnd(i);

                    stringBuffer.append(text.substring(lastStart, end));
                    lastStart = end;

                }
            }
            // For example, lines ending at offsets 20 and 41 give 41 characters; the first 37 are
            // kept and "..." is appended.
            activity.collapsedSummary = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 4) + "...";
            activity.binding.tvDetail.setText(activity.collapsedSummary);
        }
        activity.binding.tvDetail.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
