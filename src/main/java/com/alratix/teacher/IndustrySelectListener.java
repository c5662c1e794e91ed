/*
 * Handles a tap in the industry popup by recording the chosen industry and closing the popup; the
 * page change itself is made later by applySelectedIndustry, which runs from the dismiss listener.
 */
package com.alratix.teacher;

import android.view.View;
import android.widget.PopupWindow;

import com.alratix.teacher.adapter.IndustrycTeacherAdapter;

class IndustrySelectListener implements IndustrycTeacherAdapter.OnMyChannelItemClickListener {
    final TeacherListActivity activity;

    final PopupWindow popupWindow;

    IndustrySelectListener(TeacherListActivity teacherListActivity, PopupWindow popupWindow) {
        this.activity = teacherListActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The popup list lacks the id-0 entry, so the index is shifted by one for the pager: popup
        // item 2 is page 3. The adapter's current position is read, not the position argument.
        this.activity.currentPosition = this.activity.industryAdapter.getCurrentPosition() + 1;
        this.activity.currentIndustryId = this.activity.industries.get(this.activity.industryAdapter.getCurrentPosition()).getId();
        this.activity.pendingPageSelect = true;
        this.popupWindow.dismiss();
    }
}
