/*
 * Callback that receives a position index; the interface sets no range on it.
 */
package com.alratix.common.interfaces;

/**
 * 列表选项点击，回调选中位置
 */
public interface ItemClickListener {
    void onClick(int position);
}
