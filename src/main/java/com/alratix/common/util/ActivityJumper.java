/*
 * Starts a new activity from whichever activity ActivityStack reports as topmost, so callers never
 * pass a Context. Both public methods end in startActivityWithOptions. It builds an explicit
 * Intent, attaches the optional Bundle, and then picks one of four launch calls. The choice
 * depends on whether shared-element options are given and whether the request code is positive.
 */
package com.alratix.common.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alratix.common.session.ActivityStack;

/**
 * Activity跳转类
 */

public class ActivityJumper {
    /**
     * Created eagerly and shared by every caller; the class keeps no other fields, so all calls
     * behave the same through it.
     */
    private static ActivityJumper instance = new ActivityJumper();

    public static ActivityJumper getInstance() {
        return instance;
    }

    /**
     * 不带RequestCode的跳转
     *
     * @param toActivity 目标activity
     * @param bundle     需要传递的键值对
     */
    public void startActivity(Class toActivity, Bundle bundle) {
        // Request code 0, no options and both animations 0 lead to the plain startActivity branch
        // with no transition override.
        this.startActivityWithOptions(toActivity, bundle, 0, null, 0, 0);
    }

    /**
     * Activity跳转
     *
     * @param toActivity              目标activity
     * @param bundle                  需要传递的键值对
     * @param requestCode             requestcode
     * @param activityOptionsCompat   共享元素动画
     * @param enterAnim               跳转时普通activity动画
     * @param exitAnim                退出时普通activity动画
     */
    public void startActivityWithOptions(Class toActivity, Bundle bundle, int requestCode, ActivityOptionsCompat activityOptionsCompat, int enterAnim, int exitAnim) {
        // The cast requires the top activity to be a FragmentActivity. With an empty stack or a
        // null target class, the call does nothing.
        FragmentActivity topActivity = (FragmentActivity) ActivityStack.getInstance().getTopActivity();
        if (toActivity == null || topActivity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(topActivity, toActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (activityOptionsCompat == null) {
            if (requestCode > 0) {
                topActivity.startActivityForResult(intent, requestCode);
                // The transition is overridden right after the start call, as
                // overridePendingTransition requires. If both ids are 0, the system default
                // animation stays.
                if (enterAnim > 0 || exitAnim > 0) {
                    topActivity.overridePendingTransition(enterAnim, exitAnim);
                }
            } else {
                topActivity.startActivity(intent);
                if (enterAnim > 0 || exitAnim > 0) {
                    topActivity.overridePendingTransition(enterAnim, exitAnim);
                }
            }
        } else {
            // With shared-element options the enterAnim and exitAnim ids are ignored. A request
            // code of 0 or below means no result is expected.
            if (requestCode > 0) {
                ActivityCompat.startActivityForResult(topActivity, intent, requestCode, activityOptionsCompat.toBundle());
            } else {
                ContextCompat.startActivity(topActivity, intent, activityOptionsCompat.toBundle());
            }
        }
    }
}
