/*
 * Handles two buttons in the player controls behind a double-click guard. Sharing builds a
 * ShareInfo from liveInfo and returns early until liveInfo has loaded. Sending a danmaku passes
 * the typed text to the activity's sendQuestion, after rejecting a repeat of the last sent text,
 * empty text, or a send within 3 s of lastSendTime, which the activity's own chat send also
 * updates.
 */
package com.alratix.live.ykt;

import android.text.TextUtils;
import android.view.View;

import com.alratix.R;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareInfo;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.net.Urls;

class ShareAndSendClickListener implements View.OnClickListener {
    final LiveRoomActivity owner;

    ShareAndSendClickListener(LiveRoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.iv_share_video) {//分享
            if (this.owner.liveInfo == null) {
                return;
            }
            ShareInfo shareInfo = PlayCourseShareManager.getInstance().createShareInfo();
            shareInfo.setTitle(this.owner.liveInfo.getClassName());
            shareInfo.setTitleUrl(String.format(Urls.shareLiveUrl, this.owner.classId));
            shareInfo.setText("主讲人：" + this.owner.teacherName);
            shareInfo.setDesc(String.format(Urls.shareLiveUrl, this.owner.classId));
            // A missing or empty image URL falls back to a fixed default image.
            if (TextUtils.isEmpty(this.owner.liveInfo.getImgUrl())) {
                shareInfo.setImageUrl("https://oss.live-portal.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg");
            } else {
                shareInfo.setImageUrl(this.owner.liveInfo.getImgUrl());
            }
            shareInfo.share(this.owner.activity);
        } else if (view.getId() == R.id.send_danmaku) {
//                发送弹幕
            if (!TextUtils.isEmpty(this.owner.lastQuestion) && this.owner.lastQuestion.equals(this.owner.getPlayer().getAskTeacher().getText().toString())) {
                return;
            }
            // Stored only once the empty and rate checks pass, so lastQuestion holds sent text.
            String question = this.owner.getPlayer().getAskTeacher().getText().toString();
            if (TextUtils.isEmpty(question)) {
                // Muted viewers who tap with an empty box get no prompt.
                if (!this.owner.muted)
                    this.owner.showMessage("请先输入内容");
                return;
            }
            if (System.currentTimeMillis() - this.owner.lastSendTime < 3000) {
                this.owner.showMessage("发言太快了，请稍候再发言");
                return;
            }
            // Updating the shared timestamp here also holds off the activity's chat send for 3 s.
            this.owner.lastSendTime = System.currentTimeMillis();
            this.owner.lastQuestion = question;
//                向老师提问
            this.owner.sendQuestion(this.owner.lastQuestion);
        }

    }
}
