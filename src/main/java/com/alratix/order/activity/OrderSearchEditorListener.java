/*
 * IME action listener for the order search box. On the Search key it records the current tab as
 * searchTab and reloads that tab's fragment with the current keyword. It uses the same
 * position-to-fragment mapping and codes (3, 2, 1, then reloadRefunds) as the page-change
 * listener.
 */
package com.alratix.order.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class OrderSearchEditorListener implements TextView.OnEditorActionListener {
    final OrderActivity activity;

    OrderSearchEditorListener(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        //点击搜索IME_ACTION_SEARCH
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // searchTab keeps the tab on which the search was submitted, while selectedPosition
            // keeps changing as pages are swiped.
            activity. searchTab = activity. selectedPosition;
            switch (activity. selectedPosition) {
                case 0:
                    activity. allOrdersFragment.filterOrders(
                            3, activity. getSearchKeyword());
                    break;
                case 1:
                    activity. unpaidFragment.filterOrders(
                            2, activity. getSearchKeyword());

                    break;
                case 2:
                    activity. paidFragment.filterOrders(
                            1, activity. getSearchKeyword());

                    break;
                case 3:
                    activity. refundFragment.reloadRefunds(activity. getSearchKeyword());
                    break;
            }
            // Returning true consumes the Search action; any other action returns false so the
            // editor's default handling still runs.
            return true;
        }
        return false;
    }
}
