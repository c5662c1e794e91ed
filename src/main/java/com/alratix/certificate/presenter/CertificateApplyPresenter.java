/*
 * Loads the courses a user has finished for a certificate configuration and checks the chosen
 * courses, turning untyped response maps from the repository into typed values for the view. Both
 * success paths require errcode 200 in the response message; any other code is shown as a toast of
 * errinfo. Typed lists are built by writing the needed map entry back to JSON with the app's
 * shared Gson and reading it again with a TypeToken, which carries the generic element type.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.bean.CertCourseApplyBean;
import com.alratix.certificate.view.CertificateApplyView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

import java.util.ArrayList;
import java.util.List;

public class CertificateApplyPresenter extends BasePresenter<CertificateApplyView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public CertificateApplyPresenter(CertificateApplyView mvpView) {
        super(mvpView);
    }

    public void finishSelfClass(int pageNum, int year, List<Integer> classTypes, String startDate, String endDate, int classCertConfId) {
        mDataRepository.finishSelfClass(pageNum, year, classTypes, startDate, endDate, classCertConfId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (data.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    // data.getData() is read as a map holding list and isLastPage; the list entry
                    // is re-serialized so Gson can bind it to CertCourseApplyBean objects.
                    String json = gson.toJson(((LinkedTreeMap) data.getData()).get("list"));
                    // Unboxing a missing isLastPage throws, so this entry has to be present in
                    // every successful response.
                    boolean isLastPage = (boolean) ((LinkedTreeMap) data.getData()).get("isLastPage");
                    List<CertCourseApplyBean> certCourseListBeans = gson.fromJson(json, new TypeToken<List<CertCourseApplyBean>>() {
                    }.getType());
                    if (view != null) {
                        view.getCourseSuccess(certCourseListBeans, isLastPage);
                    }

                } else {
                    ToastUtils.showShortToast(data.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {

            }
        });
    }

    public void applyCertCheckInfo(int certConfId, ArrayList<Integer> ucids) {
        mDataRepository.applyCertCheckInfo(certConfId, ucids, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (data.getMessage().getErrcode() == 200) {
                    // Joins the three title parts with hyphens, so A, B and C give "A-B-C"; a
                    // missing part appears as the text null.
                    String courseName = (String) ((LinkedTreeMap) data.getData()).get("ftitleName") + "-" + (String) ((LinkedTreeMap) data.getData()).get("stitleName") + "-" + (String) (((LinkedTreeMap) data.getData()).get("ttitleName"));
                    Gson gson = ZJApp.getGson();
                    String userStr = gson.toJson(((LinkedTreeMap) data.getData()).get("years"));
                    ArrayList<Integer> years = gson.fromJson(userStr, new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                    if (view != null) {
                        view.applyCertCheckInfo(courseName, years);
                    }
                } else {
                    ToastUtils.showShortToast(data.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtils.showShortToast(errorMsg);
                if (view != null) {
                    // On failure the view still gets a call, with an empty name and null years,
                    // after the toast has been shown.
                    view.applyCertCheckInfo("", null);
                }
            }
        });
    }
}
