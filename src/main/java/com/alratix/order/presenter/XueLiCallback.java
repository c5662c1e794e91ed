/*
 * Passes the XueLiModel data to showXueLiList after a cast to XueLiView; success expects
 * presenter.view to be set, and failures are ignored.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.XueLiModel;
import com.alratix.data.RequestHelper;
import com.alratix.refund.view.XueLiView;

class XueLiCallback implements RequestHelper.ResultCallback<XueLiModel> {
    final XueLiPresenter presenter;

    XueLiCallback(XueLiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(XueLiModel result) {
        ((XueLiView) this.presenter.view).showXueLiList(result.getData());
    }

    @Override
    public void onError(String message, int code) {

    }
}
