/*
 * Runs when the success dialog completes and closes the feedback activity, reached through the
 * result callback.
 */
package com.alratix.feedback;

import com.alratix.callback.DoneCallback;

class SubmitSuccessCallback implements DoneCallback {
    final FeedBackResultCallback resultCallback;

    SubmitSuccessCallback(FeedBackResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onDone() {
        resultCallback.activity.finish();
    }
}
