/*
 * The same List<CertficateBean> type capture as CertficateListToken, but built from a
 * CourseListCallback for that callback's decoding.
 */
package com.alratix.certificate.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CertficateBean;

import java.util.List;

class CertficateListTypeToken extends TypeToken<List<CertficateBean>> {
    final CourseListCallback owner;

    CertficateListTypeToken(CourseListCallback courseListCallback) {
        owner = courseListCallback;
    }
}
