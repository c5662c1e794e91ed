/*
 * Drives the plan-detail screen: each public method makes one call on the shared DataRepository
 * singleton and passes the parsed result to the attached PlanDetailView through an anonymous
 * callback. Most success paths first check that view is non-null. Several read fields from the
 * untyped payload by casting it to Gson's LinkedTreeMap, where JSON numbers arrive as Double and
 * JSON booleans as Boolean. Errors are handled method by method: some are toasted, some are
 * forwarded with their code to the view, and some are dropped. The one chained flow is photo
 * capture, where uploadImgAndRecordInfo uploads the file and, once the server returns its URL,
 * calls uploadCapturePicturesInfo to record it.
 */
package com.alratix.studyplan.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.model.response.PlanMessageModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.PlanDetailView;

import java.io.File;

/**
 * 学习计划详情
 */
public class PlanDetailPresenter extends BasePresenter<PlanDetailView> {

    /**
     * Set once from DataRepository.getInstance() in the constructor; every request in this class
     * goes through it.
     */
    private DataRepository mDataRepository;

    public PlanDetailPresenter(PlanDetailView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    //学习计划详情数据
    public void requestDetailData(int id, int classid) {
        // Fetches plan detail for the plan id and course id. On failure the toast text is the code
        // followed directly by the message, so code 500 with message "timeout" shows "500timeout".
        mDataRepository.studyPlanDetailData(id, classid, new DataSource.GetDataCallBack<StudyPlanDetailModel>() {
            @Override
            public void onResult(StudyPlanDetailModel data) {
                if (view != null && data != null)
                    view.requestDetailData(data);
            }

            @Override
            public void onError(String errorMsg, int code) {
                ToastUtils.showShortToast(code + errorMsg);
            }
        });
    }

    //学习计划 绑定消息
    public void planMessageData(int id) {
        // Loads the messages bound to a plan; a null result or a detached view is ignored, and
        // failures are silent.
        mDataRepository.planBindMessage(id, new DataSource.GetDataCallBack<PlanMessageModel>() {
            @Override
            public void onResult(PlanMessageModel data) {
                if (view != null && data != null)
                    view.planMessageData(data);
            }

            @Override
            public void onError(String errorMsg, int code) {
            }
        });
    }

    //更新学习计划 绑定消息
    public void updateMessage(int id) {
        // Sends the update, but neither callback reaches the view, so callers get no confirmation
        // either way.
        mDataRepository.updatePlanMessage(id, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null) {

                }
            }

            @Override
            public void onError(String errorMsg, int code) {

            }
        });
    }

    //获取 当前用户 学时统计
    public void getUserPlanInfo(int planId, int userId) {
        mDataRepository.getUserPlanInfo(planId, userId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null) {
                    double allPassClassHour = 0;                       //计划学习总学时
                    double allClassHour = 0;                               //总学时
                    double allWasClassHour = 0;                            //当前用户累计学时
                    try {
                        // The payload is read as a LinkedTreeMap whose numbers are Double. A
                        // missing key yields null, and unboxing null throws; the catch swallows
                        // it, so the view is not called at all.
                        allPassClassHour = (double) ((LinkedTreeMap) data.getData()).get("allPassClassHour");
                        allClassHour = (double) ((LinkedTreeMap) data.getData()).get("allClassHour");
                        // Reached only when both casts succeed; the third argument is still its
                        // initial 0.
                        view.getUserPlanInfoSuccess(allPassClassHour, allClassHour, allWasClassHour);
                    } catch (Exception ex) {
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
            }
        });
    }

    // 申请认定
    public void applyCertificate(final int id, final String type, String specialty) {
        // The id is sent as a string and type is not sent at all; type is only passed back to the
        // view on success.
        mDataRepository.applyCertificate(id + "", specialty, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null)
                    view.applyCertificate(type);
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null)
                    view.applyCertificate(errorMsg, code);
            }
        });
    }

    //删除学习计划里的课程
    public void deleteCourse(int planId, String classId) {
        mDataRepository.deletePlanCourse(planId, classId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                // Success is reported as an empty message with code 200, so one view method
                // handles both outcomes and 200 marks success.
                if (view != null)
                    view.deleteCourse("", 200);
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null)
                    view.deleteCourse(errorMsg, code);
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
                if (view != null)
                    view.showMessage(errorMsg);
            }
        });
    }

    //获取激活状态提示消息
    public void getThisUserActiveType(int planId) {
        mDataRepository.getThisUserActiveType(planId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null) {
                    if (data != null && data.getData() != null) {
                        try {
                            // If message is not a String the cast throws; the catch drops it and
                            // no hint is shown.
                            String msg = (String) ((LinkedTreeMap) data.getData()).get("message");
                            view.thisPlanHintMsg(msg);
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (view != null)
                    view.showMessage(errorMsg);
            }
        });

    }

    //获取学习计划配置规则
    public void selectPlanRuleByIdOrUpid(int upId) {
        mDataRepository.selectPlanRuleByIdOrUpid(upId, new DataSource.GetDataCallBack<PlanRulerBean>() {
            @Override
            public void onResult(PlanRulerBean data) {
                // Only the inner rule data is handed to the view, not the wrapper.
                if (view != null && data != null)
                    view.selectCanStudyPlan(data.getData());
            }

            @Override
            public void onError(String errorMsg, int code) {

            }
        });
    }

    //获取拍照信息
    public void capturePicturesInfo(int planId, int classId) {
        mDataRepository.capturePicturesInfo(planId, classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null && data != null) {
                    // The untyped payload is turned into a CapturePicInfo by ZJApp.toJavaBean
                    // before it reaches the view.
                    CapturePicInfo info = ZJApp.toJavaBean(data.getData(), CapturePicInfo.class);
                    view.capturePicturesInfo(info);
                }
            }

            @Override
            public void onError(String errorMsg, int code) {

            }
        });
    }

    //拍照 上传图片和记录
    public void uploadImgAndRecordInfo( int pid, int cid, File file, int type) {
        // type 0 uploads under "VIDEO_CAPTURE" and any other value under "TAKE_EXAMINATION"; the
        // same type is passed on to the record call.
        mDataRepository.uploadPicture((type == 0 ? "VIDEO_CAPTURE" : "TAKE_EXAMINATION"), file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel data) {
                // The local photo is deleted only after a successful upload and stays on disk on
                // error. The record call must come second because it needs the URL returned here.
                file.delete();
                uploadCapturePicturesInfo( pid, cid, data.getData().getUrl(), type);
            }

            @Override
            public void onError(String errorMsg, int code) {

            }
        });
    }

    //拍照 上传照片记录信息
    public void uploadCapturePicturesInfo(int pid, int cid, String url, final int type) {
        mDataRepository.uploadCapturePicturesInfo(pid, cid, url, type, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Forwards the server errcode together with the capture type this method was
                // called with.
                if (view != null)
                    view.captureResult(data.getMessage().getErrcode(), type);
            }

            @Override
            public void onError(String errorMsg, int code) {

            }
        });
    }

    //改变 选修课修习方式
    public void changeSelectClassType(int pId, final int selectClassType) {
        mDataRepository.changeSelectClassType(pId, selectClassType, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Echoes back the requested selectClassType rather than anything read from the
                // response.
                view.changeSelectClassTypeSuccess(selectClassType);
            }

            @Override
            public void onError(String errorMsg, int code) {

            }
        });

    }

    //检测计划是否成功
    public void checkPlanIsSuccessByTime(int planId) {
        mDataRepository.checkPlanIsSuccessByTime(planId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Only errcode 200 is evaluated. Both flags default to 0, so a missing or
                // non-numeric field counts as not met, and the view is still called.
                if (view != null && data.getMessage().getErrcode() == 200) {
                    double containsPlan = 0, isQualified = 0;
                    try {
                        containsPlan = (double) ((LinkedTreeMap) data.getData()).get("containsPlan");
                        isQualified = (double) ((LinkedTreeMap) data.getData()).get("isQualified");
                    } catch (Exception ex) {
                    }
                    // True only when both are exactly 1; for example, containsPlan 1.0 with
                    // isQualified 0.0 gives false.
                    view.checkPlanIsSuccessByTime(isQualified == 1 && containsPlan == 1);   //是否满足条件
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                // Failures reuse the view's applyCertificate(errorMsg, code) error path.
                if (view != null)
                    view.applyCertificate(errorMsg, code);
            }
        });
    }
}
