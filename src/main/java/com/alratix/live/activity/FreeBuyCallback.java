/*
 * Handles the reply to a free course order. When the server marks the order as needing no payment,
 * it reloads the course info, posts BUY_LIVE_SUCCESS and shows the free-purchase dialog.
 * LiveListActivity listens for that event and reloads its first page. Errors only show their
 * message.
 */
package com.alratix.live.activity;

import com.alratix.common.model.OrderNumberDataModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.FreeLiveBuyDialog;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class FreeBuyCallback implements RequestHelper.ResultCallback<OrderNumberDataModel> {
    final LiveDetailsActivity activity;

    FreeBuyCallback(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(OrderNumberDataModel model) {
        if (model != null && model.getData().isDontPay()) {
            activity.presenter.loadLiveInfo(activity.courseId);
            EventBus.getDefault().post(new CommentEvent(CommentEvent.BUY_LIVE_SUCCESS));
            new FreeLiveBuyDialog(activity.activity).showSafely();
        }
    }

    @Override
    public void onError(String error, int code) {
        activity.showMessage(error);
    }
}
