package com.alratix.certificate.view;

import com.alratix.bean.CertficateBean;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface CertApplyView extends BaseView {

    void showCertificateList(List<CertficateBean> list, boolean isNoMore);

    void showResult(String msg, int status);

    /**
     * Refresh, empty and loading states are set by separate calls, so each one has to be reset on
     * its own.
     */
    void setRefreshing(boolean isRefreshing);

    void setEmptyVisible(boolean isVisible);

    void hideLoading();

    void showApplyDetail(CertApplyBean certApplyBean);

    void showTotalCount(int totalCount);
}
