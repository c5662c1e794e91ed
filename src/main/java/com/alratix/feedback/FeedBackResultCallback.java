/*
 * Handles the submit response for FeedBackActivity. Errcode 200 opens a thank-you dialog whose
 * completion closes the activity through SubmitSuccessCallback; any other code, or a request
 * error, shows the returned message.
 */
package com.alratix.feedback;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;

class FeedBackResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final FeedBackActivity activity;

    FeedBackResultCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            // activity.activity is the context handed to the dialog.
            new SimpleCommonDialog(activity.activity, "您的建议对我们非常重要，我们将在相关课程上线后通知您，感谢参与！", "提示", false,
                    new SubmitSuccessCallback(this)).show();
        } else {
            activity.showMessage(result.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String errorMsg, int code) {
        activity.showMessage(errorMsg);
    }
}
