/*
 * Runs a live-class room. initView reads the launch extras and wires up the video player and its
 * listeners. initData then requests class info, registers network monitoring and loads the online
 * count. Pushed room messages arrive as CommentEvents and are dispatched by type to update
 * danmaku, the online count, mute state and the live, paused or ended notices. A countdown kept as
 * hours, minutes, seconds and remainingSeconds is advanced once a second by CountdownTicker on
 * uiHandler until it reaches zero. Helper classes in this package read and write the
 * package-private fields directly, so liveStatus, playbackStopped, lastSendTime, lastQuestion and
 * muted are shared state; watch time is uploaded by reportProgress on logout and in onDestroy.
 */
package com.alratix.live.ykt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alratix.EventReporter;
import com.alratix.R;
import com.alratix.bean.YKTInteractBean;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.BaseActivity;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.KeyboardUtil;
import com.alratix.common.util.LogUtils;
import com.alratix.data.NetStateChangeReceiver;
import com.alratix.data.NetworkType;
import com.alratix.data.net.Urls;
import com.alratix.data.live.LiveRepository;
import com.alratix.databinding.ActivityLiveRoomBinding;
import com.alratix.event.CommentEvent;
import com.alratix.live.ykt.fragment.TKTLiveCatalogueFragment;
import com.alratix.live.ykt.fragment.TKTLiveNoticeFragment;
import com.alratix.live.ykt.fragment.YKTLiveInteractFragment;
import com.alratix.live.ykt.player.YKTVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveRoomActivity extends BaseActivity implements NetStateChangeReceiver.NetStateChangeObserver {
    String token;
    int userId;
    ActivityLiveRoomBinding binding;
    OrientationUtils orientationUtils;
    int authentId;
    int classId;
    int lessonId;
    ImageView coverImage;
    String liveUrl; //视频直播地址
    Map<String, String> headers;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    YKTLiveInteractFragment interactFragment;
    TKTLiveNoticeFragment noticeFragment;
    TKTLiveCatalogueFragment catalogueFragment;
    YKTLiveInfo liveInfo;
    ArrayList<YKTLiveInfo.LessonListBean> lessonList;
    /**
     * Epoch milliseconds set when the player reports it is prepared; while it is 0, reportProgress
     * sends nothing.
     */
    long startTime;
    //观看时长
    int watchSeconds;
    /**
     * Set in PlayerStateListener.onPrepared; onDestroy releases the player only when it is true,
     * and configuration changes reach the player only when it is true.
     */
    boolean hasStarted;

    /**
     * Together with lastResumeTime, lets onPause and onResume ignore lifecycle calls that arrive
     * too soon after the last accepted one.
     */
    private long lastPauseTime;
    private long lastResumeTime;
    /**
     * Shared by the chat send in onClick and the danmaku send in ShareAndSendClickListener, so a
     * send on either path starts the 3 s cooldown for both.
     */
    long lastSendTime;
    /**
     * Text of the last danmaku sent; mute commands clear it so the same text can be sent again
     * later.
     */
    String lastQuestion;
    /**
     * Starts at -1, which no branch of updateLiveState handles, so that method does nothing until
     * a status value is assigned.
     */
    int liveStatus = -1;

    /**
     * Set by the error, stop and end paths and cleared in onPrepared; onConfigurationChanged and
     * the type-3 end handling both read it.
     */
    boolean playbackStopped; //回放停止
    private boolean destroyed;   //Activity 已销毁

    String teacherName; //老师名称
    /**
     * Runs countdownTask, which reposts itself here every second, so the loop stops only when
     * countdownTask is removed: at zero in tick, on logout, or in onDestroy.
     */
    Handler uiHandler = new Handler(new PrimaryHandlerCallback(this));

    Runnable pollTask = new DelayedRefreshRunnable(this);
    private Handler secondaryHandler = new Handler(new SecondaryHandlerCallback(this));

    //倒计时，每秒执行一次
    Runnable countdownTask = new CountdownTicker(this);

    //倒计时是否已结束
    boolean classEnded;
    /**
     * Total seconds left, decremented on every tick along with the split fields; a value above 0
     * means the start time has not been reached in updateLiveState and onPlayError.
     */
    long remainingSeconds;
    /**
     * hours, minutes and seconds hold the countdown split by setRemainingTime; tick borrows from
     * minutes and hours when seconds drops below 0.
     */
    private int hours;
    private int minutes;
    private int seconds;
    /**
     * Filled only for logged-out viewers (userId 0 or less), from the first chat message's uname;
     * personal mute commands whose uname equals it are applied to this viewer.
     */
    private String lastSender = "";
    /**
     * True while this viewer may not speak; onClick drops chat sends while it is set, and chat
     * messages under all-mute reapply the muted input only when it is true.
     */
    boolean muted = false;
    /**
     * True until the first type-0 message is handled, so the first chat message seen under
     * all-mute always updates the fragment's input state.
     */
    private boolean firstMessage = true;
    /**
     * Set in onPause and cleared in onResume; while it is true, configuration changes are not
     * passed to the player.
     */
    private boolean paused;
    /**
     * Used only to post and cancel watchTimerTask; the callback handles no messages itself.
     */
    Handler watchTimerHandler = new Handler(message -> false);
    int watchDuration = 0;
    Runnable watchTimerTask = new LiveTimerRunnable(this);

    /**
     * Single clock source for startTime and for the end time passed to reportProgress.
     */
    final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * All seven values travel as Intent extras and are read back in initView, where missing int
     * extras become 0.
     */
    public static void start(Context context, int userId, String token, int authentId, int classId, int lessonId, String liveUrl, String teacherName) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("token", token);
        intent.putExtra("authentId", authentId);
        intent.putExtra("classId", classId);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("liveUrl", liveUrl);
        intent.putExtra("teacherName", teacherName);
        context.startActivity(intent);
    }

    //每秒同步一次
    final void tick() {
        // The zero branch runs once: it stops the loop, promotes the first lesson whose status is
        // 0 to status 1, and rechecks the server unless the push channel already reported live.
        if (seconds == 0 && minutes == 0 && hours == 0 && !classEnded) {
            // 倒计时结束
            uiHandler.removeCallbacks(countdownTask);
            // lessonList must already be loaded, because iterating a null list throws; only the
            // first lesson with status 0 is changed.
            runOnUiThread(() -> {
                // 找出状态为 0 的课程，并将状态改为 1
                for (YKTLiveInfo.LessonListBean lesson : lessonList) {
                    if (lesson.getStatus() == 0) {
                        lesson.setStatus(1);
                        lesson.setBeAboutToLive(false);
                        break;
                    }
                }
                catalogueFragment.setLessons(lessonList);
            });
            // A liveStatus of 1 means the stream was already reported live, so no stream-address
            // refetch is needed.
            if (liveStatus != 1) {
                checkLessonStatus(lessonId);
            }
            classEnded = true;
        } else {
            // Example: from 1:00:00, seconds becomes -1, so minutes becomes -1 with seconds 59;
            // minutes then wraps to 59 and hours drops to 0, giving 0:59:59.
            remainingSeconds--;
            seconds--;
            if (seconds < 0 && (minutes > 0 || hours > 0)) {
                minutes--;
                seconds = 59;
                if (minutes < 0 && hours > 0) {
                    minutes = 59;
                    hours--;
                }
            }
        }
        // After the zero branch the digits are not redrawn, so the last values drawn stay on
        // screen.
        if (!classEnded) {
            refreshTimeViews();
        }
    }

    //获取播放器
    final YKTVideoPlayer getPlayer() {
        return binding.videoPlayer.getFullWindowPlayer() != null
                ? (YKTVideoPlayer) binding.videoPlayer.getFullWindowPlayer()
                : binding.videoPlayer;
    }

    // 直播信息
    private void loadClassInfo() {
        LiveRepository.getInstance().fetchLiveInfo(classId, new LiveRoomInfoCallback(this));
    }

    //根据课程状态进行处理
    final void updateLiveState() {
        //直播未结束
        if (liveInfo.getClassStatus() != 0) {
            return;
        }
        //直播中
        if (liveStatus == 1) {
            checkLessonStatus(lessonId);
        } else if (liveStatus == 0) { // 停止直播/暂停直播
            playbackStopped = true;
            GSYVideoManager.releaseAllVideos();
            getPlayer().release();
            binding.videoPlayer.setVisibility(View.INVISIBLE);
            // 判断是否需要显示等待布局
            if (remainingSeconds <= 0) {
                binding.liveDescText.setText("讲师已暂停直播 请耐心等待!");
                binding.liveDescText.setVisibility(View.VISIBLE);
                binding.liveWaitLayout.setVisibility(View.VISIBLE);
                binding.countDownLayout.setVisibility(View.GONE);
            } else {    //直播时间未到
                binding.liveWaitLayout.setVisibility(View.VISIBLE);
                binding.countDownLayout.setVisibility(View.VISIBLE);
                binding.liveDescText.setVisibility(View.GONE);
            }
        } else if (liveStatus == 2) {//课程结束，直播停止
            GSYVideoManager.releaseAllVideos();
            getPlayer().release();
            playbackStopped = true;
            binding.liveDescText.setText("本场直播已结束，感谢观看");
            binding.liveDescText.setVisibility(View.VISIBLE);
            binding.liveWaitLayout.setVisibility(View.VISIBLE);
            binding.countDownLayout.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Digits are not zero-padded, so five minutes shows as 5 rather than 05.
     */
    private void refreshTimeViews() {
        binding.hourTextView.setText(String.valueOf(hours));
        binding.minuteTextView.setText(String.valueOf(minutes));
        binding.secondText.setText(String.valueOf(seconds));
    }

    @Override
    public void onNetDisconnected() {
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
        getPlayer().getRvHuDong().setVisibility(View.GONE);
        binding.liveDescText.setText("网络已断开  请检查网络链接！");
        binding.liveDescText.setVisibility(View.VISIBLE);
        binding.liveWaitLayout.setVisibility(View.VISIBLE);
        binding.countDownLayout.setVisibility(View.GONE);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.NO_NET_WORK));
        Log.i("-----", "网络已断开");
    }

    @Override
    public boolean isAutoHideKeyboardEnabled() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        loadClassInfo();
        // The receiver registered here is unregistered in onDestroy, while this screen's observer
        // is added in onResume and removed in onPause.
        NetStateChangeReceiver.registerReceiver(this);// 开启网络监听
        loadOnlineNum(lessonId); //直播在线人数统计信息
    }

    @Subscribe
    public void eventAction(CommentEvent event) {
        if (event.getType() == CommentEvent.LIVE_HU_DONG_MESSAGE) {
//            视频直播互动
            if (((YKTInteractBean) event.getData()).getType() == 2) {
//                弹幕
                getPlayer().setDanmakuMessage(activity, (YKTInteractBean) event.getData());
//                学生聊天信息
            } else if (((YKTInteractBean) event.getData()).getType() == 0) {
                YKTInteractBean dataBean = ((YKTInteractBean) event.getData());
//            未登录用户不知道谁发送的信息 取第一条
                if (!(userId > 0) && TextUtils.isEmpty(lastSender))
                    lastSender = dataBean.getUname();
                // Every chat message carries the current online count, which refreshes the header.
                runOnUiThread(() -> {
                    binding.liveCountText.setText("" + dataBean.getOnlineNum());
                });
                //被全员禁言或者被禁言
                if (dataBean.getForbidStauts() == 1) {
//                全员禁言
                    if (dataBean.getForbidType() == 1) {
                        // The fragment's all-mute state is reapplied only on the first message or
                        // while muted is set, but the player overlay is updated on every such
                        // message.
                        if (firstMessage) {
                            interactFragment.onLiveStateChanged(true, false);
                        } else if (muted) {
                            interactFragment.onLiveStateChanged(true, false);
                        }
                        getPlayer().setShutupStatus(true, false);
//                    个人禁言
                    } else if (dataBean.getForbidType() == 2) {
//                    登陆用户 按ID判断是否被禁言
                        if (userId > 0 && dataBean.getStuId().equals(userId + "") || lastSender.equals(dataBean.getUname())) {
                            muted = true;
                            interactFragment.onLiveStateChanged(false, true);
                            getPlayer().setShutupStatus(false, true);
                        }
                    }
                }
                firstMessage = false;
                //接受解禁禁言信息
            } else if (((YKTInteractBean) event.getData()).getType() == 1) {
                // Command messages: forbid status 0 lifts a mute and any other value imposes one;
                // forbid type 1 covers everyone and 2 covers a single user.
                YKTInteractBean cmdInfo = (YKTInteractBean) event.getData();
                //接受解禁禁言信息
                if (cmdInfo.getForbidStauts() == 0) {
                    if (cmdInfo.getForbidType() == 1) {  //全员禁言解除
                        muted = false;
                        // The argument pairs used throughout are (false, false) to re-enable
                        // input, (true, false) for all-mute and (false, true) for a personal mute.
                        interactFragment.onLiveStateChanged(false, false);
                        getPlayer().setShutupStatus(false, false);
                    } else if (cmdInfo.getForbidType() == 2) {
                        if (userId > 0 && cmdInfo.getStuId().equals(userId + "") || lastSender.equals(cmdInfo.getUname())) {
                            muted = false;
                            getPlayer().setShutupStatus(false, false);
                            interactFragment.onLiveStateChanged(false, false);
                        }
                    }
                    //接收禁言信息
                } else {
                    if (cmdInfo.getForbidType() == 1) {  //全员禁言
                        // Clearing lastQuestion lets the same danmaku text be sent again once
                        // speaking is allowed.
                        lastQuestion = "";
                        muted = true;
                        interactFragment.onLiveStateChanged(true, false);
                        getPlayer().setShutupStatus(true, false);
                    } else if (cmdInfo.getForbidType() == 2) {
                        if (userId > 0 && cmdInfo.getStuId().equals(userId + "") || lastSender.equals(cmdInfo.getUname())) {
                            lastQuestion = "";
                            muted = true;
                            getPlayer().setShutupStatus(false, true);
                            interactFragment.onLiveStateChanged(false, true);
                        }
                    }
                }
//                    课程状态信息的变化
            } else if (((YKTInteractBean) event.getData()).getType() == 3) {
//                课程不是进行中的状态直接停止比较状态
                if (liveInfo.getClassStatus() != 0)
                    return;
                // The pushed status becomes the room's liveStatus, which later checks in
                // updateLiveState and onPlayError read.
                liveStatus = ((YKTInteractBean) event.getData()).getStauts();
                if (liveStatus == 1) {
                    // The stream is refetched only while the wait layout is showing; if playback
                    // is already visible, nothing is done.
                    if (binding.liveWaitLayout.getVisibility() == View.VISIBLE) //处于停止直播
                        runOnUiThread(() -> {
                            checkLessonStatus(lessonId);
                        });
                } else if (liveStatus == 2) {//课程结束，直播停止
                    // The ended notice replaces the player only if playback has already stopped; a
                    // stream that is still playing is left running.
                    if (playbackStopped) {
                        runOnUiThread(() -> {
                            if (orientationUtils != null)
                                orientationUtils.backToProtVideo();
                            GSYVideoManager.backFromWindowFull(this);
                            getPlayer().release();
                            binding.liveDescText.setText("本场直播已结束，感谢观看");
                            binding.liveDescText.setVisibility(View.VISIBLE);
                            binding.liveWaitLayout.setVisibility(View.VISIBLE);
                            binding.countDownLayout.setVisibility(View.GONE);
                            binding.videoPlayer.setVisibility(View.INVISIBLE);
                        });
                    }
                }
            } else if (((YKTInteractBean) event.getData()).getType() == 4) {
//                课程被下架
                int code = ((YKTInteractBean) event.getData()).getCode();
                // Only code 902 is handled; other type-4 codes are ignored.
                if (code == 902) {
                    runOnUiThread(() -> {
                        getPlayer().release();
                        binding.liveDescText.setText("该直播已下架 如需帮助请联系客服");
                        binding.liveDescText.setVisibility(View.VISIBLE);
                        binding.liveWaitLayout.setVisibility(View.VISIBLE);
                        binding.countDownLayout.setVisibility(View.GONE);
                    });
                }
            }
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initView() {
        super.initView();
        EventReporter.reportRawEvent("直播观看页停留时长");
        // The binding must exist before any binding access, so this comes ahead of every view
        // setup below.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        //初始化直播数据
        token = getIntent().getStringExtra("token");
        liveUrl = getIntent().getStringExtra("liveUrl");
        teacherName = getIntent().getStringExtra("teacherName");
        // A missing userId becomes 0, which the chat mute checks treat as a logged-out viewer.
        userId = getIntent().getIntExtra("userId", 0);
        authentId = getIntent().getIntExtra("authentId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        binding.videoPlayer.setShrinkImageRes(R.drawable.quit_fullscreen);
        binding.videoPlayer.setEnlargeImageRes(R.drawable.fullscreen);
        headers = new HashMap<>();
        headers.put("Referer", "http://www.live-portal.example/");
        coverImage = new ImageView(this);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Rotation starts disabled and is enabled in PlayerStateListener.onPrepared, so it takes
        // effect only once a stream is ready.
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //是否旋转
        orientationUtils.setEnable(false);
        //禁止滑动改变音量进度光亮
        binding.videoPlayer.setIsTouchWiget(false);
        //全屏触摸屏幕
        binding.videoPlayer.setIsTouchWigetFull(false);
        //是否根据视频尺寸，自动选择竖屏全屏，或者横屏全屏
        binding.videoPlayer.setRotateViewAuto(false);
        binding.videoPlayer.setLockLand(false);
        binding.videoPlayer.setShowFullAnimation(false);
//        设置是否需要锁屏控制
        binding.videoPlayer.setNeedLockFull(true);
//        3秒后自动隐藏控制
        binding.videoPlayer.setDismissControlTime(3000);
        // Hides the keyboard, rotates, opens fullscreen, and one second later scrolls the
        // fullscreen chat list to its newest item through ScrollToBottomTask.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(activity);
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.videoPlayer.startWindowFullscreen(activity,true,true);
            new Handler().postDelayed(new ScrollToBottomTask(this), 1000);
        });
        // Removing before posting keeps at most one watch timer pending. The pause state cancels it.
        binding.videoPlayer.setOnVideoStateListener(state -> {
            if (state == YKTVideoPlayer.CURRENT_STATE_PLAYING) {
                watchTimerHandler.removeCallbacks(watchTimerTask);
                watchTimerHandler.postDelayed(watchTimerTask,1000);
            } else if (state == YKTVideoPlayer.CURRENT_STATE_PAUSE) {
                watchTimerHandler.removeCallbacks(watchTimerTask);
            }
        });

        // The share and danmaku buttons inside the player controls are handled here.
        binding.videoPlayer.setFullScreenListener(new ShareAndSendClickListener(this));

        binding.videoPlayer.setVideoAllCallBack(new PlayerStateListener(this));

        binding.videoPlayer.setLockClickListener(new LiveRoomFullscreenListener(this));
        // ClassStatusListener and LiveRoomFullscreenListener receive the buffering and lock-button
        // callbacks.
        binding.videoPlayer.setPlayingBufferingListener(new ClassStatusListener(this));

        binding.viewPager.addOnPageChangeListener(new LiveRoomPageListener(this));
    }

    public void clearAskContent() {
        binding.askContent.setText("");
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When GSYVideoManager.backFromWindowFull returns true the press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(LiveRoomActivity.this)) {
            return;
        }
        getPlayer().setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tv_send_msg:
                // Taps from muted viewers are dropped without any message.
                if (muted) {
                    return;
                }
                String content = binding.askContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请先输入内容");
                    return;
                }
                // A 3000 ms cooldown: a send at t = 0 blocks both chat and danmaku sends until t =
                // 3000.
                if (System.currentTimeMillis() - lastSendTime < 3000) {
                    showMessage("发言太快了，请稍候再发言");
                    return;
                }
                // The timestamp is recorded before the fragment sends, so the cooldown starts even
                // if that send fails.
                lastSendTime = System.currentTimeMillis();
                interactFragment.sendComment(content);
                break;
            case R.id.ivShare:
                if (ClickUtils.isFastDoubleClick() || liveInfo == null) {
                    return;
                }
                ShareData shareData = ShareManager.getInstance().createShareData();
                // Sharing needs the class info to have been loaded; a tap before that does nothing.
                shareData.setTitle(liveInfo.getClassName());
                // Urls.shareLiveUrl is used as a format string that takes classId.
                shareData.setTitleUrl(String.format(Urls.shareLiveUrl, classId));
                shareData.setText("主讲人:" + teacherName);
                shareData.setDesc(String.format(Urls.shareLiveUrl, classId));
                // A missing or empty image URL falls back to a fixed default image.
                if (TextUtils.isEmpty(liveInfo.getImgUrl())) {
                    shareData.setImageUrl("https://oss.live-portal.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg");
                } else {
                    shareData.setImageUrl(liveInfo.getImgUrl());
                }
                shareData.share(activity);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skips the rest when playback is stopped and GSYVideoManager.isFullState is false.
        if (playbackStopped && !GSYVideoManager.isFullState(activity)) {
            return;
        }
        LogUtils.logInfo("-------onConfigurationChanged");
        KeyboardUtil.hideKeyboard(activity);
        // Only a started player that is not paused is told about the change.
        if (hasStarted && !paused) {
            binding.videoPlayer.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            );
        }
        // Any open share dialog is closed on each configuration change that gets this far.
        ShareManager.getInstance().dismissDialog();
        PlayCourseShareManager.getInstance().dismissDialog();
    }

    @Override
    protected void onDestroy() {
        NetStateChangeReceiver.unregisterReceiver(this);
        // Clearing uiHandler ends the countdown loop, which would otherwise keep reposting itself.
        if (uiHandler != null) { //销毁Handler避免内存溢出
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (secondaryHandler != null) {
            secondaryHandler.removeCallbacksAndMessages(null);
        }
        if (watchTimerHandler != null) {
            watchTimerHandler.removeCallbacksAndMessages(null);
        }
        if (hasStarted)
            getPlayer().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
        destroyed = true;   //销毁Activity
        // reportProgress skips the call when the ticks or startTime are 0.
        reportProgress(watchSeconds, startTime, currentTimeMillis());
        // REFRESH_LIVE_DETAILS is posted to EventBus subscribers as the screen closes.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause within 1 s of the last accepted resume is ignored entirely, including the player
        // pause and the observer removal.
        if (System.currentTimeMillis() - lastResumeTime < 1000)
            return;
        lastPauseTime = System.currentTimeMillis();
        LogUtils.logInfo("-------onPause");
        getPlayer().onVideoPause();
        binding.videoPlayer.getRvHuDong().setVisibility(View.GONE);
        paused = true;
        NetStateChangeReceiver.unregisterObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume within 200 ms of an accepted pause, or within 1 s of the previous accepted
        // resume, is ignored. On first launch both timestamps are 0, so it passes.
        if (System.currentTimeMillis() - lastPauseTime < 200)
            return;
        if (System.currentTimeMillis() - lastResumeTime < 1000)
            return;
        lastResumeTime = System.currentTimeMillis();
        getPlayer().onVideoResume();
        paused = false;
        NetStateChangeReceiver.registerObserver(this);
    }

    //发送问题
    final void sendQuestion(String question) {
        // Called from the danmaku button after lastQuestion has been set; AskTeacherCallback
        // receives the reply.
        showLoading();
        LiveRepository.getInstance().sendMessage(lessonId, question, new AskTeacherCallback(this));
    }

    final void loadOnlineNum(int lessonId) {
        LiveRepository.getInstance().fetchOnlineNum(lessonId, new OnlineStatsCallback(this));
    }

    public void setRecordClickable(boolean isClickable) {
        if (isClickable) {
            binding.askButton.setClickable(true);
        } else {
            binding.askButton.setClickable(false);
        }
    }

//    获取最新lesson 状态
    public void checkLessonStatus(int lessonId) {
        showLoading();
        LiveRepository.getInstance().fetchLiveUrl(lessonId, new RtmpAddressCallback(this));
    }


    final void startCountdown(long initialTime) {
//      初始化时分秒
        if (initialTime > 0) {
            setRemainingTime(initialTime);
//        更新 UI
            refreshTimeViews();
//            启动倒计时，每秒更新一次
            uiHandler.postDelayed(countdownTask, 1000);
        }
    }

//    修改发送信息输入框状态 输入框的状态
    public void setInputState(boolean isAvailable, int speechStatus) {
        // speechStatus 1 is a personal mute and 2 is all-mute, and both clear the text; 0 restores
        // the normal hint, and any other value keeps the current hint.
        if (speechStatus == 1) {
            binding.askContent.setHint("您已被禁言");
            binding.askContent.setText("");
        } else if (speechStatus == 2) {
            binding.askContent.setHint("全员禁言中");
            binding.askContent.setText("");
        } else if (speechStatus == 0) {
            binding.askContent.setHint("向老师提问");
        }
        // When input is unavailable the button is greyed and the box can take neither focus nor
        // touch focus.
        if (!isAvailable) {
            binding.askButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ccc_4dp));
            binding.askButton.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.askContent.setEnabled(false);
            binding.askContent.setFocusable(false);
            binding.askContent.setEnabled(false);
            binding.askContent.setFocusableInTouchMode(false);
        } else {
            binding.askButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
            binding.askButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.askContent.setEnabled(true);
            binding.askContent.setFocusable(true);
            binding.askContent.setEnabled(true);
            binding.askContent.setFocusableInTouchMode(true);
        }
    }

    public void setRemainingTime(long initialTime) {
//        将时间初值转化为时分秒初值
        hours = (int) initialTime / 3600;
        minutes = (int) ((initialTime % 3600) / 60);
        seconds = (int) (initialTime % 60);
    }

//    提交观看时长
    final void reportProgress(int watchSeconds, long startTime, long endTime) {
        if (startTime == 0 || watchSeconds == 0) return;
        LiveRepository.getInstance().updateLookTime(lessonId, 0, watchSeconds, startTime, endTime, new EmptyLiveCallback(this));
    }

    @Override
    public void onNetworkChanged(NetworkType networkType) {
        EventBus.getDefault().post(new CommentEvent(CommentEvent.IS_NET_WORK));
        switch (networkType) {
            case NETWORK_2G:
            case NETWORK_3G:
            case NETWORK_4G:
            case NETWORK_WIFI:
            case NETWORK_UNKNOWN:
                binding.liveDescText.setVisibility(View.GONE);
                binding.liveWaitLayout.setVisibility(View.GONE);
                getPlayer().onVideoResume();
                break;
            default:
                break;
        }
    }

    @Override
    public void eventAction(MyLogoutEvent event) {
        // The base logout handling runs first; then the countdown stops, playback is released and
        // the watch time is reported.
        super.eventAction(event);
        if (uiHandler != null) {
            uiHandler.removeCallbacks(countdownTask);
        }
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
        getPlayer().getRvHuDong().setVisibility(View.GONE);
        reportProgress(watchSeconds, startTime, currentTimeMillis());
    }
}
