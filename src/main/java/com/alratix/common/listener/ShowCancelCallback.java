/*
 * Paired callback: BaseDialog reports showing, cancelling, and closeDialog as a cancel.
 */
package com.alratix.common.listener;

public interface ShowCancelCallback {
    void onShow();

    void onCancel();
}
