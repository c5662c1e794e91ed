/*
 * Confirmation callback with a single no-argument method.
 */
package com.alratix.listener;

public interface OnConfirmListener {
    void onConfirmListener();
}
