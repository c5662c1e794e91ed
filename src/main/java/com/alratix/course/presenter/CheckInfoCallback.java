/*
 * Turns the info-check response into a CheckInfoBean for the course detail view.
 */
package com.alratix.course.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CheckInfoBean;
import com.alratix.data.RequestHelper;

class CheckInfoCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CoursePresenter presenter;

    CheckInfoCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Only a non-null result whose message errcode is 200 reaches the view. Other codes are
        // dropped silently, and onError is empty too.
        if (null != result && result.getMessage().getErrcode() == 200) {
            if (presenter.view != null){
                // The generic data is converted only after the view check, so no conversion runs
                // once the view is gone.
                CheckInfoBean checkInfoBean = ZJApp.toJavaBean(result.getData(), CheckInfoBean.class);
                presenter.view.showCheckInfo(checkInfoBean);
            }
        }
    }

    @Override
    public void onError(String error, int errCode) {

    }
}
