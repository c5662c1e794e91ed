/*
 * Toggles sound for face detection on each click. It flips the activity's shared soundEnabled
 * flag, swaps the sound icon to match, and passes the new value to the detect strategy.
 */
package com.alratix.login;

import android.view.View;

import com.baidu.idl.face.platform.IDetectStrategy;
import com.alratix.R;

class FaceLoginSoundToggleListener implements View.OnClickListener {
    private final FaceLoginActivity activity;

    FaceLoginSoundToggleListener(FaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundEnabled = !activity.soundEnabled;
        activity.binding.soundImage.setImageResource(activity.soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        IDetectStrategy detectStrategy = activity.detectStrategy;
        // The strategy field can be null; then only the flag and the icon change.
        if (detectStrategy != null) {
            detectStrategy.setDetectStrategySoundEnable(activity.soundEnabled);
        }
    }
}
