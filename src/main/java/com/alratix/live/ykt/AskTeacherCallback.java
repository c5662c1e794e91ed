/*
 * Handles the result of sending a question to the teacher from LiveRoomActivity. On success it
 * clears the stored last question and the player's input box, hides the keyboard and restarts the
 * player's control auto-hide timer. On failure it maps the error code to a message or a chat
 * reconnect.
 */
package com.alratix.live.ykt;

import com.alratix.common.util.KeyboardUtil;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.live.BaseRepository;

class AskTeacherCallback implements BaseRepository.Callback2<BaseLiveModel> {

    final LiveRoomActivity activity;

    AskTeacherCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseLiveModel baseLiveModel) {
        activity.dismissLoading();
        activity.lastQuestion = "";
        KeyboardUtil.hideKeyboard(activity.activity);
        activity.getPlayer().getAskTeacher().setText("");
        activity.getPlayer().startDismissControlViewTimer();
    }

    @Override
    public void onFail(String msg, int errCode) {
        // Loading is dismissed first on every failure path.
        activity.dismissLoading();
        // 719 shows a fixed violation message and 901 re-runs connectChat on the interact fragment.
        // Other codes show the server message.
        if(errCode==719){
            activity.showMessage("您发布的内容包含\n违规信息已禁止展示");
        }
        else if (901 == errCode) {
            activity.interactFragment.connectChat();
        } else {
            activity.showMessage(msg);
        }
    }
}
