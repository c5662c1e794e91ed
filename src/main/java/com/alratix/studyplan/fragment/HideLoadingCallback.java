/*
 * A successful request hides the changeTitle layout, while a failed one leaves it shown.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class HideLoadingCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    private final ZyFragment fragment;

    HideLoadingCallback(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onResult(BaseBeanModel model) {
        fragment.binding.changeTitle.rootLayout.setVisibility(View.GONE);
    }

    @Override public void onError(String msg, int code) { }
}
