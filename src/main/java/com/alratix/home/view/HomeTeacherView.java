/*
 * Callback contract for a teacher screen: a failure signal with no detail, or the parsed teacher
 * list.
 */
package com.alratix.home.view;

import com.alratix.bean.TeacherListBean;
import com.alratix.common.view.BaseView;

/**
 * 首页讲师页面接口
 */
public interface HomeTeacherView extends BaseView {

    void getTeacherListErro();

    void getTeacherList(TeacherListBean teacherListBean);


}
