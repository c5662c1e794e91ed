/*
 * Presenter for the course certificate list: it loads certificate pages through getCertList and
 * binds a live class to a certificate through bindCertClass, reporting to the CertificateListView.
 */
package com.alratix.certificate.presenter;

import com.alratix.certificate.view.CertificateListView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

public class CourseCertPresenter extends BasePresenter<CertificateListView> {

    private final ApiManager dataSource = ApiManager.getInstance();

    public CourseCertPresenter(CertificateListView certificateListView) {
        super(certificateListView);
    }

    /**
     * Uses the same getCertList request as CertPresenter but decodes through CourseListCallback
     * for this view.
     */
    public void loadCertificates(int pageIndex, int certType) {
        dataSource.getCertList(pageIndex, certType, new CourseListCallback(this));
    }

    /**
     * Success calls the view's onApplySucceeded through ApplyResultCallback.
     */
    public void applyLiveCert(int certId, int classId, int ulId) {
        dataSource.bindCertClass(certId, classId, ulId, new ApplyResultCallback(this));
    }
}
