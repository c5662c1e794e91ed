/*
 * Calls the page's getReportUrl() JavaScript function in ActivityH5Activity's web view through a
 * javascript: URL.
 */
package com.alratix.activity;

class ReportUrlTask implements Runnable {
    final ActivityH5Activity activity;

    ReportUrlTask(ActivityH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl("javascript:getReportUrl()");
    }
}
