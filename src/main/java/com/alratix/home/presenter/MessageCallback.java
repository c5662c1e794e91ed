/*
 * Passes home messages to the attached view. On error, the view gets null in place of the model.
 * Nothing happens while no view is attached.
 */
package com.alratix.home.presenter;

import com.alratix.common.model.HomeMessageListModel;
import com.alratix.data.RequestHelper;

class MessageCallback implements RequestHelper.ResultCallback<HomeMessageListModel> {
    final HomePresenter presenter;

    MessageCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(HomeMessageListModel model) {
        if (presenter.view != null) {
            presenter.view.showMessages(model);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showMessages(null);
        }
    }
}
