package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for saving a face photo: success, or failure with the server message and code.
 */
public interface PhoneView extends BaseView {

    void showFaceSaved();

    void showFaceSaveError(String message, int code);
}
