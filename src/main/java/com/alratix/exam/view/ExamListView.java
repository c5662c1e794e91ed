/*
 * Lists the calls the exam presenter's callbacks make on the screen: list data, download data, and
 * the completion of sign-up, regeneration and cancel.
 */
package com.alratix.exam.view;

import com.alratix.common.model.ExamDownModel;
import com.alratix.common.model.ExamModel;
import com.alratix.common.view.BaseView;

public interface ExamListView extends BaseView {
    void showExamList(ExamModel model);

    void showDownload(ExamDownModel model);

    void onSignUpSuccess();

    void onRegenerating();

    void onCancelSuccess();
}
