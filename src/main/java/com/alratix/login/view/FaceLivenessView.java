package com.alratix.login.view;

import com.alratix.common.base.view.BaseMvpView;

public interface FaceLivenessView extends BaseMvpView {

    void signSuccessFace();

    /**
     * A failure passes the message together with an integer tag the view can branch on.
     */
    void signFailFace(String msg, int tag);
}
