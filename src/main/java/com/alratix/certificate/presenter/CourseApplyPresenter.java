package com.alratix.certificate.presenter;

import com.alratix.certificate.view.CertCourseApplyView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each request builds a new callback holding this presenter, so replies are routed back through
 * it.
 */
public class CourseApplyPresenter extends BasePresenter<CertCourseApplyView> {

    private final ApiManager dataSource = ApiManager.getInstance();

    public CourseApplyPresenter(CertCourseApplyView certCourseApplyView) {
        super(certCourseApplyView);
    }

    /**
     * Fetches one page of course applications. CourseApplyListCallback parses the page and its
     * isLastPage flag.
     */
    public void applyCourses(int pageIndex, int id, List<Integer> ids, String token, String uid, int certificate) {
        dataSource.getCertClassList(pageIndex, id, ids, token, uid, certificate, new CourseApplyListCallback(this));
    }

    /**
     * valueOrNull is forwarded unchanged. The reply's errcode and errinfo reach the view through
     * showStatusMessage.
     */
    public void submitApply(int uid, int pageIndex, int certificate, String token, String startTime, int endTime, ArrayList<Integer> valueOrNull) {
        dataSource.applyCert(uid, pageIndex, certificate, token, startTime, endTime, valueOrNull, new CourseApplyCallback(this));
    }

}
