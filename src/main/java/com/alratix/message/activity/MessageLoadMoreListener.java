/*
 * Forwards the adapter's load-more request to the presenter with the activity's current pageNum.
 * showMessageData has already advanced that number past the last non-empty page.
 */
package com.alratix.message.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MessageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MessageActivity activity;

    MessageLoadMoreListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.presenter.loadMessages(activity.pageNum);
    }
}
