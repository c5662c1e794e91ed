/*
 * Contract the password screen implements so the presenter's callback can report a successful
 * change.
 */
package com.alratix.resetpwd.view;

import com.alratix.common.view.BaseView;

public interface ResetPwdView extends BaseView {

    void onResetSuccess();
}
