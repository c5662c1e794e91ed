/*
 * View contract through which a presenter delivers a page of teacher results. TeacherListFragment
 * implements it.
 */
package com.alratix.teacher.contract;

import com.alratix.common.model.response.TeacherListModel;
import com.alratix.common.view.BaseView;

public interface TeacherListView extends BaseView {

    void showTeachers(TeacherListModel teacherListModel);
}
