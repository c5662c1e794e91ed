// Stand-in for AndroidPdfViewer (not served): shows a PDF file's pages one below the other (counted and drawn by pdfbox).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {

    private final LinearLayout mPages;
    private boolean mSwipe = true;
    private OnPageChangeListener mPageChangeListener;
    private int mCurrentPage = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        mPages.setBackgroundColor(Color.LTGRAY);
        addView(mPages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mSwipe && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        notifyPage();
    }

    private void notifyPage() {
        int count = mPages.getChildCount();
        if (count == 0 || mPageChangeListener == null) {
            return;
        }
        int middle = getScrollY() + getHeight() / 2;
        int page = count - 1;
        for (int i = 0; i < count; i++) {
            if (mPages.getChildAt(i).getBottom() >= middle) {
                page = i;
                break;
            }
        }
        if (page != mCurrentPage) {
            mCurrentPage = page;
            mPageChangeListener.onPageChanged(page, count);
        }
    }

    private void load(File file, int spacing, OnLoadCompleteListener onLoad) {
        mPages.removeAllViews();
        // the first page is current on loading; a scroll moves it on
        mCurrentPage = 0;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int pageCount = 0;
        // Every page is rendered to a bitmap on the calling thread before load returns; the
        // library's PDFView decodes in the background and calls onLoad later.
        try (PDDocument document = Loader.loadPDF(file)) {
            pageCount = document.getNumberOfPages();
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < pageCount; i++) {
                float scale = width / Math.max(1f, document.getPage(i).getMediaBox().getWidth());
                BufferedImage page = renderer.renderImage(i, scale);
                int[] pixels = page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth());
                Bitmap bitmap = Bitmap.createBitmap(pixels, page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The spacing is used as pixels; the library's PDFView reads spacing as dp and
                // converts it.
                params.bottomMargin = spacing;
                mPages.addView(image, params);
            }
        } catch (IOException | RuntimeException e) {
            // not a readable PDF: nothing is shown
        }
        // onLoad is called even after a failure, with the page count read so far or 0; the
        // library's PDFView reports a failure to its onError listener and does not call onLoad.
        if (onLoad != null) {
            onLoad.loadComplete(pageCount);
        }
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private int spacing;
        private boolean enableSwipe = true;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** No zoom in this stand-in: a double tap does nothing either way. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        /** Gap below each page, in pixels. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            mSwipe = enableSwipe;
            mPageChangeListener = onPageChangeListener;
            PDFView.this.load(file, spacing, onLoadCompleteListener);
        }
    }
}
