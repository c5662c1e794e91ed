/*
 * Glide request listener for ImageActivity that hides the loading indicator whether the image
 * arrives or the request fails.
 */
package com.alratix.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alratix.R;

class ImageLoadListener implements RequestListener {
    final ImageActivity activity;

    ImageLoadListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        activity.findViewById(R.id.loading_img).setVisibility(View.GONE);
        // Returning false leaves Glide's default failure handling in place, so any error
        // placeholder is still applied to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                   boolean isFirstResource) {
        activity.findViewById(R.id.loading_img).setVisibility(View.GONE);
        // Returning false lets Glide set the loaded image on the target as usual.
        return false;
    }
}
