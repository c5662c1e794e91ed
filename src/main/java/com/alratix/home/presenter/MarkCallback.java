package com.alratix.home.presenter;

import com.alratix.common.model.ClassMarkModel;
import com.alratix.data.RequestHelper;

/**
 * Forwards the mark result or the error message to the view while it is attached.
 */
class MarkCallback implements RequestHelper.ResultCallback<ClassMarkModel> {
    final HomePresenter2 fragment;

    MarkCallback(HomePresenter2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ClassMarkModel bean) {
        if (fragment.view != null) {
            fragment.view.showClassMark(bean);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (fragment.view != null) {
            fragment.view.showError(msg);
        }
    }
}
