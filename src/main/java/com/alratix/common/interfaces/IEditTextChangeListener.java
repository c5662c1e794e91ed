/*
 * Callback with a single boolean on input change; the implementer gets only the flag, not the
 * text.
 */
package com.alratix.common.interfaces;

/**
 * 输入框内容变化：是否全部已填写
 */
public interface IEditTextChangeListener {
    void textChange(boolean isHasContent);
}
