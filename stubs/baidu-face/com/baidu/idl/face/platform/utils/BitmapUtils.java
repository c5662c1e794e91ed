// Stand-in for the Baidu face liveness SDK (not served, plain stand-in): saves a picture as a JPEG file.
package com.baidu.idl.face.platform.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /** Writes bitmap to <cache>/<name>.jpg; null if it cannot be written. */
    public static File bitmapToFile(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
