/*
 * Page-change listener for OrderActivity's four order tabs. For each newly selected page it stores
 * the position, clears the search box, logs an analytics event naming the tab's status, and
 * reloads that tab's fragment with getSearchKeyword(). Only onPageSelected acts.
 */
package com.alratix.order.activity;

import androidx.viewpager.widget.ViewPager;

import com.alratix.AnalyticsHelper;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final OrderActivity activity;

    OrderPageChangeListener(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored first because the search editor listener also reads selectedPosition to choose
        // which fragment to reload.
        activity. selectedPosition = position;
        activity. binding.searchEdit.setText("");

        switch (activity. selectedPosition) {
            case 0:
                // Each case takes a fresh params map from AnalyticsHelper and keeps it on the
                // activity before adding the tab's status label.
                activity. params = AnalyticsHelper.getCleanParams();
                activity. params.put("key_my_order_status", "全部订单");
                AnalyticsHelper.logEventObject(activity.activity, "my_center_order_status", activity. params);
                // Positions 0, 1 and 2 pass codes 3, 2 and 1 to filterOrders, and position 3 calls
                // reloadRefunds instead. Any other position skips both logging and reloading.
                activity. allOrdersFragment.filterOrders(
                        3,
                        activity. getSearchKeyword());
                break;
            case 1:
                activity. params = AnalyticsHelper.getCleanParams();
                activity. params.put("key_my_order_status", "未支付");
                AnalyticsHelper.logEventObject(activity.activity, "my_center_order_status", activity. params);
                activity. unpaidFragment.filterOrders(
                        2,
                        activity. getSearchKeyword());
                break;
            case 2:
                activity. params = AnalyticsHelper.getCleanParams();
                activity. params.put("key_my_order_status", "已支付");
                AnalyticsHelper.logEventObject(activity.activity, "my_center_order_status", activity. params);
                activity. paidFragment.filterOrders(
                        1,
                        activity. getSearchKeyword());
                break;
            case 3:
                activity. params = AnalyticsHelper.getCleanParams();
                activity. params.put("key_my_order_status", "退款/售后");
                AnalyticsHelper.logEventObject(activity.activity, "my_center_order_status", activity. params);
                activity. refundFragment.reloadRefunds(activity. getSearchKeyword());
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
