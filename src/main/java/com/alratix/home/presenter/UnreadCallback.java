/*
 * Shows the unread count from the response data, which arrives as a Double and is truncated to
 * int; for example, 3.0 gives 3. Data of another type is dropped by the caught ClassCastException,
 * and errors are ignored.
 */
package com.alratix.home.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class UnreadCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final UnreadPresenter presenter;

    UnreadCallback(UnreadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null || model == null) return;
        try {
            Double count = (Double) model.getData();
            presenter.view.showUnreadCount(count.intValue());
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
