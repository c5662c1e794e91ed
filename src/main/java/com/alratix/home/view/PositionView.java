package com.alratix.home.view;

import com.alratix.common.view.BaseView;

/**
 * Single-callback screen contract: showUnreadCount receives only the unread count.
 */
public interface PositionView extends BaseView {
    void showUnreadCount(int count);
}
