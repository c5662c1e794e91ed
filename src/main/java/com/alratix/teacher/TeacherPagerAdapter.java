/*
 * Supplies the activity's fragments list to the teacher ViewPager, reading its size and items live
 * so a rebuilt list is picked up.
 */
package com.alratix.teacher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

class TeacherPagerAdapter extends FragmentStatePagerAdapter {
    final TeacherListActivity activity;

    TeacherPagerAdapter(TeacherListActivity teacherListActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = teacherListActivity;
    }

    @Override
    public int getCount() {
        return this.activity.fragments.size();
    }

    @Override
    public Fragment getItem(int index) {
        return this.activity.fragments.get(index);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and re-request every page on a data change, so pages
        // from an older fragments list are not kept.
        return POSITION_NONE;
    }
}
