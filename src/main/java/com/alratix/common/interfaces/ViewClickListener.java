/*
 * Callback that receives the clicked View itself, so one handler can branch on which view was
 * tapped.
 */
package com.alratix.common.interfaces;

import android.view.View;

/**
 * 视图点击回调
 */
public interface ViewClickListener {
    void onClick(View view);
}
