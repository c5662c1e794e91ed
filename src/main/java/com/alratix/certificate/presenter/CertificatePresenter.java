/*
 * Pages the certificate list, submits ordinary, test card and course re-applications, loads the
 * application settings for one certificate and checks a plan against the application conditions.
 * Each method sends one repository request and maps its callback onto a view method. Response maps
 * are read as Gson LinkedTreeMap values, and lists are rebound by writing entries back to JSON
 * with the shared Gson. Errors from several requests arrive at the view through
 * applyCertificate(errorMsg, errorCode).
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CertficateBean;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.certificate.view.CertificateView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

import java.util.List;

public class CertificatePresenter extends BasePresenter<CertificateView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public CertificatePresenter(CertificateView mvpView) {
        super(mvpView);
    }

    public void getCertListData(int pageNum, int certType) {
        mDataRepository.getCertList(pageNum, certType, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (data.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    // getData() is a map with list and isLastPage; the list entry is rebound to
                    // CertficateBean objects and isLastPage is passed on with it.
                    String gsonTree = gson.toJson(((LinkedTreeMap) data.getData()).get("list"));
                    boolean isLastPage = (boolean) ((LinkedTreeMap) data.getData()).get("isLastPage");
                    List<CertficateBean> certificateBeen = gson.fromJson(gsonTree,
                            new TypeToken<List<CertficateBean>>() {
                            }.getType());

                    if (view != null) {
                        view.getCertListSucc(certificateBeen, isLastPage);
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


    public void applyCertificate(int certId, int certType, String reason) {
        // The repository takes the id as a String, so it is converted here. certType is never sent
        // and only comes back to the view on success.
        mDataRepository.applyCertificate(String.valueOf(certId), reason, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null) {
                    view.applyCertificate(certType);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (view != null) {
                    //申请证书错误信息特殊化
                    view.applyCertificate(errorMsg, errorCode);
                }
            }
        });
    }

    public void testCardApplyCertificate(int certId, String reason) {
        mDataRepository.testCardApplyCertificate(certId, reason, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null) {
                    view.applyCertificateSuccess();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }
        });
    }

    /**
     * appendClass and reason go to the re-apply request. On errcode 200 the view gets
     * applyCertificate with the fixed value 3; otherwise it gets errinfo and errcode through the
     * error overload.
     */
    public void applyCertCourse(int certId, int appendClass, String reason) {
        mDataRepository.certReApply(certId, appendClass, reason, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null && data.getMessage().getErrcode() == 200) {
                    view.applyCertificate(3);
                } else if (view != null) {
                    view.applyCertificate(data.getMessage().getErrinfo(), data.getMessage().getErrcode());
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (view != null) {
                    view.applyCertificate(errorMsg, errorCode);
                }
            }
        });
    }

    /**
     * 根据证书编号获取证书申请信息
     **/
    public void certConfByCertId(int id) {
        mDataRepository.certConfByCertId(id, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Success needs both an attached view and errcode 200. If either is missing the
                // else branch toasts errinfo, so with no view the toast also appears for a
                // successful response.
                if (view != null && data.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    String gsonTree = gson.toJson(data.getData());
                    // The payload is a single object here, so it binds straight to CertApplyBean
                    // without a TypeToken.
                    CertApplyBean certificateApplyBean = gson.fromJson(gsonTree,
                            CertApplyBean.class);
                    view.getCertInfoSuccess(certificateApplyBean);
                } else {
                    ToastUtils.showShortToast(data.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (view != null) {
                    ToastUtils.showShortToast(errorMsg);
                }
            }
        });
    }

    /**
     * 检查是否包含计划且符合申请条件
     **/
    public void checkPlanIsSuccessByTime(int planId) {
        mDataRepository.checkPlanIsSuccessByTime(planId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null && data.getMessage().getErrcode() == 200) {
                    // Both flags start at 0, so a missing or non-numeric entry yields false
                    // instead of an exception.
                    double containsPlan = 0;
                    double isQualified = 0;
                    try {
                        // The map values are cast to double. A null or non-Double entry throws, is
                        // caught below, and leaves that flag at 0.
                        containsPlan = (double) ((LinkedTreeMap) data.getData()).get("containsPlan");
                        isQualified = (double) ((LinkedTreeMap) data.getData()).get("isQualified");
                    } catch (Exception ignored) {
                    }
                    // The result is true only when both flags equal exactly 1; for example,
                    // containsPlan 1.0 with isQualified 0.0 gives false.
                    view.checkPlanIsSuccessByTime((isQualified == 1 && containsPlan == 1));
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (view != null) {
                    // A failed check is reported through the application error overload, not
                    // through checkPlanIsSuccessByTime.
                    view.applyCertificate(errorMsg, errorCode);
                }
            }
        });
    }
}
