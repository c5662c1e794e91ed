package com.alratix.common.presenter;

import com.alratix.common.view.BaseView;

/**
 * Presenter基类
 */
public interface Presenter<V extends BaseView> {
}
