package com.alratix.live.ykt.fragment;

import android.os.Handler;
import android.view.View;

import com.alratix.common.util.KeyboardUtil;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.live.BaseRepository;

class MessageSendCallback implements BaseRepository.Callback2<BaseLiveModel> {
    final YKTLiveInteractFragment f;

    MessageSendCallback(YKTLiveInteractFragment fragment) {

        this.f = fragment;
    }

    @Override
    public void onResult(BaseLiveModel data) {
        // On success inputText is cleared, so the repeat check in sendComment no longer matches
        // it.
        f.liveRoomActivity.setRecordClickable(true);
        KeyboardUtil.hideKeyboard(f.getActivity());
        f.inputText = "";
        f.liveRoomActivity.clearAskContent();
        new Handler().postDelayed(() -> {
            // After 500 ms it scrolls to the newest item, only when the list holds more than one.
            if (null != f.adapter.getData() && f.adapter.getData().size() > 1) {
                f.binding.recyclerView.smoothScrollToPosition(f.adapter.getData().size() - 1);
            }
            f.binding.tvNewMessage.setVisibility(View.GONE);
        }, 500);
    }

    @Override
    public void onFail(String message, int code) {
        f.isSending = false;
        f.liveRoomActivity.setRecordClickable(true);
        // 719 means the content was rejected. 901 only rebuilds the client, and onConnect then
        // resends the still-stored inputText.
        if (code == 719) {
            f.showMessage("您发布的内容包含\n违规信息已禁止展示");
        } else if (901 == code) {
            f.initOnce();
        } else {
            f.showMessage(message);
        }
    }
}
