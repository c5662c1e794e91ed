/*
 * Rescales the application's display metrics so the screen width equals designWidth/3 dp, while
 * keeping the user's font scale ratio.
 */
package com.alratix.common.util;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿宽度（px，xxhdpi 即 3 倍）换算应用的 density
 */
public class ScreenAdapter {

    private final Application application;
    private final float designWidth;

    public ScreenAdapter(Application application, float designWidth) {
        this.application = application;
        this.designWidth = designWidth;
    }

    public void apply() {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        // A 1080 px wide screen with designWidth 1080 gives 1080 / 360 = 3.0, so densityDpi
        // becomes 480. The metrics object is changed in place, so later reads of the application's
        // resources see the new values.
        float density = metrics.widthPixels / (designWidth / 3f);
        float scaledDensity = density * (metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * 160);
    }
}
