/*
 * Builds the live room from the class info response. It converts the data into YKTLiveInfo, stores
 * it and its lesson list on the activity, and fills the title, type and cover views. It then picks
 * the waiting/countdown, ended or removed screen from the remaining time and the class status.
 * Finally it creates the interact, catalogue and notice fragments with matching tab titles and
 * wires them to the view pager through LiveRoomPagerAdapter. Failures are ignored, so the room
 * stays unpopulated.
 */
package com.alratix.live.ykt;

import android.view.View;

import com.alratix.EventReporter;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.util.ImageLoader;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.live.BaseRepository;
import com.alratix.live.ykt.fragment.TKTLiveCatalogueFragment;
import com.alratix.live.ykt.fragment.TKTLiveNoticeFragment;
import com.alratix.live.ykt.fragment.YKTLiveInteractFragment;
import com.alratix.widget.NavigatorFactory;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

class LiveRoomInfoCallback implements BaseRepository.Callback2<BaseLiveModel> {

    final LiveRoomActivity activity;

    LiveRoomInfoCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseLiveModel baseLiveModel) {
        activity.liveInfo = ZJApp.convert(baseLiveModel.getData(), YKTLiveInfo.class);
        activity.lessonList = activity.liveInfo.getLessonList();
        activity.binding.liveNameText.setText(activity.liveInfo.getClassName());
        // Class type 0 is labelled as an open class and any other value as a small class.
        activity.binding.liveTypeText.setText(activity.liveInfo.getClassType() == 0 ? "公开课" : "小班课");
        //将目录中第一个未开始的直播课标记为即将开始
        for (YKTLiveInfo.LessonListBean lessonListBean : activity.lessonList) {
            // Only the first lesson with status 0 in list order is flagged; the break keeps later
            // ones unmarked.
            if (lessonListBean.getStatus() == 0) {
                //直播课即将开始
                lessonListBean.setBeAboutToLive(true);
                break;
            }
        }

        EventReporter.reportLiveEntry(activity.liveInfo.getClassName(), activity.teacherName);

        // The same image URL loads into the player's cover view and the description image, both
        // falling back to course_defult.
        ImageLoader.loadImageWithPlaceholder(activity.activity, activity.coverImage, activity.liveInfo.getImgUrl(), 0, R.mipmap.course_defult);
        ImageLoader.loadImageWithPlaceholder(activity.activity, activity.binding.imageDesc, activity.liveInfo.getImgUrl(), 0, R.mipmap.course_defult);
        //设置预览封面
        activity.binding.videoPlayer.setThumbImageView(activity.coverImage);

        // A positive remaining time shows the waiting layout with a countdown and hides the player
        // and viewer count.
        if (activity.liveInfo.getLiveSurplusTime() > 0) {
            //显示等待布局
            activity.binding.liveWaitLayout.setVisibility(View.VISIBLE);
            activity.binding.countDownLayout.setVisibility(View.VISIBLE);
            //直播剩余时间 大于0 则实时更新倒计时
            activity.remainingSeconds = activity.liveInfo.getLiveSurplusTime() / 1000;
            activity.startCountdown(activity.remainingSeconds);
            activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
            activity.binding.userCountLayout.setVisibility(View.INVISIBLE);
        } else if (activity.liveInfo.getClassStatus() == 0) {
            // With no remaining time and class status 0, the lesson status is checked and
            // classEnded is set; RtmpAddressCallback later reads classEnded to choose the paused
            // message.
            activity.checkLessonStatus(activity.lessonId);
            activity.classEnded = true;
        }

        //课程状态 0直播中 1已结课 2已下架
        if (activity.liveInfo.getClassStatus() == 1) {
            //如果一开始直播课就结束了 则不允许观看
            activity.binding.liveDescText.setText("该直播已结课  感谢您的关注");
            // Status 1 overrides any countdown set above: the player is released and the wait
            // layout shows the ended message without the countdown.
            activity.binding.liveDescText.setVisibility(View.VISIBLE);
            activity.binding.liveWaitLayout.setVisibility(View.VISIBLE);
            activity.binding.countDownLayout.setVisibility(View.GONE);
            activity.getPlayer().release();
            activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
        } else if (activity.liveInfo.getClassStatus() == 2) {
            //直播下架
            activity.binding.liveDescText.setText("该直播已下架  如需帮助请联系客服");
            // Status 2 does the same with the removed message; any other status keeps the layout
            // chosen earlier.
            activity.getPlayer().release();
            activity.binding.liveDescText.setVisibility(View.VISIBLE);
            activity.binding.liveWaitLayout.setVisibility(View.VISIBLE);
            activity.binding.countDownLayout.setVisibility(View.GONE);
            activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
        }
        // Fragments are built after liveInfo and lessonList are set, since the catalogue takes the
        // lesson list and the notice takes liveInfo's notice.
        activity.interactFragment = YKTLiveInteractFragment.newInstance(activity.token, activity.authentId, activity.classId,
                activity.lessonId, activity.userId);
        activity.catalogueFragment = TKTLiveCatalogueFragment.newInstance(activity.token, activity.authentId, activity.classId,
                activity.lessonId, activity.lessonList, activity.teacherName);
        activity.noticeFragment = TKTLiveNoticeFragment.newInstance(activity.liveInfo.getNotice());
        // Fragment order must match the title order below, because the pager and the indicator
        // both index by position.
        activity.fragments.add(activity.interactFragment);
        activity.fragments.add(activity.catalogueFragment);
        activity.fragments.add(activity.noticeFragment);
        activity.titles.add("互动");
        activity.titles.add("目录");
        activity.titles.add("公告");
        activity.binding.magicIndicator.setNavigator(NavigatorFactory.createNavigator(activity.activity,
                activity.binding.viewPager, activity.titles));
        ViewPagerHelper.bind(activity.binding.magicIndicator, activity.binding.viewPager);
        // A limit of 2 keeps the other two tabs of the three alive whichever one is shown.
        activity.binding.viewPager.setOffscreenPageLimit(2);
        // The adapter reads activity.fragments when queried, so it sees the three fragments added
        // above.
        activity.binding.viewPager.setAdapter(new LiveRoomPagerAdapter(this, activity.getSupportFragmentManager()));
    }

    @Override
    public void onFail(String msg, int code) {
    }
}
