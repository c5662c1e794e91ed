/*
 * A screen contract that receives a teacher list and a request to refresh it.
 */
package com.alratix.home.view;

import com.alratix.bean.TeacherListBean;
import com.alratix.common.view.BaseView;

public interface TeacherListView extends BaseView {

    void showTeachers(TeacherListBean teacherListBean);

    void refreshList();
}
