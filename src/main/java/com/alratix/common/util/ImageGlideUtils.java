/*
 * Wraps Glide requests that put remote or local images into ImageView widgets with shared
 * defaults. Remote loaders swap an empty url for a fixed fallback address and send a Referer
 * header through a GlideUrl. A placeholder drawable is applied only when that fallback address is
 * the one being loaded. The rounded, cross-faded and center-cropped variants differ only in the
 * request options they add before into(). The shorter loadImage overloads feed the full one, and
 * getBitmapFromUrl hands a decoded Bitmap to a GetBitmapCallback instead of a view.
 */
package com.alratix.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @des Glide加载图片工具类
 */

public class ImageGlideUtils {

    /**
     * Throws so the class stays a holder of static methods, even if the constructor is reached by
     * reflection.
     */
    private ImageGlideUtils() {
        throw new UnsupportedOperationException("Can't instantiate me...");
    }

    /**
     * 带渐进缩略图
     */
    public static void loadImage(Context context, ImageView imageView, String url, int thumbnailResId, int placeholderResId) {
        // An empty or null url becomes the fallback address. The equals check further down
        // compares against that same string to decide on a placeholder, so a caller passing that
        // exact address gets the same treatment.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.training.example";
        }

        // Wrapping the url in a GlideUrl lets the request carry a Referer header. A new header map
        // is built each time getHeaders is called.
        GlideUrl glideUrl = new GlideUrl(url, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Referer", "http://www.training.example/");
                return map;
            }
        });

        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl);
        // options holds centerCrop, but it is only applied inside the fallback branch below, so
        // cropping is set only when a placeholder is also set.
        RequestOptions options = new RequestOptions().centerCrop();
        // The thumbnail request loads thumbnailResId and shows it until the full image arrives,
        // then cross-fades to the full image. The shorter overloads pass -1 here.
        builder.load(glideUrl)//图片地址
                .thumbnail(Glide.with(context).load(thumbnailResId))
                .transition(DrawableTransitionOptions.withCrossFade());//设置渐进绘制
        // Example: url "" becomes the fallback address, so this check matches. With
        // placeholderResId 0 the placeholder is icon_zj, and with a positive id that id is used. A
        // real url skips the whole block.
        if ("http://www.training.example".equals(url)) {
            if (placeholderResId > 0) {
                builder.apply(options.placeholder(placeholderResId));//设置占位符
            } else {
                builder.apply(options.placeholder(com.alratix.common.R.drawable.icon_zj));//设置占位符
            }
        }
        builder.into(imageView);
    }
    /**
     * 设置圆角
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int corner) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.training.example";
        }

        GlideUrl glideUrl = new GlideUrl(url, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Referer", "http://www.training.example/");
                return map;
            }
        });
        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl);
        // bitmapTransform replaces any default transformation, so the image is rounded by corner
        // pixels without a crop. RoundedCorners rejects a corner of 0 or less, which only the
        // five-argument overload guards against.
        builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(corner)));//设置圆角
        if ("http://www.training.example".equals(url)) {
            // dontAnimate turns off the load animation, but only when the fallback address is
            // being loaded.
            builder.apply(new RequestOptions()
                    .placeholder(com.alratix.common.R.drawable.icon_zj)
                    .dontAnimate());//设置占位符
        }
        builder.into(imageView);
    }
    /**
     * 设置圆角
     */
    public static void loadRoundImageWithListener(Context context, ImageView imageView, String url, int corner,RequestListener listener) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.training.example";
        }

        GlideUrl glideUrl = new GlideUrl(url, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Referer", "http://www.training.example/");
                return map;
            }
        });
        // The listener is attached to the same builder that later gets the rounded options, so it
        // sees the success or failure of that request. It is passed through as a raw
        // RequestListener.
        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl).listener(listener);
        builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(corner)));//设置圆角
        if ("http://www.training.example".equals(url)) {
            builder.apply(new RequestOptions()
                    .placeholder(com.alratix.common.R.drawable.icon_zj)
                    .dontAnimate());//设置占位符
        }
        builder.into(imageView);
    }
    /**
     * 设置圆角
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int corner,int placeholderResId) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.training.example";
        }
        GlideUrl glideUrl = new GlideUrl(url, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Referer", "http://www.training.example/");
                return map;
            }
        });
        RequestBuilder<Drawable> builder = Glide.with(context).load(glideUrl);
        // Only a positive corner adds RoundedCorners, so a corner of 0 loads the image unrounded
        // instead of failing in the RoundedCorners constructor.
        if (corner > 0) {
            builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(corner)));//设置圆角
        }
        if ("http://www.training.example".equals(url)) {
            // A placeholderResId of 0 or less falls back to icon_zj, as resource ids are positive.
            if (placeholderResId > 0) {
                builder.apply(new RequestOptions().placeholder(placeholderResId));//设置占位符
            } else {
                builder.apply(new RequestOptions().placeholder(com.alratix.common.R.drawable.icon_zj));//设置占位符
            }
        }
        builder.into(imageView);
    }


    /**
     * 加载本地图片不缓存磁盘路径
     */
    public static void loadLocalImageNoCache(Context context, File file, ImageView imageView) {
        // Skipping both the disk cache and the memory cache forces a fresh decode on each call, so
        // a file rewritten at the same path shows its new contents.
        Glide.with(context)
                .load(file)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imageView);
    }

    /**
     * 带渐进缩略图
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderResId) {
        // Passes -1 as the thumbnail resource and keeps placeholderResId for the missing-url
        // placeholder.
        loadImage(context, imageView, url, -1, placeholderResId);
    }

    /**
     * 带渐进缩略图
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // placeholderResId 0 means the missing-url placeholder is always icon_zj.
        loadImage(context, imageView, url, -1, 0);
    }

    /**
     * 加载本地图片并设置圆角
     */
    public static void loadLocalImage(Context context, ImageView imageView, int resourceId, int corner) {
        // CenterCrop runs before RoundedCorners inside the MultiTransformation, so the corners are
        // cut on the cropped bitmap that fills the view. In the other order, the crop could cut
        // the rounded corners away.
        Glide.with(context)
                .load(resourceId)
                .transition(DrawableTransitionOptions.withCrossFade())//设置渐进绘制
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(corner))))//设置圆角
                .into(imageView);
    }

    /**
     * 加载本地图片
     */
    public static void loadLocalImage(Context context, ImageView imageView, int resourceId) {
        // Uses the same cross-fade as the rounded overload but only centerCrop, so the resource
        // fills the view without rounding.
        Glide.with(context)
                .load(resourceId)
                .transition(DrawableTransitionOptions.withCrossFade())//设置渐进绘制
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    public static void getBitmapFromUrl(Context context, String url, GetBitmapCallback getBitmapCallback) {
        // Unlike the view loaders, this passes the url as a plain string, with no Referer header
        // and no empty-url fallback. The SimpleTarget is built without a size, so the bitmap is
        // decoded at its original size. Only onResourceReady is overridden, so the callback never
        // runs when the load fails.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().centerCrop())//居中裁剪
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        getBitmapCallback.onBitmapReady(resource);
                    }
                });
    }

    /**
     * Receives the center-cropped Bitmap from getBitmapFromUrl, and only on a successful load.
     */
    public interface GetBitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * 加载图片
     *
     * @param context          上下文
     * @param imageView        加载图片ImageView
     * @param url              图片地址
     * @param thumbnail        渐进缩略图资源，-1表示不设置
     * @param placeholderResId ImageView加载占位图片，-1表示不设置
     * @param errorResId       ImageView加载出错显示图片，-1表示不设置
     * @param isCircle         是否圆形裁剪
     */
    private static void load(Context context, ImageView imageView, String url, int thumbnail, int placeholderResId, int errorResId, boolean isCircle) {
        // Uses -1 as the "not set" value for the thumbnail, placeholder and error ids. Only -1
        // skips an option, so any other value, including 0, is passed on to Glide.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        RequestOptions options = new RequestOptions();
        if (thumbnail != -1) {
            builder.thumbnail(Glide.with(context).load(thumbnail));//设置渐进缩略图
        }
        if (placeholderResId != -1) {
            options.placeholder(placeholderResId);//设置占位符
        }
        if (errorResId != -1) {
            options.error(errorResId);
        }
        if (isCircle) {
            // circleCrop takes the place of the centerCrop the other branch sets. autoClone makes
            // later changes to options act on copies instead of this instance.
            options.circleCrop().autoClone();//图片居中剪切，设置成圆形裁剪
        } else {
            options.centerCrop();
        }
        // The options are applied after the thumbnail is attached, so the placeholder, error and
        // crop choices reach the final request. This private path loads the plain url without the
        // Referer header the public remote loaders add.
        builder.transition(DrawableTransitionOptions.withCrossFade())//设置渐进绘制
                .apply(options)
                .load(url)
                .into(imageView);
    }
}
