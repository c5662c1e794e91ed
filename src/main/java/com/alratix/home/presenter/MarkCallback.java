/*
 * Shows a class-mark model on the attached view, or shows the error message there on failure. With
 * no view attached, nothing happens.
 */
package com.alratix.home.presenter;

import com.alratix.common.model.ClassMarkModel;
import com.alratix.data.RequestHelper;

class MarkCallback implements RequestHelper.ResultCallback<ClassMarkModel> {
    final HomePresenter2 presenter;

    MarkCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ClassMarkModel bean) {
        if (presenter.view != null) {
            presenter.view.showClassMark(bean);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }
}
