/*
 * Subclasses TypeToken so that Gson can read the generic type List<StudyRecordBean> from the
 * superclass and parse the record list into that type.
 */
package com.alratix.studyrecord.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.StudyRecordBean;

import java.util.List;

class StudyRecordTypeToken extends TypeToken<List<StudyRecordBean>> {
    final StudyRecordResultCallback owner;

    StudyRecordTypeToken(StudyRecordResultCallback owner) {
        this.owner = owner;
    }
}
