/*
 * Gson type token for List<AdModel>, so fromJson can rebuild the ad list with its element type.
 */
package com.alratix.classicalcourse.activity;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.AdModel;

import java.util.List;

class AdListTypeToken extends TypeToken<List<AdModel>> {
    final CourseDataCallback owner;

    AdListTypeToken(CourseDataCallback courseDataCallback) {
        owner = courseDataCallback;
    }
}
