/*
 * Handles a watch-progress reply. A result clears the refunding flag and, when it carries a ratio,
 * updates the lesson's progress and pass state in the catalogue fragment. Error codes 2622 and
 * 6414 mark the course as refunding, pause the player and show a refund toast; other errors are
 * ignored.
 */
package com.alratix.live.activity;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveLookProgress;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * Applies the server's watch progress for coursewareId to the catalogue.
 */
class LookProgressCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveDetailsActivity activity;

    LookProgressCallback(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        activity.isRefunding = false;
        LiveLookProgress progress = ZJApp.jsonToBean(model.getData(), LiveLookProgress.class);
        // A null progress or a null ratio leaves the catalogue unchanged.
        if (progress != null && progress.getLookRatio() != null) {
            activity.catalogueFragment.updateLessonProgress(activity.coursewareId, progress.getLookRatio(), progress.getIsPass());
        }
    }

    @Override
    public void onError(String error, int code) {
        if (2622 == code || 6414 == code) {
            activity.isRefunding = true;
            activity.getPlayer().onVideoPause();
            ToastUtils.showShort("该课程正在退款中，暂时不可以观看");
        }
    }
}
