package com.alratix.certificate.presenter;

import com.alratix.certificate.view.CertCourseApplyView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Course choice and submission of a course-certificate application (CertificateApplyActivity).
 * Each request builds a new callback holding this presenter, so replies are routed back through it.
 */
public class CertCourseApplyPresenter extends BasePresenter<CertCourseApplyView> {

    private final ApiManager dataSource = ApiManager.getInstance();

    public CertCourseApplyPresenter(CertCourseApplyView certCourseApplyView) {
        super(certCourseApplyView);
    }

    /**
     * One page of the courses that count for the certificate, by year (dates empty) or by date
     * range (year 0). CourseApplyListCallback parses the page and its isLastPage flag.
     */
    public void applyCourses(int pageNum, int year, List<Integer> classTypes, String startDate, String endDate, int certConfId) {
        dataSource.getCertClassList(pageNum, year, classTypes, startDate, endDate, certConfId, new CourseApplyListCallback(this));
    }

    /**
     * Submits the chosen courses; certId is the application being re-applied (0 for a new one).
     * The reply's errcode and errinfo reach the view through showStatusMessage.
     */
    public void submitApply(int certId, int certConfId, int certYear, String startDate, String endDate, int certCodeYear, ArrayList<Integer> ucids) {
        dataSource.applyCert(certId, certConfId, certYear, startDate, endDate, certCodeYear, ucids, new CourseApplyCallback(this));
    }
}
