package com.alratix.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d.d_2;
import com.bumptech.glide.d.e_2;
import com.bumptech.glide.h;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.t;
import com.alratix.common.R;

import java.io.File;

public class ImageLoader {
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int thumbnailResId, int placeholder) {
        // 地址为空时改用默认地址，并显示默认图
        if (TextUtils.isEmpty(url)) {
            // Empty URLs are replaced by this fixed address. The same literal is compared further
            // down to decide whether a placeholder is set, so both must change together.
            url = "http://www.placeholder.example";
        }
        l glideUrl = new l(url, new ImageHeaders());
        h<Drawable> builder = c_2.b(context).a(glideUrl);
        e_2 options = new e_2().b();
        builder.a(glideUrl);
        builder.a(c_2.b(context).a(Integer.valueOf(thumbnailResId)));
        builder.a(com.bumptech.glide.load.c.b.c_2.c());
        if ("http://www.placeholder.example".equals(url)) {
            // A placeholder is only set when the URL was empty. placeholder above 0 uses the
            // caller's resource; 0 or below falls back to R.drawable.icon_zj.
            if (placeholder > 0) {
                builder.a(options.a(placeholder));
            } else {
                builder.a(options.a(R.drawable.icon_zj));
            }
        }
        builder.a(imageView);
    }

    public static void loadRoundedImage(Context context, ImageView imageView, String url, int radius) {
        if (TextUtils.isEmpty(url)) {
            // Empty URLs are replaced by this fixed address; the comparison below uses the same
            // literal.
            url = "http://www.placeholder.example";
        }
        l glideUrl = new l(url, new RoundedImageHeaders());
        h<Drawable> builder = c_2.b(context).a(glideUrl);
        builder.a(e_2.a(new t(radius)));
        if ("http://www.placeholder.example".equals(url)) {
            // The fallback icon is only set when the URL was empty.
            builder.a(new e_2().a(R.drawable.icon_zj).c());
        }
        builder.a(imageView);
    }

    public static void loadRoundedImageWithPlaceholder(Context context, ImageView imageView, String url, int radius, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.placeholder.example";
        }
        l glideUrl = new l(url, new RoundedPlaceholderImageHeaders());
        h<Drawable> builder = c_2.b(context).a(glideUrl);
        // radius 0 or below skips the corner rounding here. loadRoundedImage applies it for every
        // radius.
        if (radius > 0) {
            builder.a(e_2.a(new t(radius)));
        }
        if ("http://www.placeholder.example".equals(url)) {

            // placeholder above 0 uses the caller's resource; otherwise R.drawable.icon_zj.
            if (placeholder > 0) {
                builder.a(new e_2().a(placeholder));
            } else {
                builder.a(new e_2().a(R.drawable.icon_zj));
            }
        }
        builder.a(imageView);
    }

    public static void loadRoundedImageWithListener(Context context, ImageView imageView, String url, int radius, d_2 listener) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.placeholder.example";
        }
        l glideUrl = new l(url, new ListenerImageHeaders());
        h<Drawable> builder = c_2.b(context).a(glideUrl);
        builder.a(listener);
        builder.a(e_2.a(new t(radius)));
        // The fallback icon is only set when the URL was empty.
        if ("http://www.placeholder.example".equals(url)) {
            builder.a(new e_2().a(R.drawable.icon_zj).c());
        }
        builder.a(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        h<Drawable> builder = c_2.b(context).a(file);
        builder.a(
                new e_2().a(com.bumptech.glide.load.engine.q.b).a(true));
        builder.a(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        // Passes -1 as thumbnailResId.
        loadImageWithPlaceholder(context, imageView, url, -1, placeholder);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // placeholder 0 selects the default R.drawable.icon_zj when url is empty.
        loadImageWithPlaceholder(context, imageView, url, -1, 0);
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resourceId, int radius) {
        h<Drawable> builder = c_2.b(context).a(Integer.valueOf(resourceId));
        builder.a(com.bumptech.glide.load.c.b.c_2.c());
        builder.a(
                e_2.a(new t(radius)));
        e_2 options = new e_2().b();
        builder.a(options);
        builder.a(imageView);
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        h<Drawable> builder = c_2.b(context).a(Integer.valueOf(resourceId));
        builder.a(com.bumptech.glide.load.c.b.c_2.c());
        e_2 options = new e_2().b();
        builder.a(options);
        builder.a(imageView);
    }
}
