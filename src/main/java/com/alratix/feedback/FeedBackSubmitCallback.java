/*
 * Handles the reply to a feedback submission for MyFeedBackActivity. Both outcomes first dismiss
 * the loading indicator. On errcode 200 it shows a thank-you dialog whose confirm action posts an
 * ad-video success event when returnNum is -1 and then finishes the activity. Otherwise it shows
 * the server's errinfo or the transport error text. Only feedBackType 0 or 2 can get a QR-code
 * dialog, and only when the response data carries a non-empty "img" value.
 */
package com.alratix.feedback;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.FeedBackSuccessDialog;
import com.alratix.dialog.SimpleNoCancleDialog;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class FeedBackSubmitCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final MyFeedBackActivity activity;

    FeedBackSubmitCallback(MyFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        activity.dismissLoading();

        // Only 200 counts as success; any other code skips every dialog and shows the errinfo
        // text.
        if (result.getMessage().getErrcode() == 200) {
            if (activity.feedBackType == 0 || activity.feedBackType == 2) {
                String qrCode = "";
                String describes = "";
                // The casts expect getData() to hold the Gson-parsed map. Any failure is swallowed
                // and leaves both strings empty: null data, another type, or a non-string value.
                // An empty qrCode then routes to the plain dialog below.
                try {
                    qrCode = (String) ((LinkedTreeMap)result.getData()).get("img");
                    describes = (String) ((LinkedTreeMap ) result.getData()).get("describes");
                } catch (Exception e) {
                }
                // A missing or empty "img" value gives the same plain thank-you dialog that other
                // feedback types get.
                if (!TextUtils.isEmpty(qrCode)) {
                    FeedBackSuccessDialog dialog = new FeedBackSuccessDialog(activity.activity, () -> {
                        // returnNum -1 (ad video) also posts the success event before the page closes.
                        if (activity.returnNum == -1) {
                            EventBus.getDefault().post(new CommentEvent(CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS));
                        }
                        activity.finish();
                    });
                    // Content is set after showSafely(), so the QR image and hints are applied to
                    // a dialog that is already showing.
                    dialog.showSafely();
                    dialog.showQrCode(qrCode);
                    dialog.setHintTwo(describes);
                    //课程
                    if (activity.feedBackType == 0) {
                        dialog.setHintOne(activity.getString(R.string.feed_back_course));
                    } else if (activity.feedBackType == 2) {
                        dialog.setHintOne(activity.getString(R.string.feed_back_app_bug));
                    }
                } else {
                    new SimpleNoCancleDialog(activity.activity, "您的建议对我们非常重要，\n感谢您的反馈", "提示", () -> {
                        if (activity.returnNum == -1) {
                            EventBus.getDefault().post(new CommentEvent(CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS));
                        }
                        activity.finish();
                    }).showSafely();
                }

            } else {
                // Types other than 0 and 2 skip the response data entirely and always get the
                // plain dialog.
                new SimpleNoCancleDialog(activity.activity, "您的建议对我们非常重要，\n感谢您的反馈", "提示", () -> {
                    if (activity.returnNum == -1) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS));
                    }
                    activity.finish();
                }).showSafely();
            }
        } else {
            activity.showMessage(result.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        activity.dismissLoading();
        activity.showMessage(errorMsg);
    }
}
