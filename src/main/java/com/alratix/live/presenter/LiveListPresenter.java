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

    public void loadLiveList(int pageNum, List<Integer> subjectIdList, List<Integer> categoryIdList,
                             List<Integer> courseStateIdList, List<Integer> sortIdList, int state) {
        // Page size is fixed at 10. pageNum, the filter lists and state are passed through
        // unchanged.
        dataManager.getLiveCourses(pageNum,10, subjectIdList, categoryIdList
                , courseStateIdList, sortIdList, state, new LiveListCallback(this));
    }
}
