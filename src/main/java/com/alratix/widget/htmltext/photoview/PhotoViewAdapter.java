/*
 * ViewPager creates a page per position with instantiateItem, removes it with destroyItem, and
 * calls setPrimaryItem as the current page settles; the adapter turns those repeated calls into
 * one onItemChanged per change. The images list must not be null, since getCount reads its size.
 */
package com.alratix.widget.htmltext.photoview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alratix.common.util.ImageLoader;
import com.alratix.common.widget.zoomview.PhotoView;

import java.util.List;

/**
 * Pages of the image gallery: one zoomable picture per address. The listener hears which page
 * became the current one.
 */
public class PhotoViewAdapter extends PagerAdapter {

    public interface PhotoViewItemChangeListener {
        void onItemChanged(int position);
    }

    private final Context context;
    private final List<String> images;
    private PhotoViewItemChangeListener listener;
    /**
     * −1 matches no page, so the first current page is always reported.
     */
    private int currentPosition = -1;

    public PhotoViewAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void setOnItemChangeListener(PhotoViewItemChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        // The picture loads from its address through ImageLoader, and the view fills the pager.
        ImageLoader.loadImage(context, photoView, images.get(position));
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this repeatedly for the same page; only a new position reaches the
        // listener.
        if (position != currentPosition) {
            currentPosition = position;
            if (listener != null) {
                listener.onItemChanged(position);
            }
        }
    }
}
