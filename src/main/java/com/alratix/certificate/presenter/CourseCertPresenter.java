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
     * Sends the same getCertList request as CertPresenter.loadCertficates. Pages go to
     * CourseListCallback.
     */
    public void loadCertificates(int pageIndex, int certType) {
        dataSource.getCertList(pageIndex, certType, new CourseListCallback(this));
    }

    /**
     * Success calls the view's onApplySucceeded through ApplyResultCallback.
     */
    public void confirmCourse(int certId, int id, int ucId) {
        dataSource.bindCertClass(certId, id, ucId, new ApplyResultCallback(this));
    }
}
