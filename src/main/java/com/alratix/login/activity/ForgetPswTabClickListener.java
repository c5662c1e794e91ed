/*
 * Moves the password-reset view pager to the tab index that was captured when this listener's
 * title view was built.
 */
package com.alratix.login.activity;

import android.view.View;

class ForgetPswTabClickListener implements View.OnClickListener {
    final ForgetPswTitleAdapter adapter;
    final int index;

    ForgetPswTabClickListener(ForgetPswTitleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.binding.viewPager.setCurrentItem(index);
    }
}
