/*
 * Drives a live-course detail screen. onStart asks the presenter for course info using the id in
 * the intent, and showLiveInfo builds the header, the pilot video or share image, the four tabs
 * and the main status button from it. For enrolled users the lesson list follows, and
 * showLessonList loads the first lesson that has a replay address into the replay player. A
 * one-second countdown runs from the info's remaining time and can enable room entry near the
 * start. reportPlayTime sends watched seconds when a chapter switches, when the room is entered,
 * and when the screen is destroyed.
 */
package com.alratix.live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.bean.LiveInfoBean;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.KeyboardUtil;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityLiveDetailsBinding;
import com.alratix.dialog.SimpleNoCancleDialog;
import com.alratix.event.CommentEvent;
import com.alratix.live.presenter.LiveLessonPresenter;
import com.alratix.live.view.LiveLessonView;
import com.alratix.live.diaolg.BindPhoneDialog;
import com.alratix.live.fragment.LiveCatalogueFragment;
import com.alratix.live.fragment.LiveCommentFragment;
import com.alratix.live.fragment.LiveDetailsFragment;
import com.alratix.live.fragment.LiveNoticeFragment;
import com.alratix.live.ykt.LivePlayBackActivity;
import com.alratix.live.ykt.player.YKTPlayBackVideoPlayerWithNext;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.activity.LoginActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.widget.NavigatorFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播详情
 */
public class LiveDetailsActivity extends BaseActivity<LiveLessonView, LiveLessonPresenter>
        implements LiveLessonView {
    /**
     * Created in initView, so every method here that touches views must run after it.
     */
    ActivityLiveDetailsBinding binding;
    /**
     * Rebuilt by showLiveInfo in tab order: details, comments, catalogue, notice. Index 2 is the
     * catalogue tab that enrolled users land on.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the four tab titles, parallel to fragments. It is cleared and refilled together with
     * that list.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * 剩余倒计时秒数
     */
    private long countdownSeconds;

    // 倒计时--------------------------------------------------------------
    Handler countdownHandler = new Handler(new MessageCallback(this));
    /**
     * Posted with a one-second delay by startCountdown. tickCountdown removes it at zero, and
     * onDestroy removes it as well.
     */
    Runnable countdownRunnable = new CountdownTicker(this);

    /**
     * The remaining time split by splitCountdown. tickCountdown decrements these fields with
     * borrowing, and refreshCountdownDisplay shows each one as two digits.
     */
    private int days;
    private int hours;
    private int minutes;
    private int seconds;

    /**
     * One countdown step. At zero it hides the banner and drops the pending runnable. It may
     * unlock room entry, then it takes one second off with borrowing and redraws. For example, 1
     * day 00:00:00 becomes 0 days 23:59:59.
     */
    final void tickCountdown() {
        // All four fields at zero means the start time has arrived. Removing the runnable cancels
        // any tick still queued.
        if (seconds == 0 && minutes == 0 && hours == 0 && days == 0) {
            binding.liveTimeHint.rootLayout.setVisibility(View.GONE);
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        //前两个小时可以进入直播间
        if (seconds == 0 && days == 0 && hours <= 2 && !canEnterRoom && liveInfo.getBuyStatus() == 1) {
            binding.tvStatus.setEnabled(true);
            binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
            binding.tvStatus.setText("进入直播间");
            canEnterRoom = true;
        }
        // Kept in step with the split fields. The display reads only the fields.
        countdownSeconds--;
        seconds--;
        // A negative seconds field borrows a minute only when some larger unit is left. For
        // example, 0:05:00 becomes 0:04:59. The nested steps borrow from hours and from days in
        // the same way.
        if (seconds < 0 && (minutes > 0 || hours > 0 || days > 0)) {
            minutes--;
            seconds = 59;
            if (minutes < 0 && (hours > 0 || days > 0)) {
                minutes = 59;

                hours--;
                if (hours < 0 && days > 0) {
                    hours = 23;
                    days--;
                }
            }
        }
        refreshCountdownDisplay();
    }

    /**
     * Supplies the end timestamp for each reportPlayTime call in this class.
     */
    final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Set only by tickCountdown when entry unlocks, so the enter-room switch happens at most once
     * per activity instance.
     */
    private boolean canEnterRoom;
    /**
     * The most recent phone dialog opened by showRemindDialog. Its listener closes it after the
     * number is sent.
     */
    private BindPhoneDialog remindDialog;
    /**
     * Thumbnail for the replay player. It is created in initView and filled from infoImageUrl once
     * a replay is found.
     */
    private ImageView coverView;
    /**
     * Starts true. showLiveInfo clears it when the info has no pilot video, and it then decides
     * between the pilot player and the share image.
     */
    private boolean hasPilotVideo = true;
    /**
     * Null until the first showLiveInfo. onStart reloads when it is null, when it belongs to
     * another course, or when its summary status is 1.
     */
    LiveInfoBean liveInfo;
    /**
     * 提醒状态
     */
    private boolean remindEnabled = false;


    //----------------视频相关--------------------
    OrientationUtils orientationUtils;
    /**
     * Read by onConfigurationChanged. The player follows the new configuration only while this
     * flag is set and hasPendingState is not.
     */
    boolean pendingFullscreen;
    boolean hasPendingState;
    /**
     * 上次的播放位置
     */
    long playPosition;
    /**
     * Set when the player reports state 1000. onResume then reloads the current replay chapter
     * instead of resuming playback.
     */
    boolean playCompleted;
    /**
     * 是否有回放视频
     */
    private boolean hasReplayVideo;
    /**
     * 是否正在退款中
     */
    boolean isRefunding;


    int playErrorCount = 0;
    /**
     * 课程id
     */
    int courseId = 0;


    /**
     * 课件id
     */
    int coursewareId = 0;
    /**
     * Index into replayLessons of the chapter loaded in the replay player. showLessonList and
     * switchReplayChapter set it.
     */
    int replayIndex = 0;
    /**
     * 可以回放的课程列表
     */
    List<LiveLessonBean> replayLessons = new ArrayList<>();


    /**
     * 上报看课进度的观看秒数
     */
    int watchSeconds = 0;

    /**
     * Used only to queue replayTask. The callback returns false, so any plain message falls
     * through to the Handler's own empty handleMessage.
     */
    Handler replayHandler = new Handler(msg -> {
        return false;
    });
    /**
     * Queued one second after each playing state. It is removed on pause and in onDestroy.
     */
    Runnable replayTask = new PlayTimeReporter(this);
    /**
     * 当前课程目录列表
     */
    private ArrayList<LiveLessonBean> lessons;
    /**
     * 目录界面
     */
    LiveCatalogueFragment catalogueFragment;
    /**
     * 简介
     */
    String collapsedSummary;
    /**
     * True after tv_open shows the full summary. False after tv_close returns to two lines.
     */
    boolean summaryExpanded;//简介展开闭合
    /**
     * 试看视频地址
     */
    private String pilotsVideoUrl;
    /**
     * Set when the price parses to 0. enroll then orders the course directly instead of opening
     * checkout.
     */
    private boolean isFree;
    /**
     * Copied from the info in showLiveInfo. These values are used for sharing and for the cover
     * image.
     */
    private String className;
    private String teacherName;
    private String infoImageUrl;
    /**
     * 防盗链header
     */
    private HashMap requestHeaders;

    /**
     * Opens a lesson according to its status. Status 2 (replay generated) starts the playback
     * screen with the replay URL, or shows a message and stops when the URL is empty. Any other
     * status requests the live-room address for the whole course and hands the bean to the
     * callback.
     */
    public void playLesson(LiveLessonBean bean) {
        if (bean.getStatus() == 2) {
            if (TextUtils.isEmpty(bean.getReplayUrl())) {
                showMessage("回放视频暂未生成，请稍候再试");
                dismissLoading();
                return;
            }
            LivePlayBackActivity.start(activity, AccountPrefs.getAccountId(), "", 0, courseId, bean.getLessonId(), bean.getChapterName(), bean.getReplayUrl(), liveInfo.getTeacher());
        } else {
            ApiManager.getInstance().getLiveRoomUrl(courseId, new LiveRoomRequestCallback(this, bean));
        }

    }

    /**
     * Signed-out users are sent to face login when a user code is stored and the face-login flag
     * is 1, otherwise to the normal login page, and nothing is enrolled. Signed-in users have Jzvd
     * playback paused first. A paid course then opens the order screen with this course as a
     * one-item list, and a free course is ordered at once.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void enroll() {
        if (!AccountPrefs.isAccountSigned()) {
            if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                FaceLoginActivity.start(activity);
            } else {
                AnalyticsHelper.logLoginPageOpen(activity, "直播详情购买直播");
                LoginActivity.startFromLive(activity);
            }
            return;
        }
        Jzvd.goOnPlayOnPause();
        ArrayList<Integer> classIds = new ArrayList<>();
        classIds.add(courseId);
        if (!isFree) {
            ShoppingOrderActivity.startOrderForCourses(activity, ShoppingOrderActivity.TYPE_SHOPPING_CART, classIds);
        } else {
            submitOrder(classIds);
        }
    }

    /**
     * Opts this screen in to EventBus, so that onEventAction receives CommentEvent posts.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Sets up the Jzvd pilot player: no share icon, no full bottom bar, and a play-time listener.
     */
    private void initPlayer() {
        binding.videoPlayer.setShowShareIcon(false);
        binding.videoPlayer.setShowFullBottomContainer(false);
        binding.videoPlayer.setOnPlayTimeListener(new JzvdStateListener(this));
    }

    /**
     * 拆分倒计时秒数为天、时、分、秒
     */
    public void splitCountdown(long totalSeconds) {
        // Worked example: 93784 s gives 1 day, 7384 s left gives 2 hours, 93784 % 3600 = 184 gives
        // 3 minutes, and 184 % 60 gives 4 seconds, so 1 day 02:03:04.
        days = (int) totalSeconds / 86400;
        hours = (int) (totalSeconds % 86400L) / 3600;
        int remainder = (int) (totalSeconds % 3600L);
        minutes = remainder / 60;
        seconds = remainder % 60;

    }

    /**
     * 启动倒计时
     */
    private void startCountdown(long remainingSeconds) {
        // Removes any earlier tick first. Calling this again on a reload therefore never runs two
        // countdowns at once.
        countdownHandler.removeCallbacks(countdownRunnable);
        // Zero or negative remaining time hides the banner and starts nothing.
        if (remainingSeconds > 0) {
            splitCountdown(remainingSeconds);
            refreshCountdownDisplay();
            countdownHandler.postDelayed(countdownRunnable, 1000L);
            binding.liveTimeHint.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.liveTimeHint.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pads each field to two characters and writes each character to its own text view. For
     * example, 7 hours shows as 0 and 7.
     */
    private void refreshCountdownDisplay() {
        String dayString = String.valueOf(days);
        String hourString = String.valueOf(hours);
        String minuteString = String.valueOf(minutes);
        String secondeString = String.valueOf(seconds);
        if (days <= 9) {
            dayString = "0" + days;
        }
        if (hours <= 9) {
            hourString = "0" + hours;
        }
        if (minutes <= 9) {
            minuteString = "0" + minutes;
        }
        if (seconds <= 9) {
            secondeString = "0" + seconds;
        }
        binding.liveTimeHint.tvDay1.setText(String.valueOf(dayString.charAt(0)));
        binding.liveTimeHint.tvDay2.setText(String.valueOf(dayString.charAt(1)));
        binding.liveTimeHint.tvHour1.setText(String.valueOf(hourString.charAt(0)));
        binding.liveTimeHint.tvHour2.setText(String.valueOf(hourString.charAt(1)));
        binding.liveTimeHint.tvMinute1.setText(String.valueOf(minuteString.charAt(0)));
        binding.liveTimeHint.tvMinute2.setText(String.valueOf(minuteString.charAt(1)));
        binding.liveTimeHint.tvSecond1.setText(String.valueOf(secondeString.charAt(0)));
        binding.liveTimeHint.tvSecond2.setText(String.valueOf(secondeString.charAt(1)));
    }
    // 倒计时--------------------------------------------------------------

    @Override
    protected void initData() {
        // Creates the presenter that onStart, the click handlers and the callbacks use.
        super.initData();
        presenter = new LiveLessonPresenter(this);
    }

    /**
     * Inflates the data-binding layout, then configures the GSY replay player. Rotation is off and
     * full screen opens from the button. The back, start, lock and state listeners are attached,
     * and a Referer header is stored for replay requests.
     */
    @Override
    protected void initView() {
        super.initView();
        // Stays visible until showLiveInfo finishes with dismissLoading.
        showLoading();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.mainTitle.setTitleData(this);
        binding.liveTimeHint.setCourse(this);
        binding.mainTitle.tvTitle.setText("直播详情");
        binding.playbackPlayer.setShrinkImageRes(R.drawable.quit_fullscreen);
        binding.playbackPlayer.setEnlargeImageRes(R.drawable.fullscreen);
        // Passed with every replay source to setAdUp in playReplayUrls.
        requestHeaders = new HashMap();
        requestHeaders.put("Referer", "http://www.edu-portal.example/");
        // Built once and reused as the replay thumbnail.
        coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.playbackPlayer);
        //是否旋转
        orientationUtils.setEnable(false);
        // Auto-rotation, landscape lock and the full-screen animation are off, and the controls
        // hide after 3000 ms.
        binding.playbackPlayer.setRotateViewAuto(false);
        binding.playbackPlayer.setLockLand(false);
        binding.playbackPlayer.setShowFullAnimation(false);
        binding.playbackPlayer.setNeedLockFull(true);
        binding.playbackPlayer.setDismissControlTime(3000);
        // Full screen on click: hides the keyboard, lets OrientationUtils handle the click, then
        // opens the window player with the action bar and status bar hidden.
        binding.playbackPlayer.getFullscreenButton().setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(activity);
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.playbackPlayer.startWindowFullscreen(activity, true, true);
        });
        //返回键
        binding.playbackPlayer.getBackButton().setOnClickListener(new BackClickListener(this));

        binding.playbackPlayer.getBottomStartButton().setOnClickListener(new FullPlayClickListener(this));
        binding.playbackPlayer.getBottomStartFullButton().setOnClickListener(new FullScreenClickListener(this));
        //设置全屏回调
        binding.playbackPlayer.setFullScreenListener(new LiveDetailsClickListener(this));
        binding.playbackPlayer.setVideoAllCallBack(new VideoStateListener(this));
        binding.playbackPlayer.setLockClickListener(new VideoFullscreenListener(this));
        binding.playbackPlayer.setOnVideoStateListener(state -> {
            // Unless the course is refunding, the playing state queues the progress runnable after one
            // second. Earlier posts are removed first so only one stays queued. The pause state removes
            // it, and state 1000 marks playback finished for onResume.
            if (state == YKTPlayBackVideoPlayerWithNext.CURRENT_STATE_PLAYING) {
                if (isRefunding) {
                    // getPlayer returns the full-window player when one exists, so the pause works
                    // in either mode.
                    getPlayer().onVideoPause();
                    ToastUtils.showShort("该课程正在退款中，暂时不可以观看");
                } else {
                    replayHandler.removeCallbacks(replayTask);
                    replayHandler.postDelayed(replayTask, 1000);
                }
            } else if (state == YKTPlayBackVideoPlayerWithNext.CURRENT_STATE_PAUSE) {
                replayHandler.removeCallbacks(replayTask);
            } else if (state == 1000) {
                playCompleted = true;
            }
        });

        initPlayer();
    }

    /**
     * 获取当前回放播放器，全屏时为全屏播放器
     */
    public YKTPlayBackVideoPlayerWithNext getPlayer() {
        if (binding.playbackPlayer.getFullWindowPlayer() != null) {
            return (YKTPlayBackVideoPlayerWithNext) binding.playbackPlayer.getFullWindowPlayer();
        }
        return binding.playbackPlayer;
    }

    /**
     * Back first returns the orientation to portrait, then leaves GSY or Jzvd full screen if
     * either one consumes the press. Only when neither does are the Jzvd videos released and the
     * activity closed.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    /**
     * One handler for all bound clicks, dispatched by view id. Most cases drop rapid double clicks
     * through ClickUtils first.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_play_back:
                // Replay entry: requires sign-in, an unexpired course and enrollment (buy status
                // not 0), then plays the catalogue's first lesson.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        FaceLoginActivity.start(activity);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "直播详情");
                        LoginActivity.startFromLive(activity);
                    }
                    return;
                }
                if (liveInfo.isExpired()) {
                    showMessage("该课程已过期");
                    return;
                }
                if (liveInfo.getBuyStatus() == 0) {
                    showMessage("该课程需要报名才可学习");
                    return;
                }

                // catalogueFragment is assigned in showLiveInfo, so this case relies on the info
                // having loaded.
                LiveLessonBean firstLesson = catalogueFragment.firstLesson();
                if (firstLesson != null) {
                    playLesson(firstLesson);
                } else {
                    showMessage("播放有误");
                }
                break;
            case R.id.rl_shikan:
                // Pilot preview: swaps the teacher panel for the Jzvd player, then runs a refresh
                // half a second later.
                binding.rlTeacher.setVisibility(View.GONE);
                binding.videoPlayer.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new LiveDetailsRefreshRunnable(this), 500);

                break;
            case R.id.ivRight:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The share uses the course name, the teacher, and a URL built from courseId for
                // both link and description. An empty app image falls back to a fixed image
                // address.
                ShareData shareData = ShareManager.getInstance().createShareData();
                shareData.setTitle(className);
                shareData.setText("主讲人：" + teacherName);
                shareData.setTitleUrl(String.format(Urls.shareLiveUrl, courseId));
                shareData.setDesc(String.format(Urls.shareLiveUrl, courseId));
                shareData.setImageUrl(TextUtils.isEmpty(liveInfo.getAppImg()) ? "https://img.edu-portal.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg" : liveInfo.getAppImg());
                shareData.share(activity);
                break;
            case R.id.tv_close:
                // Collapses the summary to two lines and restores collapsedSummary when it is set.
                // The intro label returns in place of the time label.
                summaryExpanded = false;
                if (!TextUtils.isEmpty(collapsedSummary)) {
                    binding.tvDetail.setText(collapsedSummary);
                }
                binding.tvDetail.setMaxLines(2);
                binding.tvIntro.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.GONE);
                break;
            case R.id.tv_go_to_live:
                // Main button, chosen by summary status. Below 7 it enrolls or joins the room
                // depending on buy status. 7 and 10 apply for a certificate. 9 opens the
                // certificate download URL, built from the account token, through an ACTION_VIEW
                // intent. 8 and values above 10 do nothing. Signed-out users go straight to login
                // here, with no face-login branch.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (AccountPrefs.isAccountSigned()) {
                    if (liveInfo.getSummaryStatus() < 7) {
                        if (liveInfo.getBuyStatus() == 0) {
                            enroll();
                        } else {
                            joinLiveRoom(courseId);
                        }
                    } else if (liveInfo.getSummaryStatus() == 7 || liveInfo.getSummaryStatus() == 10) {
                        presenter.applyCert(0,liveInfo.getClassId(),0);
                    } else if (liveInfo.getSummaryStatus() == 9) {
                        String url = String.format(Urls.downloadClassCertUrl, AccountPrefs.getAccountToken(), liveInfo.getCertId());
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } else {
                    LoginActivity.startFromLive(activity);
                }
                break;
            case R.id.tv_live_remind:
                // Reminder toggle. When the reminder is already on, an empty phone with flag 1
                // turns it off. Otherwise the presenter checks the reminder phone first.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        FaceLoginActivity.start(activity);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "直播详情");
                        LoginActivity.startFromLive(activity);
                    }
                    return;
                }
                if (remindEnabled) {//如果已经开启了
                    presenter.bindTelRemind("", courseId, 1);
                } else {
                    presenter.checkRemindTel();
                }
                break;
            case R.id.tv_open:
                // Expands the summary to the full text with no line limit and shows the time label
                // in place of the intro.
                summaryExpanded = true;
                binding.tvDetail.setText(liveInfo.getSummary());
                binding.tvDetail.setMaxLines(Integer.MAX_VALUE);
                binding.tvIntro.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Share dialogs are dismissed on any configuration change, such as a rotation.
        super.onConfigurationChanged(newConfig);
        if (pendingFullscreen && !hasPendingState) {
            getPlayer().onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
        ShareManager.getInstance().dismissDialog();
        PlayCourseShareManager.getInstance().dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // Clears the queued countdown and progress work and releases every player. The final
        // progress report then still reads liveInfo and coursewareId.
        countdownHandler.removeCallbacks(countdownRunnable);
        if (replayHandler != null) {
            replayHandler.removeCallbacks(replayTask);
        }
        // getPlayer picks the full-window player if one is open, so that player is the one
        // released.
        getPlayer().release();
        Jzvd.releaseAllVideos();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (replayHandler != null) {
            replayHandler.removeCallbacksAndMessages(null);
        }
        reportPlayTime(watchSeconds, playStartMillis, currentTimeMillis());
        super.onDestroy();
    }

    @Subscribe
    public void onEventAction(CommentEvent event) {
        // REFRESH_LIVE_DETAILS reloads the info. ENTER_LIVE_ROOM saves the replay position, pauses
        // and resets the replay player, releases Jzvd and reports the watched time, so nothing
        // keeps playing behind the live room.
        if (event.getType() == CommentEvent.REFRESH_LIVE_DETAILS) {
            presenter.loadLiveInfo(courseId);
        } else if (event.getType() == CommentEvent.ENTER_LIVE_ROOM) {
            // Read before onVideoPause and onVideoReset change the player state.
            playPosition = getPlayer().getCurrentPositionWhenPlaying();
            getPlayer().onVideoPause();
            getPlayer().onVideoReset();
            Jzvd.releaseAllVideos();
            reportPlayTime(watchSeconds, playStartMillis, currentTimeMillis());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Storing the new intent lets a later onStart read its COURSE_ID and reload when the id
        // differs.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        // Pauses both players and hides the replay player's top bar while the screen is in the
        // background.
        Jzvd.goOnPlayOnPause();
        getPlayer().getTopContainer().setVisibility(View.GONE);
        getPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Jzvd.goOnPlayOnResume();
        // A finished replay is reloaded from the current chapter. switchReplayChapter skips the
        // reload only when that chapter is already playing.
        if (playCompleted) {
            switchReplayChapter(replayIndex);
        } else {
            getPlayer().onVideoResume();
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen returns to the foreground. Info loads when nothing has been
        // loaded yet, when the intent names another course, or when the last status was 1, which
        // enrolled users see as not yet started.
        courseId = getIntent().getIntExtra("COURSE_ID", 0);
        // COURSE_ID defaults to 0 when the extra is missing, so a null liveInfo still triggers a
        // load for id 0.
        if (liveInfo == null || (liveInfo != null && liveInfo.getSummaryStatus() == 1)
                || liveInfo.getClassId() != courseId) {
            presenter.loadLiveInfo(courseId);
        }
    }

    @Override
    protected void onStop() {
        // Jzvd videos are released whenever the screen is fully hidden. The GSY replay player is
        // only paused, in onPause.
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    protected int getLayoutId() {
        return R.layout.activity_live_details;
    }

    public static void start(Context context, int courseId) {
        // Puts the id into the COURSE_ID extra that onStart reads.
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        context.startActivity(intent);
    }

    private void submitOrder(ArrayList<Integer> classIds) {
        // Free enrollment: creates an order with the class ids as an array, 3 as the second
        // argument, and zeros and nulls elsewhere. FreeBuyCallback handles the result.
        ApiManager.getInstance().createOrder(0,  3, 0, 0, 0, 0, 0, classIds.toArray(new Integer[classIds.size()]),
                null, 0, 0, 0, null, new FreeBuyCallback(this));
    }

    @Override
    public void onRemindUpdated(int isRemind) {
        // isRemind 0 means the reminder was just turned on, and any other value means it was
        // turned off. The flag and the banner's icon, color and label are updated to match.
        if (isRemind == 0) {
            ToastUtils.showShort("已开启直播提醒");
            remindEnabled = true;
            binding.liveTimeHint.ivLiveRemind.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_hint_live));
            binding.liveTimeHint.tvHintTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
            binding.liveTimeHint.tvHintTitle.setText("关闭提醒");
        } else {
            ToastUtils.showShort("已关闭直播提醒");
            remindEnabled = false;
            binding.liveTimeHint.ivLiveRemind.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_unhint_live));
            binding.liveTimeHint.tvHintTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_97));
            binding.liveTimeHint.tvHintTitle.setText("开启提醒");
        }
    }

    @Override
    public void showLessonList(ArrayList<LiveLessonBean> myLessons) {
        this.lessons = myLessons;
        replayLessons.clear();
        // Resets the replay player before rebuilding, so a reload does not keep an old chapter
        // loaded.
        getPlayer().onVideoReset();
        if (myLessons != null && myLessons.size() > 0) {
            for (LiveLessonBean bean : myLessons) {
                if (bean.getStatus() == 2) {//说明已经生成 可以播放
                    replayLessons.add(bean);
                }
            }

            if (replayLessons.size() > 0) {
                for (int i = 0; i < replayLessons.size(); i++) {
                    if (!TextUtils.isEmpty(replayLessons.get(i).getReplayUrl())) {
                        hasReplayVideo = true;
                        coursewareId = replayLessons.get(i).getCoursewareId();
                        playReplayUrls(replayLessons.get(i).getReplayUrl(), replayLessons.get(i).getChapterName());
                        replayIndex = i;// 默认第一课
                        binding.playbackPlayer.setVisibility(View.VISIBLE);
                        binding.videoPlayer.setVisibility(View.GONE);
                        break;
                    }
                }
            }
            // With a replay, the cover becomes the player thumbnail and the comment bar is hidden.
            if (hasReplayVideo) {
                getPlayer().setThumbImageView(coverView);
                ImageLoader.loadRoundedImageWithPlaceholder(activity, coverView, infoImageUrl, 0, R.mipmap.course_defult);
                binding.rlComment.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Splits the address on commas into segments, so "a,b" gives two normal-type models, each
     * titled with the chapter name. All of them go to setAdUp as one list together with the
     * Referer headers.
     */
    public void playReplayUrls(String urls, String chapterName) {
        String url[] = urls.split(",");//切割成多段回放地址
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> sources = new ArrayList<>();
        for (int i = 0; i < url.length; i++) {
            sources.add(new GSYSampleADVideoPlayer.GSYADVideoModel(url[i], chapterName, GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        }
        getPlayer().setAdUp(sources, false, 0, null, requestHeaders);
    }

    /**
     * Opens the phone dialog in the given view state. The number entered is sent with flag 0 to
     * turn the reminder on, and the dialog then closes itself.
     */
    public void showRemindDialog(String phone, int viewState) {
        remindDialog = new BindPhoneDialog(activity);
        remindDialog.showSafely();
        remindDialog.setPhoneNumber(phone);
        remindDialog.setViewState(viewState);
        remindDialog.setLiveRemindListener(tel -> {
            presenter.bindTelRemind(tel, courseId, 0);
            remindDialog.closeDialog();
        });
    }

    /**
     * Requests the room address for the given course. LiveRoomJoinCallback receives the result
     * together with that id.
     */
    public void joinLiveRoom(int courseId) {
        ApiManager.getInstance().getLiveRoomUrl(courseId, new LiveRoomJoinCallback(this, courseId));
    }

    /**
     * Shows the message in a dialog whose action closes the screen.
     */
    @Override
    public void showError(int code, String msg) {
        new SimpleNoCancleDialog(activity, msg, "提示", () -> {
            finish();
        }).showSafely();
    }

    /**
     * Reports time for the chapter being left, loads the new chapter's segments, marks it in the
     * catalogue, and runs SeekStartRunnable one second later. Picking the chapter that is already
     * playing does nothing.
     */
    public void switchReplayChapter(int nextIndex) {
        //下一个就是正在播放的时候 就不刷新啦
        if (nextIndex == replayIndex && getPlayer().isInPlayingState()) {
            return;
        }
        showLoading();
        // Must run before coursewareId is reassigned below, so the time is credited to the chapter
        // being left.
        reportPlayTime(watchSeconds, playStartMillis, currentTimeMillis());
        replayIndex = nextIndex;
        // nextIndex must be a valid index into replayLessons, because get throws otherwise.
        coursewareId = replayLessons.get(nextIndex).getCoursewareId();
        playReplayUrls(replayLessons.get(replayIndex).getReplayUrl(), replayLessons.get(replayIndex).getChapterName());
        new Handler().postDelayed(new SeekStartRunnable(this), 1000);
        catalogueFragment.setPlayingCourseware(coursewareId);
    }

    @Override
    public void onCertApplied() {
        presenter.loadLiveInfo(courseId);
    }

    /**
     * Start timestamp for progress reports. While it is 0, reportPlayTime sends nothing.
     */
    long playStartMillis;

    /**
     * Builds the whole screen from the info: tags, hours, lesson progress, summary, pilot video or
     * share image, countdown, reminder state, the four tabs and the status button. Enrolled users
     * (buy status 1) also get the lesson list requested and the catalogue tab selected.
     */
    @Override
    public void showLiveInfo(LiveInfoBean liveInfo) {
        // Assigned before the null check, so a null result also clears the field and the next
        // onStart reloads.
        this.liveInfo = liveInfo;
        if (liveInfo == null) {
            new SimpleNoCancleDialog(activity, "很抱歉，未查找到数据详情，请联系客服", "提示", () -> {
                finish();
            }).showSafely();
            return;
        }
        Map<String, Object> logMap = AnalyticsHelper.getCleanParams();
        logMap.put("key_teacher_name", liveInfo.getTeacher());
        AnalyticsHelper.logEventObject(activity, "live_detail", logMap);

        // courseId is replaced by the id in the info, and onStart later compares that id against
        // the intent.
        courseId = liveInfo.getClassId();
        className = liveInfo.getClassName();
        teacherName = liveInfo.getTeacher();
        infoImageUrl = liveInfo.getInfoImg();
        pilotsVideoUrl = liveInfo.getPilotsVideo();
        if (liveInfo.getIsAlreadyRemind() == 1) {
            remindEnabled = true;
        }
        if (TextUtils.isEmpty(liveInfo.getPilotsVideo())) {
            hasPilotVideo = false;
        }
        // Picks the tag label and style by class type: 0 or any other value.
        if (liveInfo.getClassType() == 0) {
            binding.tvTags.setContentAndTag(activity, className, "专业课", R.drawable.bg_gradient_live_type_list, R.color.clr_AC7A3D, 12);
        } else {
            binding.tvTags.setContentAndTag(activity, className, "公需课", R.drawable.bg_gradient_live_type_list2, R.color.white, 12);
        }

        // Learn hours are trimmed by DecimalUtils and labelled by class unit: 0 or any other
        // value.
        binding.tvCount.setText(DecimalUtils.formatTrimmed(liveInfo.getLearnHour()) + (liveInfo.getClassUnit() == 0 ? "课时" : "学分"));
        // Shows ended lessons over the total, for example 3/10.
        binding.tvPrice.setText("开播至" + liveInfo.getEndLesson() + "/" + liveInfo.getTotalLesson()+"节");
        // The certification line appears only when learn hours are valid, with an expired suffix
        // when the course has expired.
        if (liveInfo.getLearnHourValid() == 1) {
            binding.tvBuy.setVisibility(View.VISIBLE);
            binding.tvBuy.setText(liveInfo.getTrainYear() + "学时认证，有效期至：" + liveInfo.getValidDate() + (liveInfo.isExpired() ? "(已过期)" : ""));
        }
        binding.tvDetail.setText(liveInfo.getSummary());

        // Registered after the summary text is set, so the listener runs before the next draw of
        // that text.
        binding.tvDetail.getViewTreeObserver().addOnPreDrawListener(new TwoLineEllipsisListener(this));

        // Without a pilot video, the share image and comment bar show. With one, the Jzvd player
        // is set up with the pilot URL and uses the app image as its thumbnail.
        if (!hasPilotVideo) {
            binding.mainTitle.tvRight.setVisibility(View.VISIBLE);
            binding.mainTitle.ivRight.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
            binding.rlComment.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, binding.ivShare, liveInfo.getAppImg());
        } else {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.rlComment.setVisibility(View.GONE);
            binding.rlTeacher.setVisibility(View.VISIBLE);
            binding.videoPlayer.setUp(liveInfo.getPilotsVideo(), liveInfo.getClassName(), Jzvd.SCREEN_WINDOW_NORMAL);
            ImageLoader.loadImage(activity, binding.videoPlayer.thumbImageView, liveInfo.getAppImg());
        }
        // Unenrolled users see the applicant count. Enrolled users (1) trigger the lesson list
        // load, and other buy statuses only hide the title.
        if (liveInfo.getBuyStatus() == 0) {
            binding.tvTitle.setText("已报名" + liveInfo.getLiveApplyNum());
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            if (liveInfo.getBuyStatus() == 1) {
                presenter.loadLessonList(liveInfo.getClassId());
            }
        }
        // From summary status 5 upward, enrolled users see only the info image. This hides the
        // teacher panel, comments, background and pilot player chosen above.
        if (liveInfo.getSummaryStatus() >= 5 && liveInfo.getBuyStatus() == 1) {
            ImageLoader.loadImage(activity, binding.ivShare, infoImageUrl);
            binding.rlTeacher.setVisibility(View.GONE);
            binding.rlComment.setVisibility(View.GONE);
            binding.ivLiveBg.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.GONE);
        }

        // The price is a string, and Double.parseDouble throws on a non-numeric value. A price
        // such as 0.00 counts as free.
        if (Double.parseDouble(liveInfo.getPrice()) == 0) {
            isFree = true;
        }
        // 倒计时
        countdownSeconds = liveInfo.getCountDownTime()/1000;
        startCountdown(countdownSeconds);
        if (remindEnabled) {
            binding.liveTimeHint.ivLiveRemind.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_hint_live));
            binding.liveTimeHint.tvHintTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
            binding.liveTimeHint.tvHintTitle.setText("关闭提醒");
        }
        // Both lists are cleared first, so each reload rebuilds the tabs instead of adding four
        // more.
        fragments.clear();
        tabTitles.clear();
        fragments.add(LiveDetailsFragment.newInstance(liveInfo));
        fragments.add(LiveCommentFragment.newInstance(liveInfo));
        catalogueFragment = LiveCatalogueFragment.newInstance(liveInfo);
        fragments.add(catalogueFragment);
        fragments.add(LiveNoticeFragment.newInstance(liveInfo.getNotice()));
        tabTitles.add("详情");
        tabTitles.add("评论");
        tabTitles.add("目录");
        tabTitles.add("公告");
        CommonNavigator commonNavigator = NavigatorFactory.createNavigator(activity, binding.viewPager, tabTitles);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // A limit of 4 keeps all four tab pages alive while switching.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new LiveDetailsPagerAdapter(this, getSupportFragmentManager()));
        commonNavigator.notifyDataSetChanged();
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.rlLiveInfo.setVisibility(View.VISIBLE);

        //已报名时直接显示目录
        if (liveInfo.getBuyStatus() == 1) {
            // Index 2 is the catalogue tab in the order added above.
            binding.viewPager.setCurrentItem(2);
        }
        // Sets the status button by summary status and buy status: red and enabled where the user
        // can act, grey and disabled otherwise. Values outside 0 to 10 leave the button as it was.
        switch (liveInfo.getSummaryStatus()) {
            case 0:
                binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                // Status 0: signed-in unenrolled users get a price or free enroll label, greyed
                // when isCanBuy is 0. Everyone else sees the enter-room label with the button's
                // current enabled state.
                if (liveInfo.getBuyStatus() == 0 && AccountPrefs.isAccountSigned()) {
                    binding.tvStatus.setText((Double.parseDouble(liveInfo.getPrice()) > 0 ? "￥" + liveInfo.getPrice() : "免费") + "报名学习");
                    binding.tvStatus.setEnabled(true);
                    if (liveInfo.getIsCanBuy() == 0) {
                        binding.tvStatus.setEnabled(false);
                        binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    }
                } else {
                    binding.tvStatus.setText("进入直播间");
                }
                break;
            case 1:
                if (liveInfo.getBuyStatus() == 0) {
                    //查看是否支持购买，不支持则置灰
                    if (liveInfo.getIsCanBuy() == 0) {
                        binding.tvStatus.setEnabled(false);
                        binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    } else {
                        binding.tvStatus.setEnabled(true);
                        binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                    }
                    binding.tvStatus.setText((Double.parseDouble(liveInfo.getPrice()) > 0 ? "￥" + liveInfo.getPrice() : "免费") + "报名学习");
                } else {
                    // Enrolled users wait here. tickCountdown re-enables the button once the
                    // unlock condition is met.
                    binding.tvStatus.setEnabled(false);
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    binding.tvStatus.setText("直播尚未开始");
                }
                break;
            case 2:
            case 6:
                // Statuses 2 and 6 let enrolled users in. Unenrolled users get a
                // not-purchasable-in-region label.
                if (liveInfo.getBuyStatus() == 1) {
                    binding.tvStatus.setEnabled(true);
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                    binding.tvStatus.setText("进入直播间");
                } else {
                    binding.tvStatus.setEnabled(false);
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    binding.tvStatus.setText("当前地区不可购买");
                }
                break;
            case 3:
                //status 3为回放已到期
                binding.tvStatus.setEnabled(false);
                binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                binding.tvStatus.setText("直播回放已到期");
                break;
            case 4:
                // Status 4: enrolled users can enter, and others see a taken-down-in-region label.
                if (liveInfo.getBuyStatus() == 1) {
                    binding.tvStatus.setEnabled(true);
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                    binding.tvStatus.setText("进入直播间");
                } else {
                    binding.tvStatus.setEnabled(false);
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    binding.tvStatus.setText("该地区课程已下架");
                }
                break;
            case 5:
                // Status 5: the background is chosen first from expiry and isCanBuy. Enrolled
                // users are then overridden to a disabled, finished label.
                if (liveInfo.isExpired() || liveInfo.getIsCanBuy() == 0) {
                    binding.tvStatus.setEnabled(false);
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                } else {
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                }
                if (liveInfo.getBuyStatus() == 1) {
                    binding.tvStatus.setEnabled(false);
                    binding.tvStatus.setText("已结课");
                    binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                } else {
                    binding.tvStatus.setText((Double.parseDouble(liveInfo.getPrice()) > 0 ? "￥" + liveInfo.getPrice() : "免费") + "报名学习");
                }
                break;
            case 7:
            case 10:
                // 7 and 10 both show the apply-certificate label, which the tv_go_to_live case
                // answers with applyCert.
                binding.tvStatus.setEnabled(true);
                binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                binding.tvStatus.setText("申请证书");
                break;
            case 8:
                //证书申请中
                binding.tvStatus.setEnabled(false);
                binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                binding.tvStatus.setText("证书申请中");
                break;
            case 9:
                // 9 offers a download, which the tv_go_to_live case opens as a URL.
                binding.tvStatus.setEnabled(true);
                binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                binding.tvStatus.setText("下载证书");
                break;


        }

        // Ends the loading state shown in initView.
        dismissLoading();
    }

    @Override
    public void showContact(int isFirstPoint, int isOnly, String phone) {
        // With isFirstPoint 0, the phone dialog opens with status 1 when isOnly is 1, 2 when a
        // phone is known, and 0 otherwise. Any other isFirstPoint toggles the reminder directly,
        // sending the phone only when turning it on.
        if (isFirstPoint == 0) {
            if (isOnly == 1) {
                showRemindDialog(phone, 1);
            } else if (!TextUtils.isEmpty(phone)) {
                showRemindDialog(phone, 2);
            } else {
                showRemindDialog(phone, 0);
            }
        } else {
            presenter.bindTelRemind(remindEnabled ? "" : phone, courseId, remindEnabled ? 1 : 0);
        }
    }

    void reportPlayTime(int watchedSeconds, long start, long end) {
        // Nothing is reported until a start time and a nonzero seconds count are both set.
        if (start == 0) {
            return;
        }
        if (watchedSeconds == 0) {
            return;
        }
        // Sends the class id and ulid from liveInfo with the current coursewareId, the seconds and
        // both timestamps. liveInfo must be set by the time both checks pass.
        ApiManager.getInstance().liveLookInfo(liveInfo.getClassId(), liveInfo.getUlid(), coursewareId, watchedSeconds, start, end, new LookProgressCallback(this));
    }

}
