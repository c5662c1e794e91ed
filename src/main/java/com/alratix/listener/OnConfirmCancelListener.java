/*
 * Dialog callback with one method per outcome: cancel or confirm.
 */
package com.alratix.listener;

public interface OnConfirmCancelListener {
    void onCancelListener();
    void onConfirmListener();
}
