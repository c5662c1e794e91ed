/*
 * Moves HomeFragment's teacher pager to the index captured when IndustryNavigatorAdapter built
 * this tab's title, reaching the fragment through the adapter's field.
 */
package com.alratix.home.fragment;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final IndustryNavigatorAdapter adapter;
    final int index;

    TabClickListener(IndustryNavigatorAdapter industryNavigatorAdapter, int index) {

        this.adapter = industryNavigatorAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.binding.teacherCourseSection.teacherPager.setCurrentItem(this.index);
    }
}
