package com.alratix.home.fragment;

import android.view.View;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Hides the industry tip bar only on a result. An error leaves it as it is.
 */
class HideLoadingCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final JPKFragment fragment;

    HideLoadingCallback(JPKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        fragment.binding.courseChangeTitle.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message, int code) {
    }
}
