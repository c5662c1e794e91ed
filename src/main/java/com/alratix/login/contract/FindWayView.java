package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for the recovery-way step: result callbacks plus an int choosing the way shown.
 */
public interface FindWayView extends BaseView {

    void showFindError(String message, int code);

    void showFindSuccess();

    void showFindWay(int findWay);
}
