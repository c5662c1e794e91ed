/*
 * Runnable that uploads the activity's photoFile through the presenter, reading the field only
 * when run() executes.
 */
package com.alratix.login.activity;

class RegisterSubmitRunnable implements Runnable {

    final RegisterEditActivity activity;

    RegisterSubmitRunnable(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.uploadHeadImg(activity.photoFile);
    }
}
