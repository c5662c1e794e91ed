/*
 * Captures the generic type List<CertCourseApplyBean> for Gson, letting CourseApplyListCallback
 * decode the page's list entry into typed beans.
 */
package com.alratix.certificate.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.certificate.bean.CertCourseApplyBean;

import java.util.List;

class CertCourseApplyListToken extends TypeToken<List<CertCourseApplyBean>> {
    final CourseApplyListCallback owner;

    CertCourseApplyListToken(CourseApplyListCallback courseApplyListCallback) {
        owner = courseApplyListCallback;
    }
}
