/*
 * Gson type token for List<CourseQuestionModel>, used by CourseQuestionCallback to parse question
 * data; the owner is only stored.
 */
package com.alratix.studyhistory.request;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseQuestionModel;

import java.util.List;

class CourseQuestionListToken extends TypeToken<List<CourseQuestionModel>> {
    final CourseQuestionCallback owner;

    CourseQuestionListToken(CourseQuestionCallback owner) {
        this.owner = owner;
    }
}
