/*
 * Callbacks that the safe-center request handlers call on the screen, one per outcome of bind,
 * unbind, face-login close, info load and password check.
 */
package com.alratix.safecenter.view;

import com.alratix.bean.SafeCenterBean;
import com.alratix.common.view.BaseView;

public interface SafeCenterView extends BaseView {
    void onOauthBound();

    void onFaceLoginClosed();

    void showSafeCenterInfo(SafeCenterBean safeCenterBean);

    void showHasPassword(boolean hasPassword);

    void showError(String message, int code);

    void onOauthUnbound(int oauthType);
}
