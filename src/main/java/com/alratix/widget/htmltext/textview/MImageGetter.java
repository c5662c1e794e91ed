/*
 * Answers the image requests of Html.fromHtml. getDrawable returns an empty LevelListDrawable at
 * once and asks Glide to load the source as a Bitmap into an MImageTarget bound to that same
 * drawable, which fills it in later.
 */
package com.alratix.widget.htmltext.textview;

import android.content.Context;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Image getter for HTML shown in a TextView: each picture is loaded in the background and shown,
 * scaled to the text width, once it arrives.
 */
public class MImageGetter implements Html.ImageGetter {

    /**
     * Read by MImageTarget for the width limit and to trigger the redraw.
     */
    final TextView textView;
    final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public android.graphics.drawable.Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new MImageTarget(this, drawable));
        return drawable;
    }
}
