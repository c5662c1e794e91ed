/*
 * Runnable that sleeps 500 ms on whichever thread runs it, then passes the activity's stored
 * account, password and phone to presenter.loginByIdNumber.
 */
package com.alratix.login.activity;

class DelayedLoginRunnable implements Runnable {

    final LoginActivity activity;

    DelayedLoginRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            activity.presenter.loginByIdNumber(activity.loginAccount, activity.loginPassword, activity.loginPhone);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
