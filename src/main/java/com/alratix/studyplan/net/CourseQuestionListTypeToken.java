/*
 * Gives Gson the full generic type List<CourseQuestionModel>, which a plain class literal cannot
 * express.
 */
package com.alratix.studyplan.net;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseQuestionModel;

import java.util.List;

class CourseQuestionListTypeToken extends TypeToken<List<CourseQuestionModel>> {
        final CourseQuestionListCallback owner;

        CourseQuestionListTypeToken(CourseQuestionListCallback owner) {
            this.owner = owner;
        }
    }
