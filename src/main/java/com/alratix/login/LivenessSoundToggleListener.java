/*
 * Toggles sound for the liveness check on each click. It flips the activity's shared soundEnabled
 * flag, swaps the sound icon to match, and passes the new value to the liveness strategy.
 */
package com.alratix.login;

import android.view.View;

import com.baidu.idl.face.platform.ILivenessStrategy;
import com.alratix.R;

class LivenessSoundToggleListener implements View.OnClickListener {
    private final MyFaceLivenessActivity activity;

    LivenessSoundToggleListener(MyFaceLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundEnabled = !activity.soundEnabled;
        activity.binding.soundImage.setImageResource(activity.soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        ILivenessStrategy livenessStrategy = activity.livenessStrategy;
        // The strategy field can be null; in that case only the flag and the icon are updated.
        if (livenessStrategy != null) {
            livenessStrategy.setLivenessStrategySoundEnable(activity.soundEnabled);
        }
    }
}
