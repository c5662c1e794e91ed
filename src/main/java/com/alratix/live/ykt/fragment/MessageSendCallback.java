/*
 * Receives the result of sending a chat message, and both outcomes re-enable the record control.
 * Success also hides the keyboard and clears the stored and on-screen input, then half a second
 * later scrolls the list to its last item. Failure clears isSending and then either reports the
 * error or reconnects.
 */
package com.alratix.live.ykt.fragment;

import android.os.Handler;
import android.view.View;

import com.alratix.common.util.KeyboardUtil;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.live.BaseRepository;

class MessageSendCallback implements BaseRepository.Callback2<BaseLiveModel> {
    final YKTLiveInteractFragment fragment;

    MessageSendCallback(YKTLiveInteractFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseLiveModel data) {
        fragment.liveRoomActivity.setRecordClickable(true);
        KeyboardUtil.hideKeyboard(fragment.getActivity());
        fragment.inputText = "";
        fragment.liveRoomActivity.clearAskContent();
        new Handler().postDelayed(() -> {
            // Scrolls only when the list holds more than one item; for example, size 5 scrolls to
            // position 4.
            if (null != fragment.adapter.getData() && fragment.adapter.getData().size() > 1) {
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.adapter.getData().size() - 1);
            }
            fragment.binding.tvNewMessage.setVisibility(View.GONE);
        }, 500);
    }

    @Override
    public void onFail(String message, int code) {
        fragment.isSending = false;
        fragment.liveRoomActivity.setRecordClickable(true);
        if (code == 719) {
            fragment.showMessage("您发布的内容包含\n违规信息已禁止展示");
        } else if (901 == code) {
            fragment.connectChat();
        } else {
            fragment.showMessage(message);
        }
    }
}
