/*
 * Collapses the search history to two rows the first time its flow layout holds more than two, and
 * shows the expand icon.
 */
package com.alratix.search;

import android.view.View;
import android.view.ViewTreeObserver;

class ShowRowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchHomeActivity activity;
    ShowRowLayoutListener(SearchHomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onGlobalLayout() {
        // historyExpanded stops a repeat, because requestLayout triggers another global layout
        // pass and this listener is not removed.
        if(activity.binding.flowHistory.getTotalRow() > 2 && !activity.historyExpanded){
            activity.historyExpanded = true;
            activity.binding.flowHistory.setMaxShowRow(2);
            activity.binding.flowHistory.requestLayout();
            activity. binding.ivTrashHot.setVisibility(View.VISIBLE);
//                    FlowLayout布局绘制完成的回调中能获取所有Flowlayout布局的行数
        }
    }
}
