/*
 * Returns the IMAGECACHE folder inside the app cache directory, creating that one level if it is
 * absent.
 */
package com.alratix.keyboard;

import android.content.Context;

import java.io.File;

public class ImageCache {
    public static File getImageCacheDir(Context context)
    {
        File cacheDir = new File(context.getCacheDir(), "IMAGECACHE");
        if(!cacheDir.exists())
            cacheDir.mkdir();
        return cacheDir;
    }
}
