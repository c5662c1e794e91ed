/*
 * Drives the training-plan detail screen. It lists a plan's lessons, deletes one, checks whether a
 * course was bought, reads the plan's pay type, adds a class, activates self-study, loads extra
 * class info, chooses an activity and loads plan detail. Each method makes one DataRepository call
 * and forwards the result or error to TrainPlanDetailView, usually after a null check on view.
 * Some failures share view methods: addUserPlanClass and checkGxPlanCanActive both report through
 * gxPlanNotCanActive, while activeTheLearnBySelf and checkActivePlanClass both show the message
 * and then call faildRequest.
 */
package com.alratix.studyplan.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.CheckCourseModel;
import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.TrainPlanDetailView;

/**
 * 培训计划详情
 */
public class TrainPlanDetailPresenter extends BasePresenter<TrainPlanDetailView> {

    private DataRepository mDataRepository;

    public TrainPlanDetailPresenter(TrainPlanDetailView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    //根据培训计划的ID获取,课节列表
    public void planClassList(int id, int classid) {
        // On failure the view gets the message and then requestDetailData(null), so that view
        // method must accept null.
        mDataRepository.planClassList(id, classid, new DataSource.GetDataCallBack<TrainPlanDetalModel>() {
            @Override
            public void onResult(TrainPlanDetalModel data) {
                if (view != null && data != null)
                    view.requestDetailData(data);
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null){
                    view.showMessage(errorMsg);
                    view.requestDetailData(null);
                }
            }
        });
    }

    //删除培训计划中的课节
    public void delUserPlanClass(int planId, String classId) {
        // The response body is not used; the view is only told that the deletion succeeded.
        mDataRepository.delUserPlanClass(planId, classId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null) {
                    view.deleteplan();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }
        });

    }
    //调接口去检测是否购买
    public void delUserClassCheckWasBuy(int classId) {
        mDataRepository.delUserClassCheckWasBuy(classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null) {
                    // Gson stores a JSON boolean as Boolean, which this cast unboxes.
                    boolean wasBuy = (boolean) ((LinkedTreeMap) data.getData()).get("wasBuy");
                    view.checkCourseIsBuy(wasBuy);
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }
        });
    }

    /**
     * 获取管理端的学习计划收费信息
     */
    public void getPlanPayType(int userPlanId,int planId) {
        mDataRepository.getPlanPayType(userPlanId,planId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null) {
                    // message is read directly as a field here. Only errcode 200 leads to reading
                    // payType; any other code shows errinfo.
                    if (data.message.getErrcode() == 200) {
                        //信息OK
                        double payType = (double) ((LinkedTreeMap) data.getData()).get("payType"); //是否 是收费的
                        view.planPayTypeSucc((int) payType);
                    } else
                        view.showMessage(data.message.getErrinfo());   //提示错误信息

                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }
        });

    }
    //老年大学，当前课堂按照班级进行计划
    public void addUserPlanClass(int planId, String usePlanid, String classId,int payType) {
        // Failures go to gxPlanNotCanActive with code and message, the same path that
        // checkGxPlanCanActive uses.
        mDataRepository.addUserPlanClass(planId, usePlanid, classId,payType, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null) {
                    view.addUserPlanClass();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null){
                    view.gxPlanNotCanActive(code, errorMsg);
                }
            }
        });
    }
    //老年大学通知覅参数
    public void activeTheLearnBySelf(int orderId) {
        mDataRepository.activeTheLearnBySelf(orderId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null)
                    view.activeTheLearnBySelf();
            }

            @Override
            public void onError(String errorMsg, int code) {
                // Shows the message first, then calls faildRequest.
                if (view != null ){
                    view.showMessage(errorMsg);
                    view.faildRequest();
                }
            }
        });
    }

    //老年课堂获取计划的补充信息
    public void checkActivePlanClass(int planId) {
        mDataRepository.checkActivePlanClass(planId, new DataSource.GetDataCallBack<CheckCourseModel>() {
            @Override
            public void onResult(CheckCourseModel data) {
                if (view != null && data != null){
                    view.checkActivePlanClass(data);
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null ){
                    view.showMessage(errorMsg);
                    view.faildRequest();
                }
            }
        });
    }

    public void chooseActivity(int planId, int activeId) {
        // Calls the repository's chooseClassActive; on failure only the message is passed to
        // chooseFaild.
        mDataRepository.chooseClassActive(planId, activeId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null) {
                    view.chooseSuccess();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null) {
                    view.chooseFaild(errorMsg);
                }
            }
        });
    }

    //接口调用前，老年大学去验证
    public void checkGxPlanCanActive(int planId) {
        mDataRepository.checkGxPlanCanActive(planId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            // A passing check does nothing here; only a rejection reaches the view, through
            // gxPlanNotCanActive.
            @Override
            public void onResult(BaseBeanModel data) {
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null) {
                    view.gxPlanNotCanActive(code, errorMsg);
                }
            }
        });
    }

    //学习计划详情数据
    public void getPlanDetail(int id, int classid) {
        // Makes the same request as PlanDetailPresenter.requestDetailData, but results go to
        // getPlanDetailSuccess. Errors toast the code plus message whether or not a view is
        // attached.
        mDataRepository.studyPlanDetailData(id, classid, new DataSource.GetDataCallBack<StudyPlanDetailModel>() {
            @Override
            public void onResult(StudyPlanDetailModel data) {
                if (view != null && data != null)
                    view.getPlanDetailSuccess(data);
            }

            @Override
            public void onError(String errorMsg, int code) {
                ToastUtils.showShortToast(code + errorMsg);
            }
        });
    }
}
