/*
 * Handles taps in the live-room catalogue, and only lessons with status 2 are acted on. For a
 * signed-in user, tapping a status 2 lesson other than the current one stops all GSY video
 * players, opens the playback activity for that lesson and finishes the live room. A status 2
 * lesson with no replay URL only shows a message.
 */
package com.alratix.live.ykt.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.live.ykt.LivePlayBackActivity;

class CatalogueItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TKTLiveCatalogueFragment fragment;

    CatalogueItemClickListener(TKTLiveCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Fast repeat taps and signed-out users do nothing.
        if (ClickUtils.isFastDoubleClick() || !AccountPrefs.isAccountSigned())
            return;
        YKTLiveInfo.LessonListBean lessonListBean = (YKTLiveInfo.LessonListBean) adapter.getData().get(position);
        if (fragment.lessonId == lessonListBean.getId()) return;
        if (lessonListBean.getStatus() == 2) {
            if (!TextUtils.isEmpty(lessonListBean.getReplayUrl())) {
                com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                LivePlayBackActivity.start(fragment.activity, AccountPrefs.getAccountId(), fragment.token, fragment.authentId, fragment.classId,
                        lessonListBean.getId(), lessonListBean.getName(), lessonListBean.getReplayUrl(), fragment.teacherName);
                fragment.getActivity().finish();
            } else {
                fragment.showMessage("很抱歉，此课节直播回放暂未生成");
            }
        }
    }
}
