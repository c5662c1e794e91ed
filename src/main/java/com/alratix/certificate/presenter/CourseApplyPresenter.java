/*
 * Presenter for the course application screen: it loads filtered pages of course applications and
 * submits a certificate application, each through one ApiManager request whose callback reports to
 * the CertCourseApplyView.
 */
package com.alratix.certificate.presenter;

import com.alratix.certificate.view.CertCourseApplyView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class CourseApplyPresenter extends BasePresenter<CertCourseApplyView> {

    private final ApiManager dataSource = ApiManager.getInstance();

    public CourseApplyPresenter(CertCourseApplyView certCourseApplyView) {
        super(certCourseApplyView);
    }

    /**
     * pageNum, year, classTypes, the two dates and classCertConfId all go to getCertClassList
     * unchanged; CourseApplyListCallback shows the decoded page with its isLastPage flag.
     */
    public void loadCourseApplyList(int pageNum, int year, List<Integer> classTypes, String startDate, String endDate, int classCertConfId) {
        dataSource.getCertClassList(pageNum, year, classTypes, startDate, endDate, classCertConfId, new CourseApplyListCallback(this));
    }

    /**
     * ucids is forwarded unchanged. The reply's errcode and errinfo reach the view through
     * showStatusMessage.
     */
    public void submitApply(int certId, int certConfId, int certYear, String certStartDate, String certEndDate, int certCodeYear, ArrayList<Integer> ucids) {
        dataSource.applyCert(certId, certConfId, certYear, certStartDate, certEndDate, certCodeYear, ucids, new CourseApplyCallback(this));
    }

}
