/*
 * Routes a click on its view to the face login activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.alratix.login;

import android.view.View;

class FaceLoginBackClickListener implements View.OnClickListener {
    private final FaceLoginActivity activity;

    FaceLoginBackClickListener(FaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
