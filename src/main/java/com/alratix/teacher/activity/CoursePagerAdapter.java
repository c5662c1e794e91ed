/*
 * Feeds the course pager from a list of fragments built beforehand: the page count is the list
 * size, and each position returns the fragment at that index.
 */
package com.alratix.teacher.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class CoursePagerAdapter extends FragmentPagerAdapter {

    final TeacherDetailActivity activity;
    final List fragments;

    CoursePagerAdapter(TeacherDetailActivity activity, FragmentManager fragmentManager, List fragments) {
        super(fragmentManager);
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The list is raw, so each element is cast here and must be a Fragment.
        return (Fragment) fragments.get(position);
    }
}
