/*
 * Backs the study-plan list screen. It pages through plan lists, checks whether the user's profile
 * is complete, loads plan rules and reads the user's audit status, each through one DataRepository
 * call whose callback reports to StudyPlanView. The only state is pageNum, the next page to
 * request. studyPlanListData resets it on refresh and advances it after each successful page.
 * Numeric fields in untyped payloads come from Gson LinkedTreeMap values as Double and are
 * narrowed to int.
 */
package com.alratix.studyplan.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.response.StudyPlanListModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.StudyPlanView;

/**
 * 学习计划列表
 */

public class StudyPlanPresenter extends BasePresenter<StudyPlanView> {

    private DataRepository mDataRepository;
    /**
     * The next page number to request. It is 0 until the first refresh, then 1, and it is
     * incremented after each non-null response.
     */
    private int pageNum;

    public StudyPlanPresenter(StudyPlanView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * type is not sent to the server; it is passed back unchanged with the result.
     */
    public void infoWholeChk(final int type) {
        mDataRepository.infoWholeChk(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // With errcode 200 the payload becomes a CheckInfoBean. Any other errcode is
                // toasted from errinfo, even when no view is attached.
                if (data != null && data.getMessage().getErrcode() == 200 && view != null) {
                    CheckInfoBean infoBean = ZJApp.toJavaBean(data.getData(), CheckInfoBean.class);
                    view.checkUserInfoIsAll(infoBean, type);
                } else if(data != null && data.getMessage().getErrcode() != 200) {
                    ToastUtils.showShortToast(data.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                view.checkUserInfoIsAllErro(errorMsg,code);
            }
        });
    }

    //学习计划列表数据
    public void studyPlanListData(boolean isLoadMore, String planClassify) {
        if (isLoadMore) {//加载更多
            // Load-more is skipped until a first page has succeeded. For example, a refresh asks
            // for page 1 and its success sets pageNum to 2; the next load-more asks for page 2,
            // and its success sets pageNum to 3.
            if (pageNum < 2) {
                return;
            }
            mDataRepository.studyPlanListData(pageNum, planClassify, new DataSource.GetDataCallBack<StudyPlanListModel>() {
                @Override
                public void onResult(StudyPlanListModel data) {
                    if (view != null && data != null) {
                        // A failed or null page leaves pageNum unchanged, so the next load-more
                        // asks for the same page again.
                        pageNum++;
                        view.studyPlanData(data);
                    }
                }

                @Override
                public void onError(String errorMsg, int code) {
                }
            });

        } else {
            // A refresh always restarts from page 1, whatever was loaded before.
            pageNum = 1;
            mDataRepository.studyPlanListData(pageNum, planClassify, new DataSource.GetDataCallBack<StudyPlanListModel>() {
                @Override
                public void onResult(StudyPlanListModel data) {
                    if (view != null && data != null) {
                        pageNum++;
                        view.studyPlanData(data);
                    }
                }

                @Override
                public void onError(String errorMsg, int code) {

                }
            });

        }
    }

    public void selectPlanRuleByIdOrUpid(int parnetId) {
        mDataRepository.selectPlanRuleByIdOrUpid(parnetId, new DataSource.GetDataCallBack<PlanRulerBean>() {
            @Override
            public void onResult(PlanRulerBean data) {
                if (view != null && data != null) {
                    view.selectCanStudyPlan(data.getData());
                }
            }

            @Override
            public void onError(String errorMsg, int code) {

            }
        });
    }

    //用户学时详情 是否满足管理端继续教育条件
    public void userXJWebSiteDetails() {
        mDataRepository.userXJWebSiteDetails(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null) {
                    try {
                        // For example, auditStatus 2.0 and wid 15.0 reach the view as (2, 15). A
                        // missing or non-numeric field sends (0, 0) instead.
                        double auditStatus = (double) ((LinkedTreeMap) data.getData()).get("auditStatus");
                        double wid = (double) ((LinkedTreeMap) data.getData()).get("wid");
                        view.userXJWebSiteDetails((int) auditStatus, (int) wid);
                    } catch (Exception ex) {
                        view.userXJWebSiteDetails( 0, 0);
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
              // Error code 13002 is reported to the view as auditStatus -1; other errors never
              // reach the view.
              if (13002 == code && view != null){
                  view.userXJWebSiteDetails( -1, 0);
              }
            }
        });
    }
}
