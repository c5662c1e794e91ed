/*
 * Stores the course type list from a successful response into the fragment's courseTypes, which
 * its course type click reads later. Errors are ignored.
 */
package com.alratix.feedback.fragment;

import com.alratix.common.model.XueLiModel;
import com.alratix.data.RequestHelper;

class XueLiCallback implements RequestHelper.ResultCallback<XueLiModel> {

    final TeacherFeedBackFragment fragment;

    XueLiCallback(TeacherFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(XueLiModel result) {
        fragment.courseTypes = result.getData();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {

    }
}
