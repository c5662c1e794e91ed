package com.alratix.certificate.presenter;

import com.alratix.certificate.view.CertApplyView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

/**
 * Each method starts one request and builds a new callback holding this presenter.
 */
public class CertPresenter extends BasePresenter<CertApplyView> {

    private final ApiManager dataSource = ApiManager.getInstance();

    public CertPresenter(CertApplyView certApplyView) {
        super(certApplyView);
    }

    public void loadCertficates(int pageIndex, int certType) {
        dataSource.getCertList(pageIndex, certType, new CertficateListCallback(this));
    }

    /**
     * pageIndex is sent as a string. PageIndexCallback keeps certificate and shows it as the total
     * count on success.
     */
    public void requestCode(int pageIndex, int certificate, String is) {
        dataSource.submitApplyReason(String.valueOf(pageIndex), is, new PageIndexCallback(this, certificate));
    }

    /**
     * The boolean reply decides whether the empty view is shown.
     */
    public void queryFlag(int uid) {
        dataSource.needComment(uid, new BoolCallback(this));
    }

    public void submitRemark(int uid, String remark) {
        dataSource.applyExamineCert(uid, remark, new SimpleCallback(this));
    }

    /**
     * The view refreshes only when both qualification flags are 1.
     */
    public void checkQualification(int uid) {
        dataSource.selectUserPlanIsQualified(uid, new QualifiedCallback(this));
    }

    /**
     * On success, StatusCallback shows a total count of 3.
     */
    public void updateStatus(int certId, int appendClass, String reason) {
        dataSource.appendCertClass(certId, appendClass, reason, new StatusCallback(this));
    }

    public void loadApplyDetail(int uid) {
        dataSource.certConfByCertId(uid, new CertApplyDetailCallback(this));
    }
}
