/*
 * A Gson TypeToken subclass that keeps the generic type ArrayList<SeeCourseCert> for parsing;
 * owner holds the callback that created it.
 */
package com.alratix.certificate.activity;

import com.google.gson.reflect.TypeToken;
import com.alratix.certificate.bean.SeeCourseCert;

import java.util.ArrayList;

class SeeCourseCertListType extends TypeToken<ArrayList<SeeCourseCert>> {

    final CourseCertListCallback owner;

    SeeCourseCertListType(CourseCertListCallback courseCertListCallback) {
        owner = courseCertListCallback;
    }
}
