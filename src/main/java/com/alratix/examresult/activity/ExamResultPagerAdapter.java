/*
 * Supplies ExamResultActivity's pages to its ViewPager by reading the activity's fragments list,
 * so page count and order follow that list.
 */
package com.alratix.examresult.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class ExamResultPagerAdapter extends FragmentPagerAdapter {
    final ExamResultActivity activity;

    ExamResultPagerAdapter(ExamResultActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }


    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt fragment instances rather than creating new ones.
        return activity.fragments.get(position);
    }
}
