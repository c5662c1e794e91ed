/*
 * Shows the unread count from a reply whose data is a single number. The errcode is not read, and
 * a request error does nothing.
 */
package com.alratix.home.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class StudyScoreCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter owner;

    StudyScoreCallback(HomePresenter homePresenter) {
        owner = homePresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (owner.view != null && result != null) {
            try {
                // Gson yields untyped numbers as Double, so the cast gets the number and intValue
                // drops any fraction; 3.0 becomes 3.
                Double data = (Double) result.getData();
                owner.view.showUnreadCount(data.intValue());
            } catch (ClassCastException e) {
                // data is not a number; nothing to show
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
