/*
 * Receives the home banner response for BannerPresenter and reports to the presenter's view. The
 * loading indicator is hidden on both success and error before any message is shown.
 */
package com.alratix.banner;

import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class BannerCallback implements RequestHelper.ResultCallback<HomeBannerModel> {
    final BannerPresenter presenter;

    BannerCallback(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(HomeBannerModel result) {
        presenter.view.dismissLoading();
        // Only the list's size is used here; its items are never read.
        ArrayList list = result.getData();
        presenter.view.showMessage("集合--" + list.size());
    }

    @Override
    public void onError(String message, int code) {
        presenter.view.dismissLoading();
        presenter.view.showMessage(message);
    }
}
