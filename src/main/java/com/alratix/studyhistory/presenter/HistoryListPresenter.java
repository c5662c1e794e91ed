/*
 * Supplies a study history list screen with data from the shared DataRepository instance. Each
 * public method starts one asynchronous repository call; its callback converts the reply into
 * HistoryListBean lists or forwards a plain success, then calls the view if it is still attached.
 * Errors go to showMessage or continueStudyCheckError, except in the rule query, which drops them.
 */
package com.alratix.studyhistory.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.HistoryListBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyhistory.view.HistoryListView;

import java.lang.reflect.Type;
import java.util.List;

public class HistoryListPresenter extends BasePresenter<HistoryListView> {
    private DataRepository mDataRepository;

    public HistoryListPresenter(HistoryListView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    public void historyList(int uid) {
        mDataRepository.historyList(uid, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                // Conversion runs before the view check, so a malformed reply fails even after the
                // view has detached.
                Gson gson = ZJApp.getGson();
                // The data must be a Gson LinkedTreeMap page object, with the rows under list and
                // a boolean under isLastPage; any other shape throws a ClassCastException.
                String json = gson.toJson(((LinkedTreeMap) model.getData()).get("list"));
                // The cast unboxes the flag, so a missing isLastPage key gives null and throws
                // instead of defaulting to false.
                boolean lastPage = (boolean) ((LinkedTreeMap) model.getData()).get("isLastPage");
                Type listType = new TypeToken<List<HistoryListBean>>() {
                }.getType();
                List<HistoryListBean> dataList = gson.fromJson(json, listType);
                if (view!=null) {
                    view.getHistoryListSuccess(dataList,lastPage);
                }
            }

            @Override
            public void onError(String msg, int errno) {
                if (view!=null) {
                    view.showMessage(msg);
                }
            }
        });
    }
    /**
     * Unlike historyList, the data here is the list itself rather than a page map, and no
     * last-page flag is read.
     */
    public void historyListShow(List<Integer> uid) {
        mDataRepository.historyListShow(uid, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                Gson gson = ZJApp.getGson();
                String json = gson.toJson(model.getData());
                Type listType = new TypeToken<List<HistoryListBean>>() {
                }.getType();
                List<HistoryListBean> dataList = gson.fromJson(json, listType);
                if (view!=null) {
                    view.getHistoryListSuccessShow(dataList);
                }
            }

            @Override
            public void onError(String msg, int errno) {
                if (view!=null) {
                    view.showMessage(msg);
                }
            }
        });
    }
    /**
     * Takes the same list conversion as historyListShow but delivers it to getHistoryPercentage.
     */
    public void userClassWatchHistoryPercentage(List<Integer> ids) {
        mDataRepository.userClassWatchHistoryPercentage(ids, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                Gson gson = ZJApp.getGson();
                String json = gson.toJson(model.getData());
                Type listType = new TypeToken<List<HistoryListBean>>() {
                }.getType();
                List<HistoryListBean> dataList = gson.fromJson(json, listType);
                if (view!=null) {
                    view.getHistoryPercentage(dataList);
                }
            }

            @Override
            public void onError(String msg, int errno) {
                if (view!=null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    public void continueStudyCheck(int planId) {
        mDataRepository.continueStudyCheck(planId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                // Success ignores the reply body; onResult running is the only signal passed on.
                if (view!=null) {
                    view.continueStudyCheckSuccess();
                }
            }

            @Override
            public void onError(String msg, int errno) {
                if (view!=null) {
                    // The errno is forwarded with the message, so the view can act on the code as
                    // well as show the text.
                    view.continueStudyCheckError(msg, errno);
                }
            }
        });
    }

    /**
     * Same as CourseWatchDetailPresenter.selectPlanRuleByIdOrUpid: a non-null bean's data goes to
     * selectCanStudyPlan and errors are dropped.
     */
    public void selectPlanRuleByIdOrUpid(int courseId){
        mDataRepository.selectPlanRuleByIdOrUpid(courseId,new DataSource.GetDataCallBack<PlanRulerBean>() {
            @Override
            public void onResult(PlanRulerBean planRulerBean) {
                if (view != null && planRulerBean != null) {
                    view.selectCanStudyPlan(planRulerBean.getData());
                }
            }

            @Override
            public void onError(String msg, int errno) {
            }
        });
    }
}
