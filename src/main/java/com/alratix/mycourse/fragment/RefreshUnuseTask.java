/*
 * Runs one second after a course-history event. It hides the loading view, marks the fragment to
 * replace its list on the next result, and reloads the first page of unused courses.
 */
package com.alratix.mycourse.fragment;

class RefreshUnuseTask implements Runnable {
    final MyCourseUnUseFragment fragment;

    RefreshUnuseTask(MyCourseUnUseFragment myCourseUnUseFragment) {
        this.fragment = myCourseUnUseFragment;
    }

    @Override
    public void run() {
        this.fragment.dismissLoading();
        this.fragment.reloadPending = true;
        this.fragment.presenter.loadUnusedCourses(this.fragment.type, false);
    }
}
