/*
 * Handles a two-choice prompt in which both choices close the plan detail screen; the primary one
 * first opens a fixed web address in a viewer app through ACTION_VIEW.
 */
package com.alratix.studyplan.activity;

import android.content.Intent;
import android.net.Uri;

import com.alratix.callback.ActionCallback;

class OpenWebsiteCallback implements ActionCallback {
    final PlanDetailActivity activity;

    OpenWebsiteCallback(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        Uri uri = Uri.parse("https://study-admin.example/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onSecondary() {
        activity.finish();
    }
}
