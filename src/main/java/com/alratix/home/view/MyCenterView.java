package com.alratix.home.view;

import com.alratix.common.view.BaseView;

/**
 * 首页我的页面接口
 */
public interface MyCenterView extends BaseView {

    /**
     * Same shape as HomeView.haveMessage, though the int is named code here.
     */
    void haveMessage(int code);
}
