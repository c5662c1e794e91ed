package com.alratix.home.view;

import com.alratix.bean.TeacherListBean;
import com.alratix.common.base.view.BaseMvpView;

/**
 * 首页讲师页面接口
 */
public interface HomeTeacherView extends BaseMvpView {

    /**
     * Failure callback with no payload, paired with getTeacherList below.
     */
    void getTeacherListErro();

    void getTeacherList(TeacherListBean teacherListBean);


}
