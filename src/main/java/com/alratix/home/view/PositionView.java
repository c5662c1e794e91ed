package com.alratix.home.view;

import com.alratix.common.view.BaseView;

/**
 * Single-callback screen contract: showPosition receives only an int type code.
 */
public interface PositionView extends BaseView {
    void showPosition(int type);
}
