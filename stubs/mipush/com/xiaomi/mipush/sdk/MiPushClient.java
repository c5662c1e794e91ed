// Stand-in for Xiaomi push (not served, plain stand-in): the aliases this device is known by; no push server is reached.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class MiPushClient {

    private static final Set<String> ALIASES = new HashSet<>();

    public static synchronized void setAlias(Context context, String alias, String category) {
        ALIASES.add(alias);
    }

    public static synchronized void unsetAlias(Context context, String alias, String category) {
        ALIASES.remove(alias);
    }

    public static synchronized Set<String> getAllAlias(Context context) {
        return new HashSet<>(ALIASES);
    }
}
