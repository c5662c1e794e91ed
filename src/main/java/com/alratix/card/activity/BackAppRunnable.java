/*
 * Posted from TestH5Activity's back icon; asks the loaded exam page to run its backApp() script
 * function.
 */
package com.alratix.card.activity;

class BackAppRunnable implements Runnable{

    final TestH5Activity activity;

    BackAppRunnable(TestH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl("javascript:backApp()");
    }
}
