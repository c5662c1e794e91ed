package com.alratix.invoice.activity;

import cn.jzvd.KeyBoardUtils;

import com.alratix.keyboard.SoftKeyBoardWatcher;

class HistoryPopupListener implements SoftKeyBoardWatcher.SoftKeyBoardChangeListener {
    final MakeInvoiceActivity activity;

    HistoryPopupListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * The popup is shown only when the title has focus, at least one history entry of the current
     * type exists, and the soft keyboard is showing.
     */
    @Override
    public void onKeyboardShown(int height) {
        // 显示
        if (activity.titleFocused && activity.matchingInvoices.size() > 0
                && KeyBoardUtils.isSoftInputShow(activity.activity)) {
            activity.showHistoryPopup();
        }
    }

    /**
     * The popup is not dismissed when the keyboard hides.
     */
    @Override
    public void onKeyboardHidden(int height) {
        // 隐藏
    }
}
