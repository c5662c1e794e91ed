/*
 * Posted when the hardware back key is pressed in TestH5Activity; like the back icon, it calls the
 * page's backApp() script.
 */
package com.alratix.card.activity;

class BackKeyRunnable implements Runnable{

    final TestH5Activity activity;

    BackKeyRunnable(TestH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl("javascript:backApp()");
    }
}
