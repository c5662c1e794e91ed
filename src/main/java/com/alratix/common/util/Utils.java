package com.alratix.common.util;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Application application;

    /**
     * Init utils.
     *
     * @param app current application.
     */
    public static void init(@NonNull Application app) {
        // getContext throws until this has run.
        Utils.application = app;
        new ScreenAdapter(app, 1080.0F).apply();
    }

    /**
     * Return the application.
     *
     * @return the application
     */
    public static Application getContext() {
        // Throws rather than returning null, so init must run before any caller needs the
        // application.
        if (application == null) {
            throw new NullPointerException("u should init first");
        }
        return application;
    }
}
