package com.alratix.home.view;

import com.alratix.common.view.BaseView;

/**
 * 首页我的页面接口
 */
public interface MyCenterView extends BaseView {

    /**
     * Receives the haveMessage reply, a bare number cut to int by MyCenterPresenter.
     */
    void haveMessage(int status);
}
