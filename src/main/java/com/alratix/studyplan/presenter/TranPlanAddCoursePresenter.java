/*
 * Loads the options, title list, mark data and course data for a screen where courses are added to
 * a training plan, and submits the chosen courses. Each public method starts one DataRepository
 * request and hands the result to the attached TrainPlanAddCourseView through an anonymous
 * callback. The methods share no state besides the repository and the view, so they can be called
 * in any order. Responses typed as BaseBeanModel carry Gson's untyped data, so numbers arrive as
 * Double inside a LinkedTreeMap and lists must be re-parsed into model types.
 */
package com.alratix.studyplan.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.TrainAddCourseModel;
import com.alratix.common.model.TrainPlanAddCourseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.JsonHelper;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.TrainPlanAddCourseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for adding courses to a training plan. Each callback checks view before use where
 * the code guards it, so a detached view is skipped.
 */
public class TranPlanAddCoursePresenter extends BasePresenter<TrainPlanAddCourseView> {

    /**
     * Single repository instance from getInstance, used by every request in this class.
     */
    private DataRepository mDataRepository = DataRepository.getInstance();

    public TranPlanAddCoursePresenter(TrainPlanAddCourseView mvpView) {
        super(mvpView);
    }

    public void getConfigSearch() {
        mDataRepository.getConfigSearch(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                try {
                    // Gson reads JSON numbers as Double, hence the double casts; a missing key
                    // gives null, unboxing it throws, and control lands in the catch below, so the
                    // view is not called.
                    double isShowIndustry = (double) ((LinkedTreeMap) baseModel.getData()).get("isShowIndustry");
                    double isShowLabel = (double) ((LinkedTreeMap) baseModel.getData()).get("isShowLabel");
                    String showLabelPos = (String) ((LinkedTreeMap) baseModel.getData()).get("showLabelPos");

                    // Label position code: -2 when showLabelPos is null or empty, -1 when both
                    // positions apply, otherwise the parsed number; for example "0,1" gives -1,
                    // "1" gives 1 and "" gives -2.
                    int pos = -2;
                    if (!TextUtils.isEmpty(showLabelPos)) {
                        if (showLabelPos.contains("0") && showLabelPos.contains("1")) {// 表示两个位置都显示
                            pos = -1;
                        } else {
                            // A value holding only one of the two digits but not a plain integer,
                            // such as "0,2", makes parseInt throw and ends in the catch without a
                            // view callback.
                            pos = Integer.parseInt(showLabelPos);
                        }
                    }

                    // A flag counts as shown only when it is exactly 1.0; 0 or any other number
                    // means hidden.
                    view.getConfigSearch(isShowIndustry == 1, isShowLabel == 1, pos);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String message, int errorCode) {
                ToastUtils.showShortToast(ZJApp.application.getString(R.string.get_data_fail));
            }
        });

    }

    public void getData(final int planid, TrainAddCourseModel trainAddCourseModel) {
        mDataRepository.TrainAddCourse(planid, trainAddCourseModel
                , new DataSource.GetDataCallBack<TrainPlanAddCourseModel>() {
                    @Override
                    public void onResult(TrainPlanAddCourseModel baseModel) {
                        if (view != null) {
                            if (baseModel == null) {
                                return;
                            }

                            // Besides being inside baseModel, the class price part is serialized
                            // to a JSON string by JsonHelper and passed as the second argument;
                            // getData() is dereferenced without a check, so the response must
                            // carry data.
                            view.getclassdata(baseModel, JsonHelper.getInstance().toJson(baseModel.getData().getZjClassPrice()));
                        }

                    }

                    // Failures are not reported, so the view gets no callback when this request
                    // fails.
                    @Override
                    public void onError(String message, int errorCode) {

                    }
                });
    }

    public void getTitle() {
        // The region ids stay 0 when the user is signed out or has no stored user info, and the
        // title request is then made with 0 for all three.
        int province = 0;
        int city = 0;
        int area = 0;

        if (SharedPreferencesManager.isSignIn() && SharedPreferencesManager.getUserInfo() != null) {
            province = SharedPreferencesManager.getUserInfo().getUnitProvince();
            city = SharedPreferencesManager.getUserInfo().getUnitCity();
            area = SharedPreferencesManager.getUserInfo().getUnitArea();
        }

        mDataRepository.getTitle(province, city, area, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                if (view != null) {
                    if (baseModel == null) {
                        return;
                    }

                    // Errcode 200 is treated as success; any other code shows the server's errinfo
                    // and sends null to the view, the same signal onError uses below.
                    if (baseModel.getMessage().getErrcode() != 200) {
                        ToastUtils.showShortToast(baseModel.getMessage().getErrinfo());
                        view.gettitle(null);
                    } else {
                        // Round trip: the data is serialized back to JSON and parsed with a
                        // TypeToken for List<TitleModel>, turning Gson's generic maps into
                        // TitleModel objects.
                        Gson gson = ZJApp.getGson();
                        //解析标题列表数据
                        ArrayList<TitleModel> titleModelsFormat = gson.fromJson(gson.toJson(baseModel.getData())
                                , new TypeToken<List<TitleModel>>() {
                                }.getType());

                        if (view != null) {
                            view.gettitle(titleModelsFormat);
                        }
                    }
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                if (view != null) {
                    ToastUtils.showShortToast(message);
                    view.gettitle(null);
                }
            }
        });
    }

    public void getMark(int planId) {
        mDataRepository.getMark(planId, new DataSource.GetDataCallBack<ClassMarkModel>() {
            @Override
            public void onResult(ClassMarkModel baseModel) {
                if (view == null) {
                    return;
                }

                if (baseModel == null) {
                    return;
                }

                // Only a non-null model reaches the view; a null response is dropped without any
                // message.
                view.getmark(baseModel);
            }

            @Override
            public void onError(String message, int errorCode) {
                if (view != null) {
                    view.showMessage(message);
                }
            }
        });
    }

    /**
     * classIds is forwarded to the repository as one string, and isPay is forwarded as given.
     */
    public void addUserPlanClass(int planId, String classIds, String planTitleName, int isPay) {

        mDataRepository.addUserPlanClass(planId, classIds, planTitleName, isPay
                , new DataSource.GetDataCallBack<BaseModel>() {
                    @Override
                    public void onResult(BaseModel baseModel) {
                        if (view != null) {
                            // Any successful response triggers the view callback; the content of
                            // baseModel is not inspected.
                            view.addUserPlanClass();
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
