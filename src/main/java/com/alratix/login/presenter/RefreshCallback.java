/*
 * Calls onPhoneBound on the account presenter's view only when the reply is non-null and its
 * errcode is 200. Other replies and request errors are ignored.
 */
package com.alratix.login.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class RefreshCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final AccountPresenter presenter;

    RefreshCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200) {
            presenter.view.onPhoneBound();
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
