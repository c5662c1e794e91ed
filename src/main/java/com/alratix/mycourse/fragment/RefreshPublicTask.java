/*
 * Runs one second after a course-history event. It hides the loading view, marks the fragment to
 * replace its list on the next result, and requests the first page.
 */
package com.alratix.mycourse.fragment;

class RefreshPublicTask implements Runnable {
    final MyCoursePublicFragment fragment;

    RefreshPublicTask(MyCoursePublicFragment myCoursePublicFragment) {
        this.fragment = myCoursePublicFragment;
    }

    @Override
    public void run() {
        this.fragment.dismissLoading();
        this.fragment.reloadPending = true;
        this.fragment.presenter.loadCourses(this.fragment.type, false);
    }
}
