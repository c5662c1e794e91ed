/*
 * Fills the playback screen from the loaded data. It converts the response to YKTLiveInfo and
 * keeps only finished lessons with a replay URL in lessons, while lessonList holds all of them. It
 * then fills the header, finds the current index, marks the first upcoming lesson, sets the cover
 * and loads the initial URL. Finally it builds the catalogue and notice tabs. Failures are
 * ignored.
 */
package com.alratix.live.ykt;

import android.text.TextUtils;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.util.ImageLoader;
import com.alratix.data.live.BaseRepository;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.live.ykt.fragment.TKTLiveBackPlayCatalogueFragment;
import com.alratix.live.ykt.fragment.TKTLiveNoticeFragment;
import com.alratix.widget.NavigatorFactory;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 直播回播数据回调，初始化播放器、目录和公告列表。
 */
class PlaybackDataCallback implements BaseRepository.Callback2<BaseLiveModel> {
    final LivePlayBackActivity activity;

    PlaybackDataCallback(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseLiveModel data) {
        activity.liveInfo = ZJApp.toJavaBean(data.getData(), YKTLiveInfo.class);
        activity.lessonList = activity.liveInfo.getLessonList();

        for (YKTLiveInfo.LessonListBean lesson : activity.lessonList) {
            // A lesson is kept only when its status is 2 and its replay URL is neither null nor
            // empty. Status 2 with an empty URL is skipped.
            if (lesson.getStatus() == 2 && !TextUtils.isEmpty(lesson.getReplayUrl())) {
                activity.lessons.add(lesson);
            }
        }

        // Class type 0 is labelled as a public class. Any other value is labelled as a small
        // class.
        activity.binding.tvLiveType.setText(activity.liveInfo.getClassType() == 0 ? "公开课" : "小班课");
        activity.binding.tvLiveName.setText(activity.liveInfo.getClassName());

        // The index found here is a position in the filtered lessons, which next, previous and
        // the dialog index. With no match it keeps its earlier value.
        for (int i = 0; i < activity.lessons.size(); i++) {
            if (activity.lessonId == activity.lessons.get(i).getId()) {
                activity.currentIndex = i;
            }
        }

        for (YKTLiveInfo.LessonListBean lesson : activity.lessonList) {
            // Only the first status-0 lesson in the full list is flagged as about to go live. The
            // break stops after it.
            if (lesson.getStatus() == 0) {
                lesson.setBeAboutToLive(true);
                break;
            }
        }

        // The cover view becomes the player's thumbnail, and the image then loads into it with
        // course_defult as its placeholder.
        activity.getPlayer().setThumbImageView(activity.coverImage);
        ImageLoader.loadRoundedImageWithPlaceholder(activity.activity, activity.coverImage,
                activity.liveInfo.getImgUrl(), 0, R.mipmap.course_defult);

        // Loads the URL and lesson name the activity already holds, not one taken from the lesson
        // list.
        activity.playUrls(activity.liveUrl, activity.lessonName);

        // The catalogue gets the full lessonList, not the filtered lessons. It is kept on the
        // activity so the lesson-switch handlers can update its current lesson.
        activity.catalogueFragment = TKTLiveBackPlayCatalogueFragment.newInstance(activity.token, activity.authentId,
                activity.classId, activity.lessonId, activity.lessonList, activity.teacherName);

        // Fragments and titles are added in the same order, so tab 0 is the catalogue and tab 1 is
        // the notice.
        activity.fragments.add(activity.catalogueFragment);
        activity.fragments.add(TKTLiveNoticeFragment.newInstance(activity.liveInfo.getNotice()));
        activity.titles.add("目录");
        activity.titles.add("公告");
        activity.binding.magicIndicator.setNavigator(NavigatorFactory.createNavigator(activity.activity, activity.binding.viewPager, activity.titles));
        ViewPagerHelper.bind(activity.binding.magicIndicator, activity.binding.viewPager);
        // A limit of 2 keeps both tab fragments alive whichever one is shown.
        activity.binding.viewPager.setOffscreenPageLimit(2);
        activity.binding.viewPager.setAdapter(new PlaybackPagerAdapter(this, activity.getSupportFragmentManager()));
    }

    @Override
    public void onFail(String error, int code) {
    }
}
