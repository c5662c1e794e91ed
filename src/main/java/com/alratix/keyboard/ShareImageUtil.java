/*
 * Renders a view into a bitmap, and inserts a bitmap into the device's image media store; a caller
 * captures first and then passes the result to saveBitmap.
 */
package com.alratix.keyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

/**
 * Turns a view into a picture and puts the picture into the phone's gallery.
 */
public class ShareImageUtil {

    /** Draws the view, at its current size, on a white bitmap. */
    public static Bitmap captureView(View view) {
        // Each side is clamped to at least 1 because createBitmap rejects a zero size, so a view
        // not yet laid out (0×0) gives a 1×1 white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Saves the bitmap into the gallery under the given title; false when the gallery refused it. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String title) {
        // insertImage returns the new entry's URI, or null when the insert fails.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
        return uri != null;
    }
}
