/*
 * Wraps Glide requests for network URLs, local files and drawable resources. Network loads share
 * one pattern: an empty URL is replaced by a fixed default address, and the request is built as a
 * GlideUrl carrying ImageHeaders. A placeholder is applied only when that default address is in
 * use, so a missing URL shows a local image instead of a blank view. Optional transforms add
 * rounded corners or center crop. into then binds the request to the ImageView, which cancels any
 * earlier request on that view.
 */
package com.alratix.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.alratix.common.R;

import java.io.File;

public class ImageLoader {
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int thumbnailResId, int placeholder) {
        // 地址为空时改用默认地址，并显示默认图
        if (TextUtils.isEmpty(url)) {
            url = "http://www.placeholder.example";
        }
        // ImageHeaders supplies the request headers for every network load in this class.
        GlideUrl glideUrl = new GlideUrl(url, new ImageHeaders());
        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl);
        // These options, center crop included, are applied only in the default-address branch
        // below. A real URL gets no RequestOptions from this method.
        RequestOptions options = new RequestOptions().centerCrop();
        builder.load(glideUrl);
        builder.thumbnail(Glide.with(context).load(Integer.valueOf(thumbnailResId)));
        builder.transition(DrawableTransitionOptions.withCrossFade());
        if ("http://www.placeholder.example".equals(url)) {
            // A placeholder id of 0 or below falls back to R.drawable.icon_zj.
            if (placeholder > 0) {
                builder.apply(options.placeholder(placeholder));
            } else {
                builder.apply(options.placeholder(R.drawable.icon_zj));
            }
        }
        builder.into(imageView);
    }

    public static void loadRoundedImage(Context context, ImageView imageView, String url, int radius) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.placeholder.example";
        }
        GlideUrl glideUrl = new GlideUrl(url, new ImageHeaders());
        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl);
        // RoundedCorners takes the radius in pixels and clips the decoded bitmap.
        builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        if ("http://www.placeholder.example".equals(url)) {
            // dontAnimate turns off the transition for this request.
            builder.apply(new RequestOptions().placeholder(R.drawable.icon_zj).dontAnimate());
        }
        builder.into(imageView);
    }

    public static void loadRoundedImageWithPlaceholder(Context context, ImageView imageView, String url, int radius, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.placeholder.example";
        }
        GlideUrl glideUrl = new GlideUrl(url, new ImageHeaders());
        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl);
        // A radius of 0 or below skips the corner transform, so this variant also loads square
        // images.
        if (radius > 0) {
            builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        }
        if ("http://www.placeholder.example".equals(url)) {

            if (placeholder > 0) {
                builder.apply(new RequestOptions().placeholder(placeholder));
            } else {
                builder.apply(new RequestOptions().placeholder(R.drawable.icon_zj));
            }
        }
        builder.into(imageView);
    }

    public static void loadRoundedImageWithListener(Context context, ImageView imageView, String url, int radius, RequestListener listener) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.placeholder.example";
        }
        GlideUrl glideUrl = new GlideUrl(url, new ImageHeaders());
        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl);
        // The raw-typed listener receives Glide's ready and failed callbacks for this request.
        builder.listener(listener);
        builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        if ("http://www.placeholder.example".equals(url)) {
            builder.apply(new RequestOptions().placeholder(R.drawable.icon_zj).dontAnimate());
        }
        builder.into(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(file);
        builder.apply(
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
        builder.into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        loadImageWithPlaceholder(context, imageView, url, -1, placeholder);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // A placeholder of 0 selects the built-in icon_zj image when the URL is missing.
        loadImageWithPlaceholder(context, imageView, url, -1, 0);
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resourceId, int radius) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(Integer.valueOf(resourceId));
        builder.transition(DrawableTransitionOptions.withCrossFade());
        builder.apply(
                RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        // Center crop runs before the corners are rounded, so the rounding follows the cropped
        // edges.
        builder.apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius))));
        builder.into(imageView);
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(Integer.valueOf(resourceId));
        builder.transition(DrawableTransitionOptions.withCrossFade());
        // Center crop only, with no rounding.
        builder.apply(new RequestOptions().centerCrop());
        builder.into(imageView);
    }
}
