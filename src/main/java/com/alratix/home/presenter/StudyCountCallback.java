/*
 * Reports the hot course count to the HomePresenter's view, read from the "classNum" entry of the
 * reply's data map.
 */
package com.alratix.home.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class StudyCountCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter owner;

    StudyCountCallback(HomePresenter homePresenter) {
        owner = homePresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null) {
            // A non-200 code, a null result or a request error hides the hot courses. The success
            // path only shows the count.
            if (result.getMessage().getErrcode() == 200 && owner.view != null) {
                // Gson reads a JSON number held in an untyped map as Double, so the value is cast
                // to Double and then cut to an int; for example 12.0 becomes 12.
                double classNum = (Double) ((LinkedTreeMap) result.getData()).get("classNum");
                owner.view.showHotCourseCount((int) classNum);
            } else if (owner.view != null) {
                owner.view.hideHotCourses();
            }
        } else if (owner.view != null) {
            owner.view.hideHotCourses();
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (owner.view != null) {
            owner.view.hideHotCourses();
        }
    }
}
