/*
 * Passes a dictionary model straight to the view while it is attached. On error, a generic
 * load-failure toast is shown whether or not a view is attached.
 */
package com.alratix.home.presenter;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class DictionaryCallback implements RequestHelper.ResultCallback<DictionaryModel> {
    final HomePresenter2 presenter;

    DictionaryCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(DictionaryModel model) {
        if (presenter.view != null)
            presenter.view.showDictionary(model);
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(ZJApp.instance.getString(R.string.get_data_fail));
    }
}
