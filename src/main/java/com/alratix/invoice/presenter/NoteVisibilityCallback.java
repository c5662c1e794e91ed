/*
 * Turns the notice request's outcome into a yes or no for the presenter's view, and skips the call
 * when the view is null.
 */
package com.alratix.invoice.presenter;

import android.text.TextUtils;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Reports whether the server has an invoice notice; a failed request reports none.
 */
class NoteVisibilityCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final InvoicePresenter presenter;

    NoteVisibilityCallback(InvoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            // Visible only when the data is a non-empty String; null data fails the instanceof
            // check, so it also reports false.
            presenter.view.onNoteVisibility(result.getData() instanceof String && !TextUtils.isEmpty((String) result.getData()));
        }
    }

    @Override
    public void onError(String msg, int code) {
        // The message and code are ignored; the view is simply told there is no notice.
        if (presenter.view != null) {
            presenter.view.onNoteVisibility(false);
        }
    }
}
