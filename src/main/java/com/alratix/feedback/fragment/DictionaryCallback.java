/*
 * Forwards the industry dictionary response to the teacher feedback fragment, which builds and
 * shows the industry picker from it. Errors are ignored, so nothing happens on failure.
 */
package com.alratix.feedback.fragment;

import com.alratix.common.model.DictionaryModel;
import com.alratix.data.RequestHelper;

class DictionaryCallback implements RequestHelper.ResultCallback<DictionaryModel> {

    final TeacherFeedBackFragment fragment;

    DictionaryCallback(TeacherFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(DictionaryModel result) {
        fragment.showIndustryPicker(result);
    }

    @Override
    public void onError(String errorMsg, int errorCode) {

    }
}
