package com.alratix.common.util.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class StatusBarUtils {

    /**
     * @param dark true 深色文字（浅色状态栏）
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
