/*
 * Callback contract reporting face-check sign success, or failure with message and tag.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;

public interface FaceLivenessView extends BaseView {

    void signSuccessFace();

    void signFailFace(String msg, int tag);
}
