/*
 * View contract: show a message, and show or hide a loading indicator.
 */
package com.alratix.common.view;

/**
 * 视图基类
 */
public interface BaseView {

    void showMessage(String message);


    void showLoading();

    void dismissLoading();
}
