/*
 * Callbacks for password recovery: open the result screen, or show an error with its code.
 */
package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

public interface FindPasswordView extends BaseView {

    void navigateToResult();

    void showError(String message, int code);
}
