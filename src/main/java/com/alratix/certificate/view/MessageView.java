/*
 * Extends BaseView with one callback that shows a message text paired with an int status.
 */
package com.alratix.certificate.view;

import com.alratix.common.view.BaseView;

public interface MessageView extends BaseView {
    void showMessage(int status, String message);
}
