/*
 * Receives the help center list response and passes it to the presenter's view. The view is read
 * when the response arrives, so a null view or a null model ends the call with no effect. onError
 * does nothing.
 */
package com.alratix.helpercenter.presenter;

import com.alratix.bean.HelperCenterListModel;
import com.alratix.data.RequestHelper;

/**
 * Callback that loads help center list data.
 * 加载帮助中心列表数据的回调
 */
class HelpCenterListCallback implements RequestHelper.ResultCallback<HelperCenterListModel> {
    final HelpCenterPresenter presenter;

    HelpCenterListCallback(HelpCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(HelperCenterListModel model) {
        if (presenter.view == null || model == null) {
            return;
        }

        // The whole model goes to the view unchanged; any paging or merging is left to
        // showHelpCenterList.
        presenter.view.showHelpCenterList(model);
    }

    @Override
    public void onError(String message, int code) {

    }
}
