/*
 * Persists app-level flags in the private "app_settings" preferences file through one lazily
 * created shared instance; it holds only the agreement-accepted flag.
 */
package com.alratix.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
    /**
     * volatile so the double-checked locking below publishes a fully built instance.
     */
    private volatile static AppSettings instance;

    private final SharedPreferences preferences;

    private AppSettings(Context context)
    {
        preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static AppSettings getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (AppSettings.class)
            {
                if (instance == null)
                {
                    // Only the first caller's context is used; contexts from later calls are
                    // ignored.
                    instance = new AppSettings(context);
                }
            }
        }

        return instance;
    }


    public void setAgreementAccepted(boolean accepted)
    {
        preferences.edit().putBoolean("agreement_accepted", accepted).apply();
    }

    public boolean isAgreementAccepted()
    {
        // Reads false until a value has been stored.
        return preferences.getBoolean("agreement_accepted", false);
    }
}
