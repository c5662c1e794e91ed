package com.alratix.home.fragment;

import android.view.View;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Hides the loading view only on a result. An error leaves it as it is.
 */
class HideLoadingCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final JPKFragment fragment;

    HideLoadingCallback(JPKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        fragment.binding.loadingLayout.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message, int code) {
    }
}
