/*
 * Plays the sections of a course from the learner's study history. While it plays, it reports
 * study progress over a socket and applies face capture, verification codes, pop-up questions and
 * the exam entry. Loading runs as a chain of presenter calls. `initData` asks for capture
 * settings, then `showCapturePicInfo` loads the history detail, `showCourseDetails` loads the
 * purchase detail, and `showCourseDetailsPage` merges the two and calls `renderCourseList`, or
 * only `updateProgress` when the load was a progress refresh. `renderCourseList` builds the
 * chapter list and starts the video or the ad. Helper classes built with `this` (listeners, timer
 * tasks, socket result handlers) read and change the package-visible fields, so those fields are
 * state shared between the activity and its callbacks. The static `instance`, `studyTracker`,
 * `captureInterval` and `wifiAllowed` are shared across instances.
 */
package com.alratix.studyhistory.activity;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JZUserAction;

import com.alratix.MyJzvdStd;
import cn.jzvd.CustomMediaPlayer.JZMediaIjkplayer;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.alratix.AnalyticsHelper;
import com.alratix.MyADVideoPlayer;
import com.alratix.R;
import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.HistoryCourseDetailBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.card.activity.TestH5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.net.Urls;
import com.alratix.data.ApiManager;
import com.alratix.data.SocketClient;
import com.alratix.databinding.ActivityCourseWatchDetailBinding;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.dialog.CourseVerifyCodeDialog;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.dialog.PlayQuestionDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.studyhistory.ChangeCourseUrlDialogHistory;
import com.alratix.studyhistory.request.HistoryCoursePresenter;
import com.alratix.studyhistory.adapter.StudyCourseAdapter;
import com.alratix.studyhistory.view.CourseDetailView;
import com.alratix.widget.CameraPreview;
import com.alratix.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseWatchDetailActivity extends BaseActivity<CourseDetailView, HistoryCoursePresenter> implements View.OnClickListener, CourseDetailView, SocketClient.SocketClientListener {
    /**
     * Set in `initView` and cleared the first time the screen is left, by back press or pause, so
     * other code can reach the live screen through it.
     */
    public static CourseWatchDetailActivity instance;
    /**
     * Socket used to send study records. Every send is guarded by a check on `connected`, and it
     * is disconnected on destroy or logout.
     */
    static SocketClient studyTracker;
    /**
     * Seconds of required study between two face captures, computed in `renderCourseList` and used
     * to turn played seconds into a capture count.
     */
    static int captureInterval;
    /**
     * When true, `onResume` leaves the inline player paused instead of resuming it.
     */
    public boolean playbackLocked;
    /**
     * Adapter position of the section last started through `playWare`; -1 until then.
     */
    public int playingPosition = -1;
    /**
     * Adapter position of the last clicked section. It is kept so the mobile-data dialog can play
     * the same item after the user confirms.
     */
    public int clickedPosition = -1;
    /**
     * Starts false; set and read only outside the code shown here.
     */
    public boolean isReady = false;
    /**
     * Once the user accepts playing on mobile data, this stays true for the process, so later
     * section clicks skip the prompt.
     */
    public static boolean wifiAllowed;
    /**
     * Id of the section being played. Study records, question loading and `switchWare` all key on
     * it, and it can briefly differ from `currentWare` while a switch is in progress.
     */
    int currentWareId;
    /**
     * Orientation helper for the ad player. It is built with auto-rotation disabled and driven
     * only by the ad player's fullscreen button.
     */
    OrientationUtils adHelper;
    /**
     * Course id read from the launch extras and used for capture, question and comment requests.
     */
    int courseId;
    ActivityCourseWatchDetailBinding binding;
    private ApiManager dataManager;
    private LinearLayoutManager layoutManager;
    /**
     * Makes sure the first leave, by back or pause, clears `instance` and the playing flag only
     * once.
     */
    boolean isLeaving;
    /**
     * Never assigned or read in this class.
     */
    boolean isFirstResume;
    /**
     * When true, `onDestroy` also releases the ad player.
     */
    boolean adShowing;
    /**
     * True while an ad should play in place of the course video. `hideAdView` and the ad feedback
     * event clear it.
     */
    private boolean adPending;
    /**
     * Tracks whether the activity is between `onPause` and `onResume`.
     */
    private boolean isPaused;
    private ImageView thumbView;
    /**
     * Address of the ad video; an empty value means no ad is played even when `adPending` is set.
     */
    private String adUrl;
    StudyCourseAdapter courseAdapter;
    PlanDetailDialog planDetailDialog;
    /**
     * Course detail from the history request. Later requests copy fields into this same object
     * instead of replacing it, so the ware list and watch times stay.
     */
    HistoryCourseDetailBean courseDetail;
    /**
     * Key from the supervision rule, passed on to the verification code dialog.
     */
    String configKey;
    /**
     * Verification points with their play times; only the last entry is checked, to see whether a
     * verification is still owed.
     */
    List<TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean> coursePlayTimeList;
    /**
     * Seconds between verification checks: required study seconds divided by the total
     * verification count.
     */
    int verifyInterval;
    /**
     * Position of the played time inside the current verification interval.
     */
    int verifyRemainder;
    /**
     * Face capture confirmation dialog. `showCaptureDialog` checks it so a second dialog is not
     * stacked on one that is showing.
     */
    SimpleTwoClickDialog confirmDialog;
    /**
     * Set by the refresh-progress event, so the next detail response only redraws progress instead
     * of rebuilding the list and restarting playback.
     */
    private boolean refreshProgress;
    /**
     * Holds the single course id (ucid) used to reload purchase details.
     */
    private List<Integer> courseIds;
    /**
     * Front camera opened for face capture.
     */
    Camera camera;
    /**
     * Capture settings: whether capture is on, how many captures are required, and how many are
     * done.
     */
    CapturePicInfo capturePicInfo;
    CountDownTimer captureTimer;
    /**
     * Set once the played seconds reach the next capture point, and cleared when a capture is
     * accepted.
     */
    boolean needCapture;
    ChangeCourseUrlDialogHistory changeUrlDialog;
    /**
     * Seconds studied in this session. It is added to the saved watch time when progress is drawn.
     */
    int studyingTime;
    /**
     * Never assigned or read in this class.
     */
    long elapsedTime;
    /**
     * History record id from the launch extras, used to load the course detail.
     */
    private int historyId;
    private TextView courseNameView;
    private TextView progressNumberView;
    private ImageView progressLogoView;
    private TextView countCountView;
    private CircleProgressView progressView;
    /**
     * Visible rows: every chapter header, plus the sections of open chapters placed right after
     * their header. The adapter shows this list, so inserting or removing rows here changes the
     * screen after a notify.
     */
    private List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> displayItems = new ArrayList<>();
    /**
     * Every header and every section in order, whether its chapter is open or not.
     */
    List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> allItems = new ArrayList<>();
    /**
     * Sections only, in course order. Previous/next navigation and study records use this list.
     */
    private List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> wareItems = new ArrayList<>();
    /**
     * Scratch list for the chapter being built; a new one is created for each chapter and stored
     * in `groupedWares`.
     */
    private List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> currentGroup = new ArrayList<>();
    /**
     * Chapter index to that chapter's sections. The key matches the `position` of the header and
     * of each of its sections.
     */
    private Map<Integer, List<HistoryCourseDetailBean.CoursewareListBean.WareListBean>> groupedWares = new HashMap<>();
    private boolean isCommented = false;
    /**
     * Starts at -1. `onDestroy` posts the history refresh event only once this has become
     * non-negative.
     */
    int ticksSinceRest = -1;
    /**
     * False until the first `playWare`. After that, switching sections first saves the watch
     * position of the section being left.
     */
    private boolean hasPlayed = false;
    /**
     * Never read or written in this class.
     */
    private List<CourseStartListModel.DataBean.ListBean> courseStartList = new ArrayList<>();
    /**
     * Set and read only outside the code shown here.
     */
    boolean pendingSeek = false;
    /**
     * Set when `switchWare` moves to the next section, so the next socket disconnect is taken as
     * part of the switch and skips cleanup.
     */
    boolean autoNextPending = false;
    /**
     * Set and read only outside the code shown here.
     */
    boolean isTimingOut = false;
    /**
     * Play times at which questions pop up, kept at the same indexes as `questions`.
     */
    List<Integer> questionPointTimes = new ArrayList<>();
    private List<CourseQuestionModel> questions = new ArrayList<>();
    /**
     * Section id of the last study record built. `onDisconnect` compares it with the current
     * section before tearing playback down.
     */
    int pendingWareId;
    /**
     * Whether the exam uses a fixed paper; passed to the exam screen.
     */
    private boolean isPaperMode;
    HistoryCourseDetailBean.CoursewareListBean.WareListBean currentWare;
    /**
     * Never used in this class.
     */
    int playRetryCount;
    private Timer progressTimer;
    /**
     * Target section chosen by `switchWare`. It is not reset between calls, so it keeps the last
     * target.
     */
    HistoryCourseDetailBean.CoursewareListBean.WareListBean nextWare;
    /**
     * Play time of the question to show. `showQuestionDialog` looks it up in `questionPointTimes`
     * and then resets it to 0.
     */
    int questionIndex;
    /**
     * Pop-up question switch from the launch extras, later replaced by the purchase detail; only 1
     * turns questions on.
     */
    int popQuestion;
    /**
     * Adapter of the last clicked row, kept so the mobile-data dialog can call `playWare` later.
     */
    private BaseQuickAdapter pendingAdapter;
    /**
     * Never used in this class.
     */
    int pendingCaptureType;
    /**
     * Played seconds used for the capture and verification thresholds.
     */
    int playedSeconds;
    /**
     * Key copied into every study record.
     */
    String studyKey;

    /**
     * Returns a boxed `Long`, so callers that use it as a primitive unbox it.
     */
    final Long getCurrentTimeMillis() {
        //当前系统时间的毫秒值
        return System.currentTimeMillis();
    }

    /**
     * Cancels any timer first, so only one report task ever runs. The task first runs after 4 s
     * and then every 4 s, on the `Timer` thread rather than the UI thread.
     */
    final void startProgressTimer() {
        stopProgressTimer();
        progressTimer = new Timer();
        progressTimer.schedule(new ProgressReportTask(this), 4000L, 4000L);
    }

    /**
     * Both lists are cleared before reloading, so the point times `showQuestionList` appends line
     * up index by index with the new questions. Nothing loads unless pop-up questions are on
     * (value 1).
     */
    private void requestPopQuestion() {
        if (popQuestion == 1) {
            questionPointTimes.clear();
            questions.clear();
            presenter.loadQuestions(currentWareId, courseId, 0);
        }
    }

    /**
     * Leaves fullscreen first so the dialog shows over the inline screen, then pauses. The
     * question is found at the index of `questionIndex` in `questionPointTimes`, and closing the
     * dialog resumes playback.
     */
    final void showQuestionDialog() {
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.backPress();
        }
        binding.jzVideo.goOnPlayOnPause();
        CourseQuestionModel courseQuestionModel = questions.get(questionPointTimes.indexOf(questionIndex));
        PlayQuestionDialog questionDialog = new PlayQuestionDialog(activity, () -> binding.jzVideo.goOnPlayOnResume());
        questionDialog.showSafely();
        questionDialog.setQuestion(courseQuestionModel);
        // Resetting to 0 keeps the same point time from matching again until a new one is set.
        questionIndex = 0;
    }

    final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * Rebuilds the chapter list from `courseDetail` and starts playback; only the first detail
     * response reaches it, refreshes go to `updateProgress`. It checks whether a capture is
     * already due, builds the flat and grouped lists, opens the chapter that holds the resume
     * section, sets up the player at the saved position, styles the comment and exam buttons, then
     * loads questions and plays the ad or the course.
     */
    private void renderCourseList() {
        // A watch time of 0 means nothing is recorded yet, so the learner is told that recording
        // starts after 5 seconds of viewing.
        if (courseDetail.getLookTime() == 0) {
            showMessage("观看5秒后开始记录学习进度");
        }
        // Required study time in seconds, from minutes: 45 minutes gives 2700.
        int examTimeSec = courseDetail.getExaminationTime() * 60;
        if (capturePicInfo != null && capturePicInfo.getIsOpen() == 1) {
            // Captures are spread evenly with a gap at each end. For example, 2700 s and 2
            // captures give 2700 / 3 = 900. With no captures done, 950 played seconds is past 900,
            // so one is due. With one done, the next is due at 900 × 2 = 1800.
            captureInterval = examTimeSec / (capturePicInfo.getCaptureTimes() + 1);
            if (capturePicInfo.getCapturedNum() == 0 && playedSeconds >= captureInterval) {
                needCapture = true;
            } else if (capturePicInfo.getCapturedNum() != 0) {
                if (playedSeconds >= captureInterval * (capturePicInfo.getCapturedNum() + 1)) {
                    needCapture = true;
                }
            }
        }

        // Cleared first so a second render does not duplicate rows.
        displayItems.clear();
        allItems.clear();
        wareItems.clear();
        // An empty chapter list ends the screen with a message to contact support, and nothing
        // below runs.
        if (courseDetail.getCoursewareList().size() == 0) {
            showMessage("当前课程数据有误，请联系客服");
            finish();
            return;
        }
        // These default to the first section of the first chapter. A section with `lookKnotStatus`
        // 1 replaces them, and when several are marked the last one wins.
        int clickPosition = 0;
        int playingIndex = 0;
        int totalWare = 0;
        for (int i = 0; i < courseDetail.getCoursewareList().size(); i++) {
            totalWare += courseDetail.getCoursewareList().get(i).getWareList().size();
            // Header rows are new beans with type 1 and `position` set to the chapter index.
            // Sections are the server beans marked type 2, numbered from 1 within the chapter and
            // given the same `position`, which is how a section finds its header and its
            // `groupedWares` entry.
            HistoryCourseDetailBean.CoursewareListBean.WareListBean level1WareItem = new HistoryCourseDetailBean.CoursewareListBean.WareListBean();
            level1WareItem.setSorts(courseDetail.getCoursewareList().get(i).getSorts());
            level1WareItem.setItemType(1);
            level1WareItem.setPosition(i);
            // Only the final chapter header is flagged as the last title.
            if (i == courseDetail.getCoursewareList().size() - 1) {
                level1WareItem.setLastTitle(true);
            }
            displayItems.add(level1WareItem);
            allItems.add(level1WareItem);
            currentGroup = new ArrayList<>();
            for (int j = 0; j < courseDetail.getCoursewareList().get(i).getWareList().size(); j++) {
                HistoryCourseDetailBean.CoursewareListBean.WareListBean level2WareItem = courseDetail.getCoursewareList().get(i).getWareList().get(j);
                level2WareItem.setItemType(2);
                level2WareItem.setCsection(j + 1);
                level2WareItem.setPosition(i);
                if (level2WareItem.getLookKnotStatus() == 1) {
                    clickPosition = i;
                    playingIndex = j;
                }
                currentGroup.add(level2WareItem);
                wareItems.add(level2WareItem);

                allItems.add(level2WareItem);
            }
            groupedWares.put(level1WareItem.getPosition(), currentGroup);

        }
        // At this point `displayItems` holds only headers, so index `clickPosition` is that
        // chapter's header, and its sections are inserted right after it.
        displayItems.get(clickPosition).setOpen(true);
        groupedWares.get(clickPosition).get(playingIndex).setPlaying(true);
        currentWare = groupedWares.get(clickPosition).get(playingIndex);
        currentWareId = currentWare.getId();
        displayItems.addAll(clickPosition + 1, groupedWares.get(clickPosition));
        courseAdapter.notifyDataSetChanged();
        // Adapter index of the resume section: the headers before it, its own header, then its
        // index. Chapter 2, section index 1 gives 1 + 2 + 1 = 4.
        courseAdapter.setOpenPosition(playingIndex + clickPosition + 1);
        // Scrolls only when the resume row lies past index 4, since earlier rows are already on
        // screen.
        if (groupedWares.get(clickPosition).indexOf(currentWare) + clickPosition + 1 > 4) {
            binding.recyclerView.smoothScrollToPosition(clickPosition + groupedWares.get(clickPosition).indexOf(currentWare) + 1);
        }
        // The mp4 address is preferred, with the m3u8 address as fallback. The saved watch time is
        // stored in milliseconds under that address so the player starts from there: 120 s becomes
        // 120000.
        String resumeUrl = currentWare.getMp4Url() != null ? currentWare.getMp4Url() : currentWare.getM3u8Url();
        JZUtils.saveProgress(activity, resumeUrl, currentWare.getLookTime() * 1000);
        binding.jzVideo.setAutoPlay(true);
        binding.jzVideo.setUp(resumeUrl, currentWare.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
        // Loads the thumbnail from an empty address.
        ImageLoader.loadImage(activity, binding.jzVideo.thumbImageView, "");
        binding.jzVideo.setVisibility(View.VISIBLE);
        courseAdapter.setNewData(displayItems);
        courseNameView.setText(courseDetail.getClassName());
        countCountView.setText("共" + courseDetail.getCoursewareList().size() + "章， " + totalWare + "节课");
        // No watch time yet shows a greyed comment button. Otherwise the button shows
        // already-commented (grey) or can-comment (red), depending on `isComment`.
        if (courseDetail.getLookTime() == 0) {
            binding.firstText.setText("评价");
            binding.firstText.setTextColor(getResources().getColor(R.color.black_66));
            binding.firstText.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
        } else {
            if (courseDetail.getIsComment() == 1) {
                binding.firstText.setText("已评价");
                binding.firstText.setTextColor(getResources().getColor(R.color.black_66));
                binding.firstText.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
            } else {
                binding.firstText.setText("可评价");
                binding.firstText.setTextColor(getResources().getColor(R.color.white));
                binding.firstText.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            }
        }

        // No paper id hides the exam button. Otherwise it is enabled only when papers remain and
        // the saved watch time covers the required seconds, for example 2700 watched of 45
        // minutes.
        if (courseDetail.getPaperId() == 0) {
            binding.secondText.setEnabled(false);
            binding.secondText.setVisibility(View.INVISIBLE);
        } else {
            if ((courseDetail.getPaperNum() > 0) && (courseDetail.getLookTime() >= (courseDetail.getExaminationTime() * 60))) {
                binding.secondText.setVisibility(View.VISIBLE);
                binding.secondText.setTextColor(getResources().getColor(R.color.white));
                binding.secondText.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.secondText.setEnabled(true);
            } else {
                binding.secondText.setVisibility(View.VISIBLE);
                binding.secondText.setTextColor(getResources().getColor(R.color.white));
                binding.secondText.setBackground(getResources().getDrawable(R.drawable.bg_gray_gradient_4dp));
                binding.secondText.setPadding(0, 3, 0, 0);
                binding.secondText.setEnabled(false);
            }
        }

        // Questions and progress are prepared before playback begins. The ad plays first only when
        // one is pending and its address is not empty.
        requestPopQuestion();
        updateProgress();
        if (adPending && !TextUtils.isEmpty(adUrl)) {
            playAdVideo();
        } else {
            binding.jzVideo.startVideo();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    protected int getLayoutId() {
        return R.layout.activity_course_watch_detail;
    }

    /**
     * Shrinks the countdown text from 3× to normal size around its centre over one second and
     * keeps the final scale.
     */
    final void startScaleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        binding.countDownText.startAnimation(scaleAnimation);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        courseId = bundle.getInt("cid");
        historyId = bundle.getInt("historyId");
        popQuestion = bundle.getInt("popQuestion");
        // First step of the loading chain; its result arrives in `showCapturePicInfo`.
        presenter.loadCapturePic(courseId, 0);
        View inflate = getLayoutInflater().inflate(R.layout.heder_course_watch_details, null);
        initHeaderView(inflate);
        courseAdapter = new StudyCourseAdapter(displayItems);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        courseAdapter.addHeaderView(inflate);
        binding.recyclerView.setAdapter(courseAdapter);
        // Header rows (type 1 or 3) open or close their chapter. Any other row is a section and
        // may start playback.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            pendingAdapter = adapter;
            HistoryCourseDetailBean.CoursewareListBean.WareListBean wareListBean = (HistoryCourseDetailBean.CoursewareListBean.WareListBean) adapter.getData().get(position);
            // Opening inserts the chapter's sections right after the clicked header, and closing
            // removes that same group, so the list keeps its header-then-sections shape.
            if (wareListBean.getItemType() == 1 || wareListBean.getItemType() == 3) {
                if (wareListBean.isOpen()) {
                    wareListBean.setOpen(false);
                    displayItems.removeAll(groupedWares.get(wareListBean.getPosition()));
                    courseAdapter.notifyDataSetChanged();
                } else {
                    // Taken before the insert: when the clicked header was the last row, the list
                    // scrolls so the new sections come into view.
                    boolean isLastItem = adapter.getData().size() == position + 1;
                    wareListBean.setOpen(true);
                    displayItems.addAll(position + 1, groupedWares.get(wareListBean.getPosition()));
                    courseAdapter.notifyDataSetChanged();
                    if (isLastItem) {
                        scrollToPosition(layoutManager, position + 1);
                    }
                }
            } else {
                // Refunded count at or above the purchased count blocks viewing.
                if (courseDetail.getNum() <= courseDetail.getAppointNum()) {
                    new SimpleCommonDialog(activity, "您的课程正在申请退款，不能观看！", "提示", null).showSafely();
                    return;
                }
                clickedPosition = position;
                // When the player is paused, any section click resumes the paused video instead of
                // switching to the clicked section.
                if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PAUSE) {
                    binding.jzVideo.onEvent(JZUserAction.ON_CLICK_RESUME);
                    JZMediaManager.start();
                    binding.jzVideo.onStatePlaying();
                } else {
                    // Clicking the section that is already playing does nothing.
                    if (wareListBean.isPlaying() && binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PLAYING) {
                        // 如果已经在播放同一个视频，不需要重新播放
                        return;
                    }
                    if (JZUtils.isWifiConnected(activity) || wifiAllowed) {
                        // 当前是WiFi或已允许移动数据播放
                        playWare(pendingAdapter, clickedPosition);
                    } else {
                        // 非WiFi环境提示用户
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
                        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // After the user confirms, ApiManager.isNetworkAvailable(activity) is checked again. If it is
                            // false, playback is torn down and a network message is shown instead
                            // of playing.
                            if (!ApiManager.isNetworkAvailable(activity)) {
                                Jzvd.backPress();
                                binding.jzVideo.onCompletion();
                                Jzvd.releaseAllVideos();
                                showMessage("网络连接失败，请检查网络连接");
                            } else {
                                // Stored for the whole process, so later clicks skip the
                                // mobile-data prompt.
                                wifiAllowed = true;
                                playWare(pendingAdapter, clickedPosition);
                            }
                        });
                        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                        builder.setOnCancelListener(dialog -> dialog.dismiss());
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            }
        });
        // 视频开始播放回调部分
        binding.jzVideo.setStartPlayListener(() -> {
            // Returning false stops the video from starting, both when the network is down and
            // when a refund blocks viewing.
            if (!ApiManager.isNetworkAvailable(activity)) {
                Jzvd.goOnPlayOnPause();
                showMessage("网络连接失败，请检查网络状态");
                return false;
            }
            if (courseDetail.getNum() <= courseDetail.getAppointNum()) {
                new SimpleCommonDialog(CourseWatchDetailActivity.this, "您的课程正在申请退款，不能观看！", "提示", null).showSafely();
                return false;
            }
            return true;
        });
        // 视频播放状态改变回调部分
        binding.jzVideo.setPlayStatusListener(new VideoStateListener2(this));
        // 视频播放进度改变回调
        binding.jzVideo.setOnPlayTimeListener(new CourseProgressListener(this));

    }

    @Override
    protected void initView() {
        super.initView();
        AnalyticsHelper.logEvent(activity, "history_study_course");
        // Binds the layout and exposes the activity to it for click bindings.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setData(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        presenter = new HistoryCoursePresenter(this);
        instance = this;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Player height is 9/16 of the screen width, with integer division done first: 1080 gives
        // 67 × 9 = 603 px.
        layoutParams.height = (ScreenUtils.getScreenWidth() / 16) * 9;
        binding.jzVideo.setLayoutParams(layoutParams);
        // The ad skip layout gets the same size as the video area.
        initAdPlayer(layoutParams);
        RelativeLayout.LayoutParams cameraLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cameraLayoutParams.height = ScreenUtils.dp2px(120);
        cameraLayoutParams.width = ScreenUtils.dp2px(90);
        // Places the 90×120 dp capture preview 30 dp from the left edge and 20 dp below the bottom
        // of the video area.
        cameraLayoutParams.setMargins(ScreenUtils.dp2px(30), (ScreenUtils.getScreenWidth() / 16) * 9 + ScreenUtils.dp2px(20), 0, 0);
        binding.cameraFrame.setLayoutParams(cameraLayoutParams);
        // Releases any earlier video before setting the global player engine and orientations.
        // These settings are static and affect every Jzvd player in the process.
        Jzvd.releaseAllVideos();
        Jzvd.setMediaInterface(new JZMediaIjkplayer());
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        dataManager = ApiManager.getInstance();
    }

    @Override
    public void onBackPressed() {
        if (adHelper != null) {
            adHelper.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
        if (!isLeaving) {
            instance = null;
            isLeaving = true;
        }
    }

    @Override
    public void showCapturePicInfo(CapturePicInfo info) {
        this.capturePicInfo = info;
        presenter.loadCourseDetail(historyId);
    }

    @Override
    public void showQuestionList(ArrayList<CourseQuestionModel> response) {
        if (response != null && response.size() > 0) {
            questions = response;
            for (CourseQuestionModel question : questions) {
                questionPointTimes.add(question.getPointTime());
            }
        }
    }

    @Override
    public void showSupervisionRule(TrainSupervisionRulerModel supervisionRulerModel) {
        int allVerifyCount = supervisionRulerModel.getData().getAllVerifyCount();
        configKey = supervisionRulerModel.getData().getConfigKey();
        if (allVerifyCount > 0) {
            //各验证节点的播放时间
            coursePlayTimeList = supervisionRulerModel.getData().getCoursePlayTimeList();
            if (coursePlayTimeList != null && coursePlayTimeList.size() > 0) {
                TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean bean = coursePlayTimeList.get(coursePlayTimeList.size() - 1);
                int isVerify = bean.getIsVerify();
                if (isVerify == 0) {
                    new CourseVerifyCodeDialog(activity, configKey, bean.getPlayTime(), () -> binding.jzVideo.goOnPlayOnResume()).showSafely();
                }
            }

            //根据总的验证次数算出验证间隔
            verifyInterval = (courseDetail.getExaminationTime() * 60) / allVerifyCount;
            //根据播放时长算出下一次验证的余数值
            if (playedSeconds > 0 && verifyInterval > 0) {
                // verifyInterval spreads allVerifyCount checks over the required seconds, for
                // example 2700 / 3 = 900. The remainder uses playedSeconds - 1, so playing exactly
                // to a boundary gives 899 rather than 0, and 1000 s gives 99. This only runs when
                // playedSeconds and verifyInterval are positive; otherwise verifyRemainder keeps its previous value.
                verifyRemainder = (playedSeconds - 1) % verifyInterval;
            }
        }
    }

    @Override
    public void onCaptureSubmitted(int code, int captureType) {
        dismissLoading();
        if (code == 200) {
            if (captureType == 0) {
                ToastUtils.showShort("恭喜您完成此次信息采集");
                if (captureInterval != 0) {
                    // The captures done are recomputed from played time instead of incremented:
                    // 1850 s with a 900 s interval gives 2.
                    capturePicInfo.setCapturedNum(playedSeconds / captureInterval);
                }
                needCapture = false;
                binding.jzVideo.goOnPlayOnResume();
            } else {
                TestH5Activity.startRandomTest(activity, courseDetail.getClassName(), 0, courseDetail.getUcid(), courseDetail.getSnum(), isPaperMode);
            }
        } else if (code == 10002) {
            if (captureInterval != 0) {
                capturePicInfo.setCapturedNum(playedSeconds / captureInterval);
            }
            ToastUtils.showShort("恭喜您完成信此次息采集");
            needCapture = false;
            binding.jzVideo.goOnPlayOnResume();
        }
    }

    /**
     * Pauses study and asks for face capture. Type 0 is the study capture and type 1 is the
     * capture before the exam. The stop record (type 2) is sent and the report timer stopped
     * before the check for an open dialog, so both happen even when no new dialog opens.
     */
    final void showCaptureDialog(int type) {
        stopProgressTimer();
        if (studyTracker != null && studyTracker.connected) {
            studyTracker.send(buildStudyRecord(2));
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        if (changeUrlDialog != null) {
            changeUrlDialog.dismiss();
        }

        // Leaves fullscreen so the dialog is visible.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.backPress();
        }
        binding.jzVideo.goOnPlayOnPause();
        confirmDialog = new SimpleTwoClickDialog(activity);
        confirmDialog.showSafely();
        // The confirm button ends study for type 0 or cancels for type 1, and the cancel button is
        // labelled to start capture. `CameraRequestCallback` gets the type and reacts to both
        // buttons.
        confirmDialog.setConfirmText(type == 0 ? "结束学习" : "取消");
        confirmDialog.setTitleText("提示");
        confirmDialog.setCancelText("开始采集");
        if (type == 0) {
            confirmDialog.setContentText("应学习监管要求，需要对您进行人脸信息采集，请注视摄像头，并保持衣装端正。");
        } else {
            confirmDialog.setContentText("尊敬的学员您好，应政策要求，我们需对您进行人脸信息采集，如非本人考试，将取消您的考试成绩。");
        }
        // The dialog cannot be dismissed by touch or back, so the learner has to pick one of the
        // two buttons.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setOnConfirmCancelListener(new CameraRequestCallback(this, type));
    }

    /**
     * Shows the capture area, opens a front-facing camera found by scanning all cameras, adds its
     * preview, starts autofocus on a separate thread, and runs a 6-second countdown with 1-second
     * ticks that carries the capture type.
     */
    final void startFaceCapture(int captureType) {
        binding.actionLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "即将开始采集状态，请对准摄像头", Toast.LENGTH_LONG).show();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);
            }
        }
        CameraPreview mPreview = new CameraPreview(this, camera);
        binding.cameraFrame.addView(mPreview);
        Thread autofocusThread = new Thread(new CameraFocusTask2(this));
        // 启动线程
        autofocusThread.start();

        startScaleAnimation();

        captureTimer = new CaptureCountDownTimer(this, 6000, 1000, captureType).start();
    }

    @Override
    public void showCourseDetails(List<HistoryCourseDetailBean> courseDetailBeans) {
        courseDetail = courseDetailBeans.get(0);
        courseIds = new ArrayList<>();
        courseIds.add(courseDetail.getUcid());
        presenter.loadCourseDetails(courseIds, false);
    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
        finish();
    }

    @Override
    protected void onDestroy() {
        stopProgressTimer();
        if (studyTracker != null && studyTracker.connected) {
            // 发送学习记录并关闭连接
            studyTracker.send(buildStudyRecord(2));
            studyTracker.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        if (captureTimer != null) {
            captureTimer.cancel();
        }

        // The history list is notified only when ticksSinceRest is non-negative.
        if (ticksSinceRest >= 0) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.COURSE_HISTORY_EVENT));
        }
        if (adShowing) {
            getVideoPlayer().release();
        }
        if (adHelper != null) {
            adHelper.releaseListener();
        }

        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void eventAction(MyLogoutEvent event) {
        super.eventAction(event);
        stopProgressTimer();
        if (studyTracker != null && studyTracker.connected) {
            // 发送学习记录并关闭连接
            studyTracker.send(buildStudyRecord(2));
            studyTracker.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
    }

    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE) {
            refreshProgress = true;
            presenter.loadCourseDetails(courseIds, false);
        } else if (event.getType() == CommentEvent.COMMENT_COURSE_SUCCESS) {
            isCommented = true;
            binding.firstText.setText("已评价");
            binding.firstText.setTextColor(getResources().getColor(R.color.black_66));
            binding.firstText.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
        } else if (event.getType() == CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS) {
            adPending = false;
            getVideoPlayer().release();
            binding.adVideoLayout.finishAdView.setVisibility(View.VISIBLE);
            binding.adVideoLayout.skipText.setVisibility(View.GONE);
            binding.adVideoLayout.clickOverlay.setVisibility(View.GONE);
        } else if (event.getType() == CommentEvent.DELETE_COMMENT_NOTIFY) {
            isCommented = false;
            binding.firstText.setText("可评价");
            binding.firstText.setTextColor(getResources().getColor(R.color.white));
            binding.firstText.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
        }
    }

    @Override
    protected void onPause() {
        getVideoPlayer().onVideoPause();
        isPaused = true;
        binding.actionLayout.setVisibility(View.GONE);
        Jzvd.goOnPlayOnPause();
        if (captureTimer != null) {
            captureTimer.cancel();
        }
        super.onPause();
        if (!isLeaving) {
            instance = null;
            isLeaving = true;
            if (currentWare != null && currentWare.getId() == currentWareId) {
                currentWare.setPalyStatus(false);
                courseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        // The ad player resumes before the base class and before the course player.
        getVideoPlayer().onVideoResume();
        isPaused = false;
        super.onResume();
        // Jzvd playback resumes on return unless playbackLocked is set.
        if (!playbackLocked) {
            Jzvd.goOnPlayOnResume();
        }
    }

    /**
     * Starts the clicked section. It saves the position of the section being left, sends a stop
     * record for it, resets the player, sets up the new address at its saved time, marks only this
     * section as playing, then loads its questions. Header rows and refund-blocked courses return
     * early.
     */
    private void playWare(BaseQuickAdapter adapter, int position) {
        // 获取选中的课件项
        HistoryCourseDetailBean.CoursewareListBean.WareListBean selectedWare = (HistoryCourseDetailBean.CoursewareListBean.WareListBean) adapter.getData().get(position);
        if (selectedWare.getItemType() == 1) {
            return;
        }
        if (courseDetail.getNum() <= courseDetail.getAppointNum()) {
            new SimpleCommonDialog(CourseWatchDetailActivity.this, "您的课程正在申请退款，不能观看！", "提示", null).showSafely();
            return;
        }
        // Watch position in seconds for the section being left; skipped on the first play because
        // no section was playing yet.
        if (hasPlayed) {
            currentWare.setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
        }
        playingPosition = position;
        currentWare = selectedWare;
        // `currentWareId` still holds the old section here, so this stop record belongs to the
        // section being left. It is updated only at the end of the method.
        if (studyTracker != null && studyTracker.connected) {
            studyTracker.send(buildStudyRecord(2));
        }
        // Leaves fullscreen and resets the player before the new address is set.
        Jzvd.backPress();
        binding.jzVideo.onCompletion();

        // 设置新的视频URL
        if (currentWare.getMp4Url() != null) {
            binding.jzVideo.setUp(currentWare.getMp4Url(), currentWare.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
        } else {
            if (currentWare.getM3u8Url() != null) {
                binding.jzVideo.setUp(currentWare.getM3u8Url(), currentWare.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
            } else {
                ToastUtils.showShort("视频播放错误，请联系客服！");
                return;
            }
        }


        stopProgressTimer();
        hideAdView();
        // A saved watch time is stored as the resume point in milliseconds before the player is
        // set up again, so playback continues from it; otherwise playback starts from the
        // beginning.
        if (currentWare.getLookTime() > 0) {
            if (currentWare.getMp4Url() != null) {
                JZUtils.saveProgress(activity, currentWare.getMp4Url(), currentWare.getLookTime() * 1000);
                binding.jzVideo.setUp(currentWare.getMp4Url(), currentWare.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
                binding.jzVideo.startVideo();
            } else if (currentWare.getM3u8Url() != null) {
                JZUtils.saveProgress(activity, currentWare.getM3u8Url(), currentWare.getLookTime() * 1000);
                binding.jzVideo.setUp(currentWare.getM3u8Url(), currentWare.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
                binding.jzVideo.startVideo();
            }
        } else {
            binding.jzVideo.startVideo();
        }
        // 更新UI状态，标记当前播放的课件
        courseAdapter.setOpenPosition(position);

        // 更新所有wareItems的状态，确保只有当前课件显示播放状态
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean ware : wareItems) {
            ware.setPlaying(false);
            ware.setPalyStatus(false);
        }

        // 只设置当前课件为播放状态
        selectedWare.setPlaying(true);
        selectedWare.setPalyStatus(true);
        adapter.notifyDataSetChanged();

        // 标记已开始播放
        if (!hasPlayed) {
            hasPlayed = true;
        }
        // 更新当前课件ID
        currentWareId = selectedWare.getId();

        // 获取弹题信息
        requestPopQuestion();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count_down_take_photo:
                Log.i("----", "");
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                ShareData shareData = ShareManager.getInstance().createShareData();
                shareData.setTitle(courseDetail.getClassName());
                shareData.setTitleUrl(String.format(Urls.shareUrl, 0, courseDetail.getClassId()));
                shareData.setText("主讲人:" + courseDetail.getTeacher());
                shareData.setImageUrl("https://cdn.site.example/share-cover.jpg");
                shareData.shareTo("my_course_share");
                break;
            case R.id.tv_course_evaluation:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                AnalyticsHelper.logEvent(activity, "my_course_evaluate");
                // The comment dialog opens only when the course is not yet commented. Its success
                // callback posts the event that `onEventBusAction` turns into the commented button
                // state.
                if (!isCommented) {
                    new CourseCommentDialog(activity, courseId, 0, 0,
                            () -> EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS))).showSafely();
                }
                break;
            case R.id.iv_course_exam:
                if (courseDetail == null) {
                    return;
                }
                if (courseDetail.getNum() <= courseDetail.getAppointNum()) {
                    new SimpleCommonDialog(activity, "您的课程正在申请退款，不能考试！", "提示", null).showSafely();
                    return;
                }
                // The exam needs a course name and a non-zero course id. When capture is on, the
                // type-1 capture runs first, and `onCaptureSubmitted` opens the exam once the
                // upload succeeds.
                if (!TextUtils.isEmpty(courseDetail.getClassName()) && courseDetail.getUcid() != 0) {
                    Jzvd.releaseAllVideos();
                    if (capturePicInfo.getIsOpen() == 1) {
                        showCaptureDialog(1);
                    } else {
                        isPaperMode = courseDetail.getPaperType() == 1;
                        TestH5Activity.startRandomTest(activity, courseDetail.getClassName(), 0, courseDetail.getUcid(), courseDetail.getSnum(), isPaperMode);
                    }
                }
                break;
            // Skips the ad area and starts the course video.
            case R.id.play_video:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                binding.jzVideo.setVisibility(View.VISIBLE);
                binding.adVideoLayout.skipLayout.setVisibility(View.GONE);
                binding.jzVideo.startVideo();
                break;
            case R.id.view_ad:
            // The ad view and the feedback button both open the same feedback screen.
            case R.id.tv_feed_back:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                MyFeedBackActivity.start(activity, 0, FeedType.XXZX, 0);
                break;
        }
    }

    @Override
    public void showCourseDetailsPage(List<HistoryCourseDetailBean> courseDetailBeans, boolean wifiPlay) {
        boolean boolWifi = false;
        HistoryCourseDetailBean detailBean = courseDetailBeans.get(0);
        courseDetail.setIsExamine(detailBean.getIsExamine());
        courseDetail.setUnlineExamine(detailBean.getUnlineExamine());
        courseDetail.setPaperId(detailBean.getPaperId());
        courseDetail.setPaperNum(detailBean.getPaperNum());
        courseDetail.setPaperType(detailBean.getPaperType());
        courseDetail.setNum(detailBean.getNum());
        courseDetail.setAppointNum(detailBean.getAppointNum());
        courseDetail.setCnum(detailBean.getCnum());
        courseDetail.setIsPass(detailBean.getIsPass());
        courseDetail.setIsComment(detailBean.getIsComment());
        courseDetail.setSnum(detailBean.getSnum());
        popQuestion = detailBean.getPopQuestion();
        if (detailBean.getIsComment() == 1) {
            boolWifi = true;
        }
        isCommented = boolWifi;
        if (refreshProgress) {
            updateProgress();
        } else {
            renderCourseList();
        }
    }

    @Override
    public void onConnectError() {
        runOnUiThread(new PlayerReleaseTask(this));
        stopProgressTimer();
    }

    @Override
    public void onDisconnect() {
        if (autoNextPending) {
            autoNextPending = false;
            return;
        }
        if (pendingWareId == currentWare.getId()) {
            runOnUiThread(new VideoCleanupTask(this));
            stopProgressTimer();
        }
    }

    /**
     * Builds the socket study record for the section whose id equals `currentWareId`, or returns
     * null when no section matches. The time is the played seconds from the fullscreen player when
     * it is showing, otherwise from the inline one. The record has the shape {"data": {...}}.
     */
    final JSONObject buildStudyRecord(int eventType) {
        HistoryCourseDetailBean.CoursewareListBean.WareListBean selectedWare = null;
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean ware : wareItems) {
            if (currentWareId == ware.getId()) {
                selectedWare = ware;
                break;
            }
        }

        if (selectedWare == null) {
            return null;
        }

        int currentProgress;
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            currentProgress = (int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000;
        } else {
            currentProgress = (int) binding.jzVideo.getPlayProgress() / 1000;
        }

        // Besides building the record, this pushes the session time into the detail, redraws
        // progress on the UI thread and remembers which section the record was for.
        courseDetail.setStudyingTime(studyingTime);
        runOnUiThread(this::updateProgress);
        pendingWareId = selectedWare.getId();

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("cid", selectedWare.getCid());
            data.put("csid", selectedWare.getId());
            data.put("type", eventType);
            data.put("upid", 0);
            data.put("reqSource", "1");
            data.put("time", currentProgress);
            data.put("key", studyKey);
            // The domain id is only included when it is positive.
            if (AccountPrefs.getAccountDomainId() > 0) {
                data.put("wid", AccountPrefs.getAccountDomainId());
            }
            data.put("token", AccountPrefs.getAccountToken());
            root.put("data", data);
            return root;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Moves playback to another section. A `wareId` above 0 jumps straight to that id. Otherwise
     * `isNext` picks the next or previous section in `wareItems`. Moving past the last section
     * during auto-play stops the player. Before switching, the position of the section being left
     * is saved, and the target chapter is opened when it was closed.
     */
    final void switchWare(boolean isNext, boolean isAutoNext, int wareId) {
        // The first-section and last-section checks apply only to next and previous moves, not to
        // jumps by id.
        if (wareItems.get(0).getId() == currentWareId && !isNext && wareId == 0) {
            showMessage("已经是第一个课件了哦");
            return;
        }
        // Auto-play that ends on the last section releases the player. A manual next only shows a
        // message.
        if (wareItems.get(wareItems.size() - 1).getId() == currentWareId && isNext && wareId == 0) {
            if (isAutoNext) {
                currentWare.setPalyStatus(false);
                courseAdapter.notifyDataSetChanged();

                Jzvd.quitFullscreenOrTinyWindow();
                Jzvd.backPress();
                binding.jzVideo.onCompletion();
                JZMediaManager.instance().releaseMediaPlayer();

            } else {
                showMessage("没有下一个课件了哦");
            }
            return;
        }

        int currentProgress;
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            currentProgress = (int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000;
        } else {
            currentProgress = (int) binding.jzVideo.getPlayProgress() / 1000;
        }

        // `displayItems` holds the same section objects as `wareItems`, so saving the time here
        // also updates them, but only when the section's chapter is open.
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean wareItem : displayItems) {
            if (currentWareId == wareItem.getId()) {
                wareItem.setLookTime(currentProgress);
                currentWare = wareItem;
                break;
            }
        }

        courseAdapter.notifyDataSetChanged();
        Jzvd.goOnPlayOnPause();
        int targetPosition = 0;
        if (wareId > 0) {
            // Stops at the target id. The current section's time is saved in this loop only when
            // it comes before the target in course order.
            for (int i = 0; i < wareItems.size(); i++) {
                if (currentWareId == wareItems.get(i).getId()) {
                    if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        wareItems.get(i).setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                    } else {
                        wareItems.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }
                }
                if (wareId == wareItems.get(i).getId()) {
                    nextWare = wareItems.get(i);
                    targetPosition = wareItems.get(i).getPosition();
                    break;
                }
            }
            currentWareId = wareId;
            // Opens the target chapter by inserting its sections after its header, unless it is
            // already open.
            for (int j = 0; j < displayItems.size(); j++) {
                if (targetPosition == displayItems.get(j).getPosition()
                        && displayItems.get(j).getItemType() == 1 && !displayItems.get(j).isOpen()) {
                    displayItems.get(j).setOpen(true);
                    displayItems.addAll(j + 1, groupedWares.get(targetPosition));
                    break;
                }
            }
        } else {
            for (int i = 0; i < wareItems.size(); i++) {
                if (currentWareId == wareItems.get(i).getId()) {
                    if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        wareItems.get(i).setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                    } else {
                        wareItems.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }
                    if (isNext) {
                        if (i == wareItems.size() - 1) {
                            if (isAutoNext) {
                                currentWare.setPlaying(false);
                                courseAdapter.notifyDataSetChanged();
                                Jzvd.quitFullscreenOrTinyWindow();
                                Jzvd.backPress();
                                binding.jzVideo.onCompletion();
                                JZMediaManager.instance().releaseMediaPlayer();
                            } else {
                                showMessage("没有下一个课程了哦");
                            }
                            return;
                        } else {
                            // Marks the next disconnect as part of this switch so `onDisconnect`
                            // skips cleanup.
                            autoNextPending = true;
                            showMessage("下一课节");
                            nextWare = wareItems.get(i + 1);
                            break;
                        }
                    } else if (i == 0) {
                        showMessage("已经是第一个课程了哦");
                        return;
                    } else {
                        showMessage("上一课节");
                        nextWare = wareItems.get(i - 1);
                        break;
                    }
                }
            }

            // Crossing into another chapter needs that chapter's rows on screen. Going forward,
            // the current section is the last of its chapter, so the next header is the row right
            // after it. Going back, the current section is first in its chapter, so index-1 is its
            // own header and index-2 is the previous chapter's header only when that chapter is
            // closed. Example: with the current section at row 7, row 5 is the closed previous
            // header and its sections are inserted at row 6.
            if (currentWare.getPosition() != nextWare.getPosition()) {
                int currentIndex = 0;
                for (int i = 0; i < displayItems.size(); i++) {
                    if (currentWare.getId() == displayItems.get(i).getId()) {
                        currentIndex = i;
                        break;
                    }
                }

                if (isNext) {
                    if (displayItems.get(currentIndex + 1).getItemType() == 1 && !displayItems.get(currentIndex + 1).isOpen()) {
                        displayItems.get(currentIndex + 1).setOpen(true);
                        displayItems.addAll(currentIndex + 2, groupedWares.get(nextWare.getPosition()));
                    }
                } else {
                    if (displayItems.get(currentIndex - 2).getItemType() == 1 && !displayItems.get(currentIndex - 2).isOpen()) {
                        displayItems.get(currentIndex - 2).setOpen(true);
                        displayItems.addAll(currentIndex - 1, groupedWares.get(nextWare.getPosition()));
                    }
                }
                courseAdapter.notifyDataSetChanged();
            }
        }
        if (nextWare == null) {
            return;
        }
        currentWareId = nextWare.getId();
        // The mp4 address resumes from the saved watch time in milliseconds, while the m3u8
        // address starts from 0.
        if (nextWare.getMp4Url() != null) {
            JZUtils.saveProgress(activity, nextWare.getMp4Url(), nextWare.getLookTime() * 1000);
            binding.jzVideo.changeUrl(nextWare.getMp4Url(), nextWare.getChapterName(), nextWare.getLookTime() * 1000);
        } else if (nextWare.getM3u8Url() != null) {
            binding.jzVideo.changeUrl(nextWare.getM3u8Url(), nextWare.getChapterName(), 0);
        }

        // Clears the playing marks on every visible row and sets them on the target only. A target
        // inside a closed chapter gets no marks, and `currentWare` then keeps the object set
        // earlier.
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean wareItem : displayItems) {
            wareItem.setPlaying(false);
            wareItem.setPalyStatus(false);
            if (currentWareId == wareItem.getId()) {
                wareItem.setPlaying(true);
                wareItem.setPalyStatus(true);
                currentWare = wareItem;
            }
        }
        courseAdapter.notifyDataSetChanged();
        requestPopQuestion();
    }

    /**
     * Returns a new bitmap rotated by the given degrees around the origin, with filtering off; the
     * original is left as it was.
     */
    public Bitmap rotateBitmap(Bitmap original, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, false);
    }

    @Override
    public void onConnect() {
        if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PAUSE) {
            runOnUiThread(new VideoReleaseTask(this));
        }
        // 连接成功后发送学习记录
        studyTracker.send(buildStudyRecord(1));
    }

    @Override
    public void onMessage(String event, String data) {
        System.out.println("----code = " + event + "---msg = " + data);
        runOnUiThread(new CourseWatchResultHandler(this, event, data));
    }

    /**
     * Returns the fullscreen ad player when one exists, otherwise the inline one, so pause, resume
     * and release reach the player on screen.
     */
    final MyADVideoPlayer getVideoPlayer() {
        if (binding.adVideoLayout.gsyAdVideoPlayer.getFullWindowPlayer() != null) {
            return (MyADVideoPlayer) binding.adVideoLayout.gsyAdVideoPlayer.getFullWindowPlayer();
        }
        return binding.adVideoLayout.gsyAdVideoPlayer;
    }

    /**
     * Puts the row at the top of the list and makes the layout stack from the end.
     */
    public static void scrollToPosition(LinearLayoutManager manager, int index) {
        manager.scrollToPositionWithOffset(index, 0);
        manager.setStackFromEnd(true);
    }

    /**
     * Sets up the ad player: the thumbnail view, a skip area the same size as the video, manual
     * fullscreen only, the feedback buttons, and a playback callback.
     */
    private void initAdPlayer(RelativeLayout.LayoutParams params) {
        binding.adVideoLayout.setData(this);
        thumbView = new ImageView(this);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.adVideoLayout.skipLayout.setLayoutParams(params);
        adHelper = new OrientationUtils(this, binding.adVideoLayout.gsyAdVideoPlayer);
        adHelper.setEnable(false);
        //设置rotateViewAuto
        binding.adVideoLayout.gsyAdVideoPlayer.setRotateViewAuto(false);
        //设置全屏动画
        binding.adVideoLayout.gsyAdVideoPlayer.setShowFullAnimation(false);
        //全屏按键功能
        binding.adVideoLayout.gsyAdVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
            adHelper.resolveByClick();
            binding.adVideoLayout.gsyAdVideoPlayer.startWindowFullscreen(activity, true, true);
        });
        binding.adVideoLayout.gsyAdVideoPlayer.getFeedBackView().setOnClickListener(new FeedbackClickListener2(CourseWatchDetailActivity.this));
        binding.adVideoLayout.gsyAdVideoPlayer.setFullScreenListener(view -> {
            if (view.getId() == R.id.tv_feed_back) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                MyFeedBackActivity.start(activity, 0, FeedType.XXZX, -1);
            }
        });
        binding.adVideoLayout.gsyAdVideoPlayer.setVideoAllCallBack(new VideoPlayListener(this));
    }

    /**
     * Does nothing unless an ad is pending. Otherwise it ends the ad and shows the course player
     * again.
     */
    final void hideAdView() {
        if (!adPending) {
            return;
        }
        adPending = false;
        binding.jzVideo.setVisibility(View.VISIBLE);
        getVideoPlayer().release();
        binding.adVideoLayout.skipLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the course player and plays the ad in its place. The request carries a Referer header,
     * the course cover serves as the thumbnail and as the ad-finished image, and the ad list holds
     * the single normal-type source.
     */
    private void playAdVideo() {
        // 显示广告播放器
        binding.adVideoLayout.skipLayout.setVisibility(View.VISIBLE);
        binding.adVideoLayout.playVideoHint.setText("点击【播放键】学习课程");
        // 隐藏普通播放器
        binding.jzVideo.setVisibility(View.GONE);
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "http://www.site.example/");

        getVideoPlayer().setThumbImageView(thumbView);
        ImageLoader.loadRoundedImageWithPlaceholder(activity, thumbView, currentWare.getCover(), 0, R.mipmap.course_defult);
        ImageLoader.loadRoundedImageWithPlaceholder(activity, binding.adVideoLayout.adFinishImage, currentWare.getCover(), 0, R.mipmap.course_defult);
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> sources = new ArrayList<>();
        GSYSampleADVideoPlayer.GSYADVideoModel urlSource = new GSYSampleADVideoPlayer.GSYADVideoModel(adUrl, "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL);
        sources.add(urlSource);
        getVideoPlayer().setAdUp(sources, false, 0, null, headers);
        getVideoPlayer().startPlayLogic();
    }

    /**
     * Looks up the progress widgets in the list header once, so `renderCourseList` and
     * `updateProgress` can reuse them.
     */
    private void initHeaderView(View headerView) {
        courseNameView = headerView.findViewById(R.id.tv_course_name);
        progressNumberView = headerView.findViewById(R.id.tv_progress_number);
        progressLogoView = headerView.findViewById(R.id.iv_progress_logo);
        countCountView = headerView.findViewById(R.id.tv_count_course);
        progressView = headerView.findViewById(R.id.progress);
    }

    /**
     * Draws study progress as a percentage of the required seconds: saved watch time plus session
     * time, divided by exam minutes × 60, rounded up. For example, (1000 + 200) / 2700 = 44.4%,
     * shown as 45%. A passed course shows the passed logo and a full ring instead. It also colours
     * the online exam button red only at 100%.
     */
    private void updateProgress() {
        int courseStudiedTime = courseDetail.getLookTime() + courseDetail.getStudyingTime();
        int totalStudyTime = courseDetail.getExaminationTime() * 60;
        String courseStudsString = String.valueOf(courseStudiedTime);
        String totalTimeString = String.valueOf(totalStudyTime);
        double studiedTimeDouble = Double.parseDouble(courseStudsString);
        double totalTimeDouble = Double.parseDouble(totalTimeString);
        double percentProgress = (studiedTimeDouble / (totalTimeDouble)) * 100;
        // Values between 99 and 100 are held at 99 so rounding up does not show 100% before the
        // time is actually complete; anything above 100 is capped at 100.
        if (percentProgress > 99 && percentProgress < 100) {
            percentProgress = 99;
        }
        if (percentProgress > 100) {
            percentProgress = 100;
        }
        if (courseDetail.getIsPass() == 1) {
            progressNumberView.setVisibility(View.GONE);
            progressLogoView.setVisibility(View.VISIBLE);
            progressView.setPercent(100);
        } else {
            progressNumberView.setVisibility(View.VISIBLE);
            progressLogoView.setVisibility(View.GONE);
            progressNumberView.setText((int) Math.ceil(percentProgress) + "%");
            progressView.setPercent((float) Math.ceil(percentProgress));
        }
        // The exam button is shown only for online exams that are enabled and have a paper; in
        // every other case it is hidden.
        if (courseDetail.getUnlineExamine() == 0 && courseDetail.getIsExamine() == 1) {
            if (courseDetail.getPaperId() > 0) {
                binding.secondText.setVisibility(View.VISIBLE);
                if (percentProgress == 100) {
                    binding.secondText.setBackgroundColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                } else {
                    binding.secondText.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_be));
                }
            } else {
                binding.secondText.setVisibility(View.GONE);
            }
        } else {
            binding.secondText.setVisibility(View.GONE);
        }
    }
}
