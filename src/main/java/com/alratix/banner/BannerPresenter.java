/*
 * Starts the home banner request. It shows a loading indicator first and hands the outcome to a
 * BannerCallback, which reaches this presenter's view.
 */
package com.alratix.banner;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.view.AreaCallback;

public class BannerPresenter extends BasePresenter<AreaCallback> {

    private final ApiManager repository = ApiManager.getInstance();

    public BannerPresenter(AreaCallback view) {
        super(view);
    }

    public void loadBanners() {
        view.showLoading();
        repository.getHomeBanners(new BannerCallback(this));
    }
}
