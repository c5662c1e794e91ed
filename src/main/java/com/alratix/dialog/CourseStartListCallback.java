/*
 * Loads the course names for the comment dialog into its list adapter, with every entry unchecked.
 */
package com.alratix.dialog;

import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.data.RequestHelper;

class CourseStartListCallback implements RequestHelper.ResultCallback<CourseStartListModel> {
    final CourseCommentDialog dialog;

    CourseStartListCallback(CourseCommentDialog courseCommentDialog) {
        this.dialog = courseCommentDialog;
    }

    @Override
    public void onResult(CourseStartListModel courseStartListModel) {
        // Cleared first, so a repeat load replaces the entries instead of duplicating them.
        this.dialog.courseList.clear();
        for (int i = 0; i < courseStartListModel.getData().getList().size(); i++) {
            // Each fresh ListBean copies only the name and starts with checkout false, so any
            // other fields from the response are dropped.
            CourseStartListModel.DataBean.ListBean listBean = new CourseStartListModel.DataBean.ListBean();
            listBean.setName(courseStartListModel.getData().getList().get(i).getName());
            listBean.setCheckout(false);
            this.dialog.courseList.add(listBean);
        }
        this.dialog.adapter.setNewData(this.dialog.courseList);
    }

    @Override
    public void onError(String message, int code) {
    }
}
