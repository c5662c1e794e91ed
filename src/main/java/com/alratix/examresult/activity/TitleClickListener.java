/*
 * When a title is tapped, pages ExamResultActivity's ViewPager to the tab index the listener was
 * built with, reaching the pager through the navigator adapter's activity reference.
 */
package com.alratix.examresult.activity;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final ExamResultNavigatorAdapter navigatorAdapter;
    final int position;

    TitleClickListener(ExamResultNavigatorAdapter navigatorAdapter, int position) {
        this.navigatorAdapter = navigatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        navigatorAdapter.activity.binding.viewPager.setCurrentItem(position);

    }
}
