/*
 * Callback that reports a switched state as the new checked value.
 */
package com.alratix.common.listener;

/**
 * 切换监听
 */
public interface ToggleListener {
    void onToggle(boolean isChecked);
}
