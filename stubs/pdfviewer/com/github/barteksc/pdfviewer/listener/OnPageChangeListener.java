// Stand-in for AndroidPdfViewer (not served): told the page that scrolled into view.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
