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
    public void loadCourses(int pageIndex, int certificate) {
        dataSource.getCertList(pageIndex, certificate, new CourseListCallback(this));
    }

    /**
     * Success shows the empty state through ApplyResultCallback; it does not reload the list.
     */
    public void confirmCourse(int uid, int pageIndex, int certificate) {
        dataSource.bindCertClass(uid, pageIndex, certificate, new ApplyResultCallback(this));
    }
}
