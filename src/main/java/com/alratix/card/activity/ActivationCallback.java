/*
 * Handles the server reply to a test-card activation. On success it confirms, posts a
 * REFRESH_TEST_CARD event so TestCardActivity reloads its first page, and closes the activation
 * screen. On failure it shows a dialog or a plain message.
 */
package com.alratix.card.activity;

import com.alratix.R;
import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class ActivationCallback implements RequestHelper.ResultCallback<BaseModel> {

    final ActivationTestCardActivity activity;

    ActivationCallback(ActivationTestCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseModel result) {
        activity.showMessage(activity.getString(R.string.active_success));
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_TEST_CARD));
        activity.finish();
    }

    @Override
    public void onError(String message, int errorCode) {
        // Only error code 6007 gets a modal dialog with the card_time_out text; every other code
        // shows the server's message as it came.
        if(errorCode == 6007){
            new SimpleCommonDialog(activity.activity, activity.getString(R.string.card_time_out), activity.getString(R.string.hint), null).showSafely();
        }else {
            activity.showMessage(message);
        }
    }
}
