/*
 * Plays back a recorded live class in a video player that can switch between an inline view and a
 * full-window view, using class, lesson and user identifiers passed through the intent that start
 * builds. initView reads those extras and wires the player to listener helpers that each hold this
 * activity, and initData asks LiveRepository for the class's live info through a callback that
 * also holds it. playUrls loads a comma-separated list of URLs into whichever player getPlayer
 * returns. While the player reports the playing state, hideTask is posted on handler; onDestroy
 * clears handler, releases the players, reports the watch time and posts an event that refreshes
 * live details.
 */
package com.alratix.live.ykt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.alratix.R;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.BaseActivity;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.KeyboardUtil;
import com.alratix.data.net.Urls;
import com.alratix.data.live.LiveRepository;
import com.alratix.databinding.ActivityLivePlayBackRoomBinding;
import com.alratix.event.CommentEvent;
import com.alratix.EventReporter;
import com.alratix.live.ykt.fragment.TKTLiveBackPlayCatalogueFragment;
import com.alratix.live.ykt.player.YKTPlayBackVideoPlayerWithNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播回放
 */
public class LivePlayBackActivity extends BaseActivity {

    /**
     * Assigned in initView; getPlayer and the lifecycle methods dereference it, so they need
     * initView to have run first.
     */
    ActivityLivePlayBackRoomBinding binding;
    String teacherName;
    String token;
    String liveUrl;
    String lessonName;
    private int userId;
    int authentId;
    int classId;
    int lessonId;
    /**
     * Read by onConfigurationChanged and onDestroy to decide whether the full-window player needs
     * handling.
     */
    boolean isFullScreen;
    /**
     * Set by onPause and cleared by onResume, so configuration changes are not forwarded to a
     * paused player.
     */
    private boolean isPaused;
    private boolean isDestroyed;
    /**
     * reportStudyTime sends nothing while this still holds its default of 0.
     */
    long startTime;
    private boolean autoRotateEnabled = true;
    /**
     * Built in initView with a Referer entry and attached to every playlist that playUrls loads.
     */
    private Map<String, String> httpHeaders;
    TKTLiveBackPlayCatalogueFragment catalogueFragment;
    YKTLiveInfo liveInfo;
    ArrayList<YKTLiveInfo.LessonListBean> lessonList;
    OrientationUtils orientationUtils;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    int currentIndex = 0;
    ImageView coverImage;

    /**
     * Prefers the full-window player when one exists, so callers act on whichever player is on
     * screen; the cast relies on the full-window copy being the same player class.
     */
    final YKTPlayBackVideoPlayerWithNext getPlayer() {
        if (binding.yktVideoPlayer.getFullWindowPlayer() != null) {
            return (YKTPlayBackVideoPlayerWithNext) binding.yktVideoPlayer.getFullWindowPlayer();
        }
        return binding.yktVideoPlayer;
    }

    List<YKTLiveInfo.LessonListBean> lessons = new ArrayList<>();
    /**
     * The callback returns false, so messages fall through to default handling; here the handler
     * only carries hideTask.
     */
    Handler handler = new Handler(msg -> false);
    /**
     * Passed to reportStudyTime as the watched duration when the activity is destroyed.
     */
    int watchSeconds = 0;

    /**
     * On logout, returns to portrait and detaches the orientation listener before releasing every
     * video.
     */
    @Override
    public void eventAction(MyLogoutEvent event) {
        super.eventAction(event);
        if (orientationUtils != null){
            orientationUtils.backToProtVideo();
        }
        if (orientationUtils != null){
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
    }

    Runnable hideTask = new PlaybackTimerRunnable(this);


    /**
     * Looks up live info by classId, which initView reads from the intent; the result is delivered
     * to PlaybackDataCallback, which holds this activity.
     */
    private void loadLessonList() {
        LiveRepository.getInstance().fetchLiveInfo(classId, new PlaybackDataCallback(this));
    }

    @Override
    protected void initData() {
        super.initData();
        loadLessonList();
    }

    @Override
    protected void initView() {
        super.initView();
        showLoading();
        // Inflates the layout and binds this activity as the handler, so layout click bindings can
        // reach onClick.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        teacherName = getIntent().getStringExtra("teacherName");
        token = getIntent().getStringExtra("token");
        liveUrl = getIntent().getStringExtra("liveUrl");
        lessonName = getIntent().getStringExtra("lessonName");
        // Missing numeric extras default to 0.
        userId = getIntent().getIntExtra("userId", 0);
        authentId = getIntent().getIntExtra("authentId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        binding.yktVideoPlayer.setShrinkImageRes(R.drawable.quit_fullscreen);
        binding.yktVideoPlayer.setEnlargeImageRes(R.drawable.fullscreen);
        httpHeaders = new HashMap<>();
        httpHeaders.put("Referer", "http://www.platform.example/");
        coverImage = new ImageView(this);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Rotation does not follow the sensor while this is disabled; the full-screen button
        // rotates explicitly through resolveByClick.
        orientationUtils = new OrientationUtils(this, binding.yktVideoPlayer);
        orientationUtils.setEnable(false);
        //设置是否跟随系统旋转
        binding.yktVideoPlayer.setRotateViewAuto(false);
        binding.yktVideoPlayer.setLockLand(false);
        binding.yktVideoPlayer.setShowFullAnimation(false);
        binding.yktVideoPlayer.setNeedLockFull(true);
        //设置自动消失时间
        binding.yktVideoPlayer.setDismissControlTime(3000);
        //设置全屏按钮事件
        binding.yktVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(activity);
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.yktVideoPlayer.startWindowFullscreen(activity, true, true);
        });
        // Each helper is constructed with this activity, so all player callbacks can reach its
        // fields and methods.
        binding.yktVideoPlayer.getBottomStartButton().setOnClickListener(new PlaybackClickListener(this));
        binding.yktVideoPlayer.setFullScreenListener(new PlaybackControlListener(this));
        binding.yktVideoPlayer.setVideoAllCallBack(new PlaybackVideoListener(this));
        binding.yktVideoPlayer.setLockClickListener(new PlaybackFullscreenListener(this));
        binding.yktVideoPlayer.setOnVideoStateListener(playState -> {
            switch (playState) {
                // Cancels any pending hideTask before posting it again 1000 ms later, so at most
                // one is queued however often the playing state repeats.
                case YKTPlayBackVideoPlayerWithNext.CURRENT_STATE_PLAYING:
                    handler.removeCallbacks(hideTask);
                    handler.postDelayed(hideTask, 1000);
                    break;
                // The pause state cancels a pending hideTask without posting a new one.
                case YKTPlayBackVideoPlayerWithNext.CURRENT_STATE_PAUSE:
                    handler.removeCallbacks(hideTask);
                    break;
            }
        });
        EventReporter.reportRawEvent("直播回放间");
    }

    public void releasePlayer() {
        getPlayer().release();
    }

    protected int getLayoutId() {
        return R.layout.activity_live_play_back_room;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public boolean isAutoHideKeyboardEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Restores portrait first, then leaves the full-window player; the activity only closes
        // when no full-window player was shown.
        if (orientationUtils != null){
            orientationUtils.backToProtVideo();
        }
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                if (liveInfo == null) {
                    break;
                }
                ShareData shareData = ShareManager.getInstance().createShareData();
                // Requires liveInfo to be loaded; a tap before that does nothing.
                shareData.setTitle(liveInfo.getClassName());
                //分享链接
                shareData.setTitleUrl(String.format(Urls.shareLiveUrl, classId));
                //分享文字
                shareData.setText("主讲人:" + teacherName);
                // The description reuses the same class share link as the title URL.
                shareData.setDesc(String.format(Urls.shareLiveUrl, classId));
                // TextUtils.isEmpty covers both null and empty, so either falls back to the
                // default image.
                shareData.setImageUrl(TextUtils.isEmpty(liveInfo.getImgUrl()) ? "https://share-images.example/default.jpg" : liveInfo.getImgUrl());
                shareData.share(activity);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a visible, unpaused full-screen player is told about the new configuration.
        if (isFullScreen && !isPaused) {
            getPlayer().onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
        // Share dialogs are closed on every configuration change.
        ShareManager.getInstance().dismissDialog();
        PlayCourseShareManager.getInstance().dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The full-window player is released explicitly in full screen, before the global release
        // below.
        if (isFullScreen) {
            getPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (handler != null) {
            // Passing null removes every pending callback and message, including hideTask, so no
            // tick runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        GSYVideoManager.releaseAllVideos();
        isDestroyed = true;
        // The exit timestamp is taken now; for example, a startTime of 1000 and an exit at 61000
        // send a 60 s span together with watchSeconds.
        reportStudyTime(watchSeconds, startTime, now());
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the player's top bar and pauses playback when the activity leaves the foreground.
        getPlayer().getTopContainer().setVisibility(View.GONE);
        getPlayer().onVideoPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPlayer().onVideoResume();
        isPaused = false;
    }

    public void playUrls(String videoUrls, String title) {
        // videoUrls must not be null; for example, "a.m3u8,b.m3u8" yields two normal entries that
        // share the same title.
        String[] urls = videoUrls.split(",");
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> playerList = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            playerList.add(new GSYSampleADVideoPlayer.GSYADVideoModel(urls[i], title, GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        }
        // The Referer headers go along with the playlist to the active player.
        getPlayer().setAdUp(playerList, false, 0, null, httpHeaders);
        // A separate Handler runs PlaybackRefreshRunnable once, 1000 ms after the playlist is set.
        new Handler().postDelayed(new PlaybackRefreshRunnable(this), 1000l);
    }

    /**
     * Wall-clock milliseconds, the same unit as startTime.
     */
    final long now() {
        return System.currentTimeMillis();
    }

    /**
     * Packs every argument into extras under the keys that initView reads back.
     */
    public static void start(Context context, int userId, String token, int authentId, int classId, int lessonId, String lessonName, String liveUrl, String teacherName) {
        Intent intent = new Intent(context, LivePlayBackActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("token", token);
        intent.putExtra("authentId", authentId);
        intent.putExtra("classId", classId);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("lessonName", lessonName);
        intent.putExtra("liveUrl", liveUrl);
        intent.putExtra("teacherName", teacherName);
        context.startActivity(intent);
    }

    /**
     * 上报观看时长
     */
    final void reportStudyTime(int watchSeconds, long viewStamp, long exitStamp) {
        // Reports the lesson's watch time, with PlaybackEmptyCallback receiving the result.
        if (viewStamp == 0) return;
        LiveRepository.getInstance().updateLookTime(lessonId, 1, watchSeconds, viewStamp, exitStamp, new PlaybackEmptyCallback(this));
    }

    @Subscribe
    public void eventAction(CommentEvent event) {

    }

}
