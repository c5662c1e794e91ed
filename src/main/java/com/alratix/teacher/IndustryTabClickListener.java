/*
 * Moves the teacher pager to the page of a tapped tab; the pager's page-change listener then
 * updates the stored selection and reloads that page.
 */
package com.alratix.teacher;

import android.view.View;

class IndustryTabClickListener implements View.OnClickListener {
    final IndustryNavigatorAdapter adapter;

    final int position;

    IndustryTabClickListener(IndustryNavigatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.binding.teacherPager.setCurrentItem(this.position);
    }
}
