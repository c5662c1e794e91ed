/*
 * Declares two no-argument callbacks, for an item's selection and its drag finishing.
 */
package com.alratix.home;

public interface OnDragVHListener {

    /**
     * Item被选中时触发
     */
    void onItemSelected();

    /**
     * Item完成拖拽时触发
     */
    void onItemFinish();

}
