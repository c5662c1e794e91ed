/*
 * Submits a certificate application with the chosen period, code year and course ids, and hands
 * the server's errcode and errinfo straight to the view whatever their value.
 */
package com.alratix.certificate.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.view.CertificateConfirmView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

import java.util.ArrayList;

public class CertificateConfirmPresenter extends BasePresenter<CertificateConfirmView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public CertificateConfirmPresenter(CertificateConfirmView mvpView) {
        super(mvpView);
    }

    public void certApply(int certId, int certConfId, int certYear, String certStartDate, String certEndDate, int certCodeYear, ArrayList<Integer> ucids) {
        mDataRepository.certApply(certId, certConfId, certYear, certStartDate, certEndDate, certCodeYear, ucids, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // No errcode check is made here: the view receives the raw code and message and
                // decides what counts as success.
                view.applyCertSucc(data.getMessage().getErrcode(), data.getMessage().getErrinfo());
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // Transport failures only produce a toast; the view gets no call.
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }
}
