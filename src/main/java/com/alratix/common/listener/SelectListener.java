/*
 * Callback that reports a chosen item by its integer position.
 */
package com.alratix.common.listener;

/**
 * 选择监听
 */
public interface SelectListener {
    void onSelect(int position);
}
