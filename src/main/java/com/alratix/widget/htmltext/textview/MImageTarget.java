/*
 * Receives one loaded picture from Glide. onResourceReady works out the picture's display size,
 * installs it as level 1 of the LevelListDrawable that MImageGetter already handed to the text,
 * sets the bounds and selects that level. It then resets the TextView's text so layout runs again
 * with the new size.
 */
package com.alratix.widget.htmltext.textview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded picture into the placeholder handed to the HTML text, scaled down to the text
 * width, and redraws the text.
 */
class MImageTarget extends CustomTarget<Bitmap> {
    final MImageGetter getter;
    final LevelListDrawable drawable;

    MImageTarget(MImageGetter getter, LevelListDrawable drawable) {
        this.getter = getter;
        this.drawable = drawable;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        int width = resource.getWidth();
        int height = resource.getHeight();
        int maxWidth = getter.textView.getWidth() - getter.textView.getPaddingLeft() - getter.textView.getPaddingRight();
        // Scales with the aspect ratio kept, and only when the view has been laid out (maxWidth >
        // 0) and the picture is wider. For example, 1200x800 with 600 px of room becomes 600x400,
        // while a 400 px wide picture keeps its size.
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.addLevel(1, 1, new BitmapDrawable(getter.context.getResources(), resource));
        drawable.setBounds(0, 0, width, height);
        drawable.setLevel(1);
        // Setting the same text again makes the TextView redo layout, so the placeholder's new
        // bounds take effect.
        getter.textView.setText(getter.textView.getText());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
