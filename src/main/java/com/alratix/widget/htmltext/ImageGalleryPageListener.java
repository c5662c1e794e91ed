/*
 * Item-change listener that ImageGalleryActivity gives to PhotoViewAdapter; it keeps the activity,
 * and onItemChanged ignores the new position.
 */
package com.alratix.widget.htmltext;

import com.alratix.widget.htmltext.photoview.PhotoViewAdapter;

class ImageGalleryPageListener implements PhotoViewAdapter.PhotoViewItemChangeListener {

    final ImageGalleryActivity activity;

    ImageGalleryPageListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChanged(int position) {

    }
}
