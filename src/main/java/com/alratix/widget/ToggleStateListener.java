/*
 * Routes ToggleView's toggle callbacks back into the view it was built with, calling
 * changeState(1) on toggle-off and changeState(4) on toggle-on. The callback's View argument
 * shares its name with the field and is ignored.
 */
package com.alratix.widget;

import android.view.View;

class ToggleStateListener implements ToggleView.ToggleListener {
    final ToggleView toggleView;

    ToggleStateListener(ToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public void toggleToOff(View toggleView) {
        this.toggleView.changeState(1);
    }

    @Override
    public void toggleToOn(View toggleView) {
        this.toggleView.changeState(4);
    }
}
