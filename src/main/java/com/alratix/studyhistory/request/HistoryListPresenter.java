/*
 * Issues the study-history list requests through the shared ApiManager and routes each reply to
 * the HistoryListView via its own callback. Paging goes through loadHistoryPage, while the
 * validity and percentage refreshes take explicit id lists. checkContinueStudy gates opening a
 * course.
 */
package com.alratix.studyhistory.request;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyhistory.view.HistoryListView;

import java.util.List;

public class HistoryListPresenter extends BasePresenter<HistoryListView> {
    private ApiManager apiManager = ApiManager.getInstance();

    public HistoryListPresenter(HistoryListView historyListView) {
        super(historyListView);
    }

    /**
     * Results from this call go to showHistoryList, while loadHistoryByIds results go to
     * showMoreHistory.
     */
    public void loadHistoryValidity(List<Integer> historyIds) {
        this.apiManager.userClassWatchHistoryButtonShow(historyIds, new HistoryListCallback(this));
    }

    public void checkContinueStudy(int historyId) {
        this.apiManager.continueStudyCheck(historyId, new HistoryDoneCallback(this));
    }

    public void loadHistoryPage(int page) {
        this.apiManager.userClassWatchHistoryList(page, new HistoryPageCallback(this));
    }

    public void loadHistoryByIds(List<Integer> historyIds) {
        this.apiManager.userClassWatchHistoryPercentage(historyIds, new HistoryListRefreshCallback(this));
    }

    public void loadPlanRuler(int planId) {
        this.apiManager.getPlanRuler(planId, new PlanRulerCallback(this));
    }
}
