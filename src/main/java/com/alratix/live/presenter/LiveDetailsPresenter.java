/*
 * Wraps live class requests. Each reply is a BaseBeanModel whose message errcode 200 marks
 * success. On success the payload is either converted to a bean or list via Gson or read as a map,
 * then passed to LiveDetailsView. Most non-200 replies show errinfo as a toast. Transport errors
 * are toasted only for class info and are ignored by the other requests.
 */
package com.alratix.live.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveInfoBean;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.live.view.LiveDetailsView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：直播模块presenter
 */
public class LiveDetailsPresenter extends BasePresenter<LiveDetailsView> {
    /**
     * One repository instance is fetched at construction and used by every request except the
     * lesson list.
     */
    private final DataRepository mDataRepository;

    public LiveDetailsPresenter(LiveDetailsView liveDetailsView) {
        super(liveDetailsView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取直播班级信息
     *
     * @param classId 直播班级id
      */
    public void getLiveClassInfo(int classId) {
        mDataRepository.getLiveClassInfo(classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null) {
                    // Only errcode 200 counts as success; any other code goes to the fail
                    // callback.
                    if (data.getMessage().getErrcode() == 200) {
                        LiveInfoBean liveInfoBean = ZJApp.toJavaBean(data.getData(), LiveInfoBean.class);
                        view.getLiveClassInfoSuccess(liveInfoBean);
                    } else {
                        // Both the code and the server text are forwarded, so the view decides how
                        // to react instead of getting a toast.
                        view.getLiveClassInfoFail(data.getMessage().getErrcode(), data.getMessage().getErrinfo());
                    }
                }
            }

            @Override
            public void onError(String error, int code) {
                // The toast needs no view, so it shows even after the view has gone.
                ToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * 直播开班提醒检查是否绑定手机号码
     */
    public void liveClassRemindCheckTel() {
        mDataRepository.liveClassRemindCheckTel(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null) {
                    if (data.getMessage().getErrcode() == 200) {
                        // Gson parses untyped JSON objects into LinkedTreeMap and every JSON
                        // number into Double, hence the double casts. isOnly and isFirstPoint must
                        // be present as numbers, because a missing key gives null and fails on
                        // unboxing.
                        String tel = (String) ((LinkedTreeMap) data.getData()).get("tel");
                        double isOnly = (double) ((LinkedTreeMap) data.getData()).get("isOnly");
                        double isFirstPoint = (double) ((LinkedTreeMap) data.getData()).get("isFirstPoint");
                        // Values are truncated to int, so 1.0 becomes 1. Note the argument order:
                        // isFirstPoint comes first, then isOnly, then tel.
                        view.checkTelSuccess((int) isFirstPoint, (int) isOnly, tel);
                    }else{
                        // A non-200 reply is shown as a toast only while the view still exists.
                        ToastUtils.showShortToast(data.getMessage().getErrinfo());
                    }
                }
            }

            // Network failures here are silent; the view gets no call.
            @Override
            public void onError(String error, int code) {

            }
        });
    }

    /**
     * 打开\关闭直播提醒
     *
     * @param content 打开或者关闭的提醒内容
     * @param classId 直播班级id
     * @param isRemind 0 :关闭提醒；1：打开提醒
     */
    public void openLiveRemind(String content, int classId, int isRemind) {
        mDataRepository.liveClassRemind(content, classId, isRemind, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Unlike the two methods above, errcode is checked before the view, so a failure
                // toast appears even when the view is gone.
                if (data.getMessage().getErrcode() == 200) {
                    if (view != null) {
                        // Echoes the requested isRemind (0 or 1) rather than a server value, so
                        // the view switches to whatever state was asked for.
                        view.liveRemind(isRemind);
                    }
                }else{
                    ToastUtils.showShortToast(data.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String error, int code) {

            }
        });
    }

    /**
      * 查询是否需要人脸识别
     * @param liveId 直播id
     * @param type 学员的checkType的状态
     * @param status 状态
     */
    public void liveCertApply(int liveId,int type,int status) {
        mDataRepository.liveCertApply(liveId, type, status, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Success carries no payload; only the fact that the call succeeded is passed on.
                if (data.getMessage().getErrcode() == 200) {
                    if (view != null) {
                        view.liveCertApplySuccess();
                    }
                }else{
                    ToastUtils.showShortToast(data.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String error, int code) {

            }
        });
    }

    /*
     * 获取直播课程列表
     * @param classId  直播班级id
     */
    public void getLiveClassLessonList(int classId) {
        DataRepository.getInstance().getLiveClassLessonList(classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Non-200 replies are dropped with no toast and no view call.
                if (data.getMessage().getErrcode() == 200) {
                    // Gson builds an ArrayList for a List type by default, which is what allows
                    // the assignment to ArrayList below.
                    Type type = new TypeToken<List<LiveLessonBean>>() {
                    }.getType();// 创建集合的type对象

                    // 利用Gson将json字符串转换为对应的集合对象
                    ArrayList<LiveLessonBean> list = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(data.getData()), type);
                    if (view != null) {
                        view.getLessonSuccess(list);
                    }
                }
            }

            @Override
            public void onError(String error, int code) {

            }
        });
    }
}
