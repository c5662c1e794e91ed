/*
 * Callbacks an exam-room screen implements so ExaminationPresenter can deliver list pages,
 * download data, join, cancel and rejoin outcomes, and messages.
 */
package com.alratix.examination.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.ExamDownModel;
import com.alratix.common.model.ExamModel;

/**
 * 考场view
 */
public interface ExamView extends BaseView {

    void getExamList(ExamModel data);

    /**
     * 报名
     */
    void joinexam();


    /**
     * 重新报名
     */
    void joinagain();
    /**
     * 下载
     */
    void download(ExamDownModel data);

    /**
     * 取消报名
     */
    void cancle();

}
