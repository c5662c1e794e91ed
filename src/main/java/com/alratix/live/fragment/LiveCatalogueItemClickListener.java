/*
 * Handles a tap on a catalogue lesson. After a double-tap guard it records the lesson and its
 * status on the fragment and sends signed-out users to face login or normal login. It then routes
 * by status: status 2 lessons switch the host's replay chapter, and other statuses start the entry
 * check through submitLessonProgress. Classes whose buy status isn't 1 get an enrollment or expiry
 * message instead.
 */
package com.alratix.live.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.activity.LoginActivity;

class LiveCatalogueItemClickListener
    implements BaseQuickAdapter.OnItemClickListener
{

    final LiveCatalogueFragment fragment;

    LiveCatalogueItemClickListener(LiveCatalogueFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        if(ClickUtils.isFastDoubleClick())
        {
            return;
        } else
        {
            fragment.selectedLesson = (LiveLessonBean)adapter.getData().get(position);
            fragment.lessonStatus = fragment.selectedLesson.getStatus();
            // Signed-out users never reach the routing below; face login is chosen only when a
            // user code is stored and the face-login flag is 1.
            if(!AccountPrefs.isAccountSigned())
            {
                if(!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1)
                    FaceLoginActivity.start(fragment.activity);
                else {
                    AnalyticsHelper.logLoginPageOpen(fragment.activity, "直播课节");
                    LoginActivity.startFromLive(fragment.activity);
                }
                return;
            }
        }
    
        // status 2: finished lesson, plays the replay
        if(fragment.lessonStatus == 2)
        {
            // Buy status 1 is the only value that lets a lesson open; every other value ends in a
            // message.
            if(fragment.liveInfo.getBuyStatus() == 1){
				if(TextUtils.isEmpty(fragment.selectedLesson.getReplayUrl()))
				{
					fragment.showMessage("回放视频暂未生成，请稍候再试");
					fragment.dismissLoading();
					return;
				}
				if(!TextUtils.isEmpty(((LiveLessonBean)adapter.getData().get(position)).getReplayUrl())) {
					// switchReplayChapter counts only the replay (status 2) lessons.
					int replayIndex = 0;
					// Counts the status 2 lessons before the tapped one. For statuses [2, 0, 2, 1,
					// 2] and position 4 the index is 2. The cast requires the host activity to be
					// LiveDetailsActivity.
					for (int i = 0; i < position; i++)
						if (((LiveLessonBean) adapter.getData().get(i)).getStatus() == 2) replayIndex++;
					((LiveDetailsActivity)fragment.getActivity()).switchReplayChapter(replayIndex);
				}
			}else{
				if(!fragment.liveInfo.isExpired()){
					fragment.showMessage("该课程需要报名才可学习");
					return;
				}else{
					fragment.showMessage("该课程已过期");
					return;
				}
			}
        }else{
			if(fragment.liveInfo.getBuyStatus() == 1){
				fragment.submitLessonProgress(fragment.selectedLesson.getClassId(), fragment.selectedLesson.getCoursewareId());
			}else{
				if(!fragment.liveInfo.isExpired()){
					fragment.showMessage("该课程需要报名才可学习");
					return;
				}else{
					fragment.showMessage("该课程已过期");
					return;
				}
			}
		}
    }
}
