package com.alratix.login.view;

import com.alratix.common.base.view.BaseMvpView;

public interface FaceLoginView extends BaseMvpView {

    void loginsuccess();

    /**
     * A failure passes the message together with a numeric code.
     */
    void loginfail(String message, int code);
}
