/*
 * Dialog callback whose primary action submits the two collected buffers to the presenter's
 * addPlanClass for the fragment's user plan; the secondary action does nothing.
 */
package com.alratix.studyplan.fragment;

import com.alratix.callback.ActionCallback;

class AddCourseSubmitCallback implements ActionCallback {
    final AddCourseFragment fragment;
    final StringBuffer firstBuffer;
    final StringBuffer secondBuffer;

    AddCourseSubmitCallback(AddCourseFragment addCourseFragment, StringBuffer firstBuffer, StringBuffer secondBuffer) {
        this.fragment = addCourseFragment;
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
    }

    @Override
    public void onPrimary() {
        // The buffers are read only at click time, so text appended to them after construction is
        // included; the last argument is a fixed 0.
        fragment.presenter.addPlanClass(fragment.userPlanId, firstBuffer.toString(), secondBuffer.toString(), 0);
    }

    @Override
    public void onSecondary() {
    }
}
