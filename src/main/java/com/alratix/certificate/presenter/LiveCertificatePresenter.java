/*
 * Pages a certificate list by type and applies for a certificate for a given class id and ulId.
 * Both callbacks treat errcode 200 as success and toast errinfo otherwise, while transport errors
 * reach neither a toast nor the view.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CertficateBean;
import com.alratix.certificate.view.LiveCertificateView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

import java.util.List;

public class LiveCertificatePresenter extends BasePresenter<LiveCertificateView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public LiveCertificatePresenter(LiveCertificateView mvpView) {
        super(mvpView);
    }

    public void getCertListData(int pageNum, int certType) {
        mDataRepository.getCertList(pageNum, certType, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (data.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    // Parsing matches the general certificate list: the list entry of the response
                    // map is rebound to CertficateBean objects and isLastPage is passed along.
                    // Unboxing throws if isLastPage is absent.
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

    public void liveCertApply(int certId, int classId, int ulId) {
        // All three ids go to the repository unchanged. The response body beyond its message is
        // not read; only errcode decides between the view callback and a toast.
        mDataRepository.liveCertApply(certId, classId, ulId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (data.getMessage().getErrcode() == 200) {
                    if (view != null) {
                        // The view gets no payload or id back, only the notice that the
                        // application succeeded.
                        view.applyCertificate();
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

}
