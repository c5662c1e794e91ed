/*
 * Callback contract reporting face login success, or failure with message and code.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;

public interface FaceLoginView extends BaseView {

    void loginsuccess();

    void loginfail(String message, int code);
}
