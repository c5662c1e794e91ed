/*
 * Once the step is done, opens the registration edit screen when the check info's unit is above 0.
 * Otherwise, including 0 or a negative value, it opens the unit selection screen.
 */
package com.alratix.home.fragment;

import com.alratix.bean.CheckInfoBean;
import com.alratix.callback.DoneCallback;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.activity.SelectUnitActivity;

class UnitCheckCallback implements DoneCallback {
    final JPKFragment fragment;
    final CheckInfoBean info;

    UnitCheckCallback(JPKFragment fragment, CheckInfoBean info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onDone() {
        if (info.getUnit() > 0) {
            fragment.launchActivity(RegisterEditActivity.class);
        } else {
            fragment.launchActivity(SelectUnitActivity.class);
        }
    }
}
