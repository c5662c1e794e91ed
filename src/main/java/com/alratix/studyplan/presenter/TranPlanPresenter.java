/*
 * Lists training plans for a province, page and keyword, and handles the actions on that list:
 * checking the user's website audit status, adding a plan for the user, removing a plan's classes
 * for the website and fetching a regional price. Each method issues one DataRepository request and
 * forwards the outcome to the attached TrainPlanlView, skipping the call when the view is gone.
 * Untyped BaseBeanModel data is read as Gson's LinkedTreeMap and Double values.
 */
package com.alratix.studyplan.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.model.response.RequestPriceModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.TrainPlanlView;

public class TranPlanPresenter extends BasePresenter<TrainPlanlView> {
    private DataRepository mDataRepository = DataRepository.getInstance();

    private int userXJWebSiteAuditStatus;

    public TranPlanPresenter(TrainPlanlView mvpView) {
        super(mvpView);
    }

    public void trainPlan(int provinceId, int currentPage, String keyWords) {
        // The repository takes the page first and the province second, the reverse of this
        // method's parameters, so the order is swapped in this call.
        mDataRepository.trainPlan(currentPage, provinceId, keyWords
                , new DataSource.GetDataCallBack<TrainPlanModel>() {
                    @Override
                    public void onResult(TrainPlanModel baseModel) {
                        if (view != null) {
                            view.trainplan(baseModel);
                        }
                    }

                    @Override
                    public void onError(String message, int errorCode) {
                        if (view != null) {
                            view.trainplanErro(message, errorCode);
                        }
                    }
                });
    }

    //查询本人网站的审核状态
    public void userXJWebSiteDetails() {
        mDataRepository.userXJWebSiteDetails(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                if (view == null) {
                    return;
                }
                // auditStatus starts at 0 so the catch can still report it when its own cast
                // fails.
                double auditStatus = 0;
                double wid;
                try {
                    auditStatus = (double) ((LinkedTreeMap) baseModel.getData()).get("auditStatus");
                    wid = (double) ((LinkedTreeMap) baseModel.getData()).get("wid");
                } catch (Throwable e) {
                    // If either read fails, the view still gets a callback with the audit status
                    // read so far (0 if that read failed) and wid 0, then the error is rethrown; a
                    // response with auditStatus 2 but no wid reports (2, 0).
                    view.userXJWebSiteDetails((int) auditStatus, 0);
                    throw e;
                }
                view.userXJWebSiteDetails((int) auditStatus, (int) wid);

            }

            @Override
            public void onError(String message, int errorCode) {
                // Only error code 13002 reaches the view, as audit status -1 with wid 0; other
                // errors produce no callback.
                if (errorCode == 13002) {
                    if (view != null) {
                        view.userXJWebSiteDetails(-1, 0);
                    }
                }
            }
        });
    }

    public void addUserPlan(int id, int isFreeStatus, TrainPlanModel.DataBean.ListBean planListBean) {
        mDataRepository.addUserPlan(id, isFreeStatus, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                if (view != null) {
                    if (baseModel == null) {
                        return;
                    }

                    // The new id arrives as a Gson Double, is unboxed and truncated to int, and is
                    // returned together with the list item passed in.
                    view.adduserplan((int) (double) baseModel.getData(), planListBean);
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                if (view != null) {
                    view.showMessage(message);
                }
            }
        });
    }

    public void deleteUserClassForWebSite(int planId) {
        mDataRepository.deleteUserClassForWebSite(planId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {

            }

            @Override
            public void onError(String message, int errorCode) {
                if (view != null) {
                    view.showMessage(message);
                }
            }
        });
    }

    public void requestPrice(int province, int city, int area) {
        mDataRepository.requestPrice(province, city, area, new DataSource.GetDataCallBack<RequestPriceModel>() {
            @Override
            public void onResult(RequestPriceModel baseModel) {
                if (view != null) {
                    if (baseModel == null) {
                        return;
                    }
                    view.requestPrice(baseModel);
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                if (view != null) {
                    view.showMessage(message);
                }
            }
        });
    }

}
