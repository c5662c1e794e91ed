// Stand-in for ShareSDK/MobSDK (not served, plain stand-in): SDK start and the user's privacy-policy answer, accepted and not sent anywhere.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
