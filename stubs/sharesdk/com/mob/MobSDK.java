// Stand-in for ShareSDK/MobSDK (not served, plain stand-in): SDK start and the user's privacy-policy answer.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;
    private static boolean sPolicyGranted;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted) {
        sPolicyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return sPolicyGranted;
    }

    public static Context getContext() {
        return sContext;
    }
}
