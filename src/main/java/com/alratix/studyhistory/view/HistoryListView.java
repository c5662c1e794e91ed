/*
 * Declares the callbacks for the study-history list screen: status messages with a code, full or
 * paged history lists with a hasMore flag, appended history, plan rules and a request to open the
 * current course.
 */
package com.alratix.studyhistory.view;

import com.alratix.bean.HistoryListBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface HistoryListView extends BaseView {

    void showStatusMessage(String message, int code);

    void showHistoryList(List<HistoryListBean> list);

    void showHistoryListPage(List<HistoryListBean> list, boolean hasMore);

    void showPlanRuler(PlanRulerBean.DataBean ruler);

    void openCurrentCourse();

    void showMoreHistory(List<HistoryListBean> list);

}
