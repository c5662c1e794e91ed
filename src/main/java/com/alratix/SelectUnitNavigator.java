/*
 * Callback that, once signalled done, starts SelectUnitActivity from the activity it was built
 * with. It keeps a strong reference to that activity for as long as the callback lives.
 */
package com.alratix;

import android.app.Activity;
import android.content.Intent;

import com.alratix.callback.DoneCallback;
import com.alratix.login.activity.SelectUnitActivity;

final class SelectUnitNavigator implements DoneCallback {

    final Activity activity;

    SelectUnitNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.startActivity(new Intent(activity, SelectUnitActivity.class));
    }
}
