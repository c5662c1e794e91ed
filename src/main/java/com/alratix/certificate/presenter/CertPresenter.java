/*
 * Drives the certificate application screen: each public method starts one ApiManager request and
 * pairs it with a callback that reports back to the CertApplyView given at construction. Calls are
 * independent, and each outcome arrives later through its callback rather than as a return value.
 */
package com.alratix.certificate.presenter;

import com.alratix.certificate.view.CertApplyView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

public class CertPresenter extends BasePresenter<CertApplyView> {

    private final ApiManager dataSource = ApiManager.getInstance();

    public CertPresenter(CertApplyView certApplyView) {
        super(certApplyView);
    }

    /**
     * CertficateListCallback passes the decoded page and its isLastPage flag to
     * showCertificateList.
     */
    public void loadCertficates(int pageIndex, int certType) {
        dataSource.getCertList(pageIndex, certType, new CertficateListCallback(this));
    }

    /**
     * userPlanId is sent as a string. PageIndexCallback keeps applyKind and passes it to
     * onApplySucceeded on success.
     */
    public void applyPlanCert(int userPlanId, int applyKind, String reason) {
        dataSource.submitApplyReason(String.valueOf(userPlanId), reason, new PageIndexCallback(this, applyKind));
    }

    /**
     * The boolean reply says whether a comment is needed first.
     */
    public void checkNeedComment(int planId) {
        dataSource.needComment(planId, new BoolCallback(this));
    }

    /**
     * Through SimpleCallback, success only hides the loading indicator, and a failure shows the
     * message.
     */
    public void applyCardCert(int ucid, String reason) {
        dataSource.applyExamineCert(ucid, reason, new SimpleCallback(this));
    }

    /**
     * QualifiedCallback reports true only when both containsPlan and isQualified come back as 1.
     */
    public void checkQualification(int userPlanId) {
        dataSource.selectUserPlanIsQualified(userPlanId, new QualifiedCallback(this));
    }

    /**
     * On success, StatusCallback passes 3 to onApplySucceeded.
     */
    public void reapplyCert(int certId, int appendClass, String reason) {
        dataSource.appendCertClass(certId, appendClass, reason, new StatusCallback(this));
    }

    /**
     * CertApplyDetailCallback decodes the reply into a CertApplyBean for showApplyDetail.
     */
    public void loadApplyDetail(int certId) {
        dataSource.certConfByCertId(certId, new CertApplyDetailCallback(this));
    }
}
