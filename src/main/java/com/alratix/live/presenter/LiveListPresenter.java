package com.alratix.live.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.live.view.LiveListView;

import java.util.List;

/**
 * presenter for live lesson list view
 */
public class LiveListPresenter extends BasePresenter<LiveListView> {

    private final ApiManager dataManager;

    public LiveListPresenter(LiveListView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    public void loadLiveList(int pageNum, List<Integer> payTypes, List<Integer> liveStatuses,
                             List<Integer> classTypes, List<Integer> liveTypes, int learnHourValid) {
        // Page size is fixed at 10. pageNum, the filter lists and learnHourValid are passed through
        // unchanged.
        dataManager.getLiveCourses(pageNum,10, payTypes, liveStatuses
                , classTypes, liveTypes, learnHourValid, new LiveListCallback(this));
    }
}
