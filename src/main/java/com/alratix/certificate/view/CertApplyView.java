package com.alratix.certificate.view;

import com.alratix.bean.CertficateBean;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface CertApplyView extends BaseView {

    void showCertificateList(List<CertficateBean> list, boolean isNoMore);

    void showResult(String msg, int status);

    /**
     * qualified is true only when both the plan and the qualification flags are 1.
     */
    void onQualificationChecked(boolean qualified);

    void onNeedCommentChecked(boolean needsComment);

    void hideLoading();

    void showApplyDetail(CertApplyBean certApplyBean);

    void onApplySucceeded(int applyKind);
}
