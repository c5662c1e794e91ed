/*
 * Plays the courses of one training plan and keeps study progress in step with playback. Course
 * and ware data arrive through presenter callbacks: the first reply's unit ids are sent back to
 * fetch full details, and those details pick the current course (cCourse) and start playCourse.
 * playCourse then builds the section and ware lists (wareListBeans, allWarList, tempMap) that
 * switchWare and switchCourse walk to move between wares and courses. Wares play in a Jzvd player,
 * and an optional ad video plays first in a GSY player. A socket receives JSON playback reports
 * (type 1 on connect, 2 on pause or exit), and face capture, verify-code and question dialogs
 * pause playback until they close.
 */
package com.alratix.studyhistory.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JZUserAction;

import com.alratix.MyJzvdStd;
import cn.jzvd.CustomMediaPlayer.JZMediaIjkplayer;
import cn.jzvd.JZMediaManager;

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
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.LogUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.data.SocketClient;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityCourseWatchHistoryDetailBinding;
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
import com.alratix.studyhistory.adapter.HistoryCourseDetailAdapter;
import com.alratix.studyhistory.adapter.HistoryCourseDetailAdapterDialog;
import com.alratix.studyhistory.adapter.StudyCourseAdapter;
import com.alratix.studyhistory.request.HistoryCoursePresenter;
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

/**
 * 培训计划下课程播放
 */

public class PlanCourseWatchHistoryDetailActivity extends BaseActivity<CourseDetailView,HistoryCoursePresenter>implements View.OnClickListener, CourseDetailView, SocketClient.SocketClientListener {

    /**
     * Static handle to the live activity, set in initView and cleared on the first onPause or back
     * press that finishes the screen, while stopped is still false.
     */
    public static PlanCourseWatchHistoryDetailActivity instance;
    /**
     * Static, so once the user accepts playing over mobile data the non-Wi-Fi dialog stays skipped
     * for later ware taps, including those in later instances within the same process.
     */
    public static boolean wifiConfirmed;
    /**
     * Set in showCapturePicInfo as examination seconds divided by (captureTimes + 1). For example,
     * a 30-minute examination time with 2 captures gives 1800 / 3 = 600 seconds between captures.
     */
    static int captureInterval;// 抓拍间隔（秒）
    /**
     * Static, so the connection is shared by instances rather than owned by one; the
     * course-switch, exam, logout and destroy paths disconnect its socket.
     */
    static SocketClient socketManager;
    /**
     * Seconds between supervision verifications, computed in showSupervisionRule from the
     * examination time and the verify count.
     */
    int verifyInterval;
    int verifyOffset;
    String configKey;
    /**
     * Copied into cCourse's studying time by buildReportJson and reset to 0 when a course is
     * picked from either course list.
     */
    int nstudyTime;//学习时长
    List<TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean> coursePlayTimes;
    int pendingCaptureType;
    List<HistoryCourseDetailBean> courseList;// 课程集合
    long lastSeekTime;
    /**
     * The course being played; reselected by matching courseId each time details are merged in
     * showCourseDetailsPage.
     */
    HistoryCourseDetailBean cCourse;
    /**
     * Remaining attempts for the plan-wide exam; the plan exam starts only while this is above 0,
     * and it is cast to int when passed on.
     */
    double planExamPaperNum;
    int planId;
    boolean isPaperMode;
    private String planName;// 培训计划名称
    private boolean examFromPlan;
    private boolean paperTypeOne;
    private HistoryCourseDetailAdapter courseAdapter;// 课程列表适配器
    private int historyId;
    private List<Integer> ucids;
    private int userPlanId;
    /**
     * Saved when the screen turns landscape so onConfigurationChanged can restore the course
     * strip's scroll on return to portrait.
     */
    private int firstVisiblePosition;
    int playRetryCount;
    private int currentCourseIndex;
    PlanDetailDialog planDetailDialog;
    /**
     * Set by the REFRESH_PROGRESS_COURSE event so the next non-dialog details reply only refreshes
     * the progress views instead of restarting playback; cleared once used.
     */
    private boolean refreshPending;
    boolean canPlay;
    // 方向控制工具
    OrientationUtils orientationUtils;
    boolean stopped;
    boolean fullscreen;
    private ApiManager dataRepository;
    private boolean isPause;
    private LinearLayoutManager linearLayoutManager;
    private ImageView thumbImage; // 广告播放器封面

    // 头部控件
    private TextView tvCourseName;
    private String adVideoUrl;
    TextView tvProgressNumber;
    // 广告视频播放状态
    private boolean showAdVideo;
    ImageView ivProgressLogo;
    TextView tvStudyProgress;
    private TextView tvCourseCount;
    CircleProgressView circleProgressBar;
    private ProgressBar pbCourseProgress;//课程进度条
    private TextView tvProgress;// 课程进度
    private LinearLayout llProgressCourse;//课程进度
    private TextView tvStudyFinish;//结课
    private TextView tvCourseExam;//课程考试
    private RecyclerView rvCourse;// 课程列表
    ChangeCourseUrlDialogHistory changeUrlDialog;
    Camera mCamera;
    CountDownTimer captureCountDown;
    CapturePicInfo capturePicInfo;
    /**
     * While true, onResume does not resume the Jzvd player.
     */
    public boolean playbackLocked;
    /**
     * Course study seconds still to go, set in playCourse as studyTime minutes times 60 minus the
     * seconds already looked.
     */
    private int studyRemainSeconds;
    /**
     * The course's look time in seconds captured at playCourse; compared against captureInterval
     * and used for verifyOffset.
     */
    int lookSeconds;
    HistoryCourseDetailBean.CoursewareListBean.WareListBean currentWare;// 当前播放章节
    /**
     * Set by showCapturePicInfo when the looked time has reached the next capture slot; cleared
     * after a successful capture.
     */
    boolean needCapture;
    /**
     * The ware switchWare will load next; stays null until a switch target is found.
     */
    HistoryCourseDetailBean.CoursewareListBean.WareListBean nextWar;
    private boolean captureFailed; // 视频播放采集失败
    /**
     * Launch extra; only the value 1 makes resetQuestions reload the in-video questions.
     */
    int popQuestion;
    /**
     * Sent as the "key" field of every playback report.
     */
    String requestKey;
    /**
     * Launch extra defaulting to -1 when absent; only 0 turns off dragging of the playback
     * progress.
     */
    private int fastPlayMode;
    private int courseId;// 课程ID
    /**
     * Id of the ware named in the latest report; onDisconnect compares it with the current ware.
     */
    int lastWareId;
    int currentWareId;
    /**
     * Fires ProgressTimerTask every 4 seconds; only one instance is kept because
     * startQuestionTimer cancels the previous one.
     */
    private Timer questionTimer;// 问题弹窗计时器
    ActivityCourseWatchHistoryDetailBinding binding;
    /**
     * Point time that showQuestionDialog looks up in questionPointTimes; it goes back to 0 once
     * the dialog is shown.
     */
    int questionIndex;
    StudyCourseAdapter studyAdapter;
    private BaseQuickAdapter wareAdapter;
    SimpleTwoClickDialog dialog;
    public int verifyPlay = -1;
    public int wareItemIndex = -1;
    public boolean faceMode = false;
    /**
     * Flat list shown by studyAdapter: a header row (item type 1) per section, followed by that
     * section's wares (item type 2) only while the section is open.
     */
    private List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> wareListBeans = new ArrayList<>();
    List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> playList = new ArrayList<>();
    /**
     * Every ware of the current course in section order, whether or not its section is open; next
     * and previous steps walk this list.
     */
    private List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> allWarList = new ArrayList<>();
    private List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> sectionWares = new ArrayList<>();
    /**
     * Maps a section index to its wares so a header tap can remove or reinsert exactly that
     * section's rows.
     */
    private Map<Integer, List<HistoryCourseDetailBean.CoursewareListBean.WareListBean>> tempMap = new HashMap<>();
    private boolean isVideoPlay = false;
    private boolean playIntent = false;
    private boolean exam = false;
    private boolean lastList = false;
    /**
     * Starts at -1; onDestroy posts the course history refresh event only when this has reached 0
     * or more.
     */
    int ticksSinceRest = -1;
    private boolean isCourseList = false;
    private List<CourseStartListModel.DataBean.ListBean> mCourseUsrStartList = new ArrayList<>();
    boolean isPlay = false;
    /**
     * Consumed by onDisconnect so one disconnect after stepping to the next ware is ignored.
     */
    boolean skipNextPlay = false;// 是否跳过播放下一个视频
    private boolean isAnHuiPlan = false;
    /**
     * True when the "falseLearning" extra is 0, which is also the value getInt returns when the
     * extra is absent.
     */
    boolean isFalseLearning = false;
    private boolean isClear = false;
    /**
     * Kept index-parallel with questionModels: the time at index n belongs to the model at index
     * n.
     */
    List<Integer> questionPointTimes = new ArrayList<>();
    private List<CourseQuestionModel> questionModels = new ArrayList<>();

    protected int getLayoutId() {
        return R.layout.activity_course_watch_history_detail;
    }

    /**
     * Boxes the current epoch milliseconds into a Long.
     */
    final Long now() {
        long millis = System.currentTimeMillis();
        return millis;
    }

    /**
     * Both question lists are cleared before reloading because showQuestionList appends point
     * times; without the clear, times from the previous ware would remain and break the index
     * pairing with questionModels.
     */
    private void resetQuestions() {
        if (popQuestion == 1) {
            questionPointTimes.clear();
            questionModels.clear();
            presenter.loadQuestions(currentWareId, cCourse.getClassId(), planId);
        }
    }

    /**
     * Builds the horizontal course strip under the header and scrolls it so the current course is
     * the first item shown.
     */
    private void initCourseList() {
        tvCourseName.setText(planName);
        tvCourseCount.setText("共" + courseList.size() + "个课程");// 课程数
        LinearLayoutManager llmanager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCourse.setLayoutManager(llmanager);
        courseAdapter = new HistoryCourseDetailAdapter(courseList);
        rvCourse.setLayoutManager(llmanager);
        rvCourse.setAdapter(courseAdapter);
        llmanager.scrollToPositionWithOffset(courseList.indexOf(cCourse), 0);// 课程滚动条目
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Runs before the double-click and same-course checks, so even an ignored tap releases
            // the ad player and shows the main video view.
            showVideoPlayer();
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Tapping the course already playing does nothing further.
            if (cCourse.getClassId() == ((HistoryCourseDetailBean) courseAdapter.getData().get(position)).getClassId()) {
                return;
            }
            if (socketManager != null && socketManager.socket != null) {
                socketManager.socket.disconnect();
            }

            // Stores the current ware's position in whole seconds before leaving it;
            // getPlayProgress is in milliseconds, so 95400 becomes 95.
            currentWare.setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
            nstudyTime = 0;
            cCourse.setStudying(false);
            // Folds this session's studying time into the course's look time, e.g. 600 + 120 =
            // 720, then zeroes studying time so it is not counted twice.
            cCourse.setLookTime(cCourse.getLookTime() + cCourse.getStudyingTime());
            cCourse.setStudyingTime(0);// 视频观看时间重置
            cCourse = (HistoryCourseDetailBean) courseAdapter.getData().get(position);
            courseId = cCourse.getClassId();
            cCourse.setStudying(true);
            updateEvaluateButton();
            courseAdapter.notifyDataSetChanged();
            // playCourse(false) rebuilds the ware lists for the new course and starts its video
            // with autoplay.
            runOnUiThread(() -> {
                playCourse(false);
            });
        });
    }

    /**
     * Hides the Jzvd player and plays adVideoUrl in the GSY ad player, using the current ware's
     * cover for both the thumbnail and the finish image; the request carries a Referer header.
     */
    private void playAdVideo() {
        binding.adVideoLayout.skipLayout.setVisibility(View.VISIBLE);
        binding.adVideoLayout.playVideoHint.setText("点击【播放键】学习课程");
        binding.jzVideo.setVisibility(View.GONE);
        Map<String, String> header = new HashMap<>();
        header.put("Referer", "http://www.course-site.example/");
        getVideoPlayer().setThumbImageView(thumbImage);
        ImageLoader.loadRoundedImageWithPlaceholder(activity, thumbImage, currentWare.getCover(), 0, R.mipmap.course_defult);
        ImageLoader.loadRoundedImageWithPlaceholder(activity, binding.adVideoLayout.adFinishImage, currentWare.getCover(), 0, R.mipmap.course_defult);
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> playerSources = new ArrayList<>();
        playerSources.add(new GSYSampleADVideoPlayer.GSYADVideoModel(adVideoUrl, "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        // The single-source list and header map are handed to the ad player before startPlayLogic
        // begins playback.
        getVideoPlayer().setAdUp(playerSources, false, 0, null, header);
        getVideoPlayer().startPlayLogic();
    }

    /**
     * Shows all plan courses as a two-column grid in a full-width dialog 420 dp tall that slides
     * up from the bottom; choosing a course switches to it the same way the course strip does.
     */
    private void showCourseListDialog() {
        View localView = LayoutInflater.from(activity).inflate(R.layout.recycler_view_plan_course, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        RecyclerView rvList = localView.findViewById(R.id.recycler_course);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        rvList.setLayoutManager(layoutManager);
        localView.findViewById(R.id.rl_left).setOnClickListener(new StopVideoDismissClickListener(this, dialog));
        dialog.setContentView(localView);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ScreenUtils.dp2px(420f);
        window.setAttributes(attrs);
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up); // 添加动画
        // Attributes are read again after the width, height and animation were applied, so setting
        // gravity keeps those values.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        window.setAttributes(lp);
        HistoryCourseDetailAdapterDialog dialogAdapter = new HistoryCourseDetailAdapterDialog(courseList);
        rvList.setAdapter(dialogAdapter);
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            showVideoPlayer();
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (cCourse.getClassId() == ((HistoryCourseDetailBean) dialogAdapter.getData().get(position)).getClassId()) {
                return;
            }
            if (socketManager != null && socketManager.socket != null) {
                socketManager.socket.disconnect();
            }
            // The same switch steps as the course strip: reset session study time, fold studying
            // seconds into look time, then make the tapped course current.
            nstudyTime = 0;
            cCourse.setStudying(false);
            cCourse.setLookTime(cCourse.getLookTime() + cCourse.getStudyingTime());
            cCourse.setStudyingTime(0);// 视频观看时间重置
            cCourse = (HistoryCourseDetailBean) dialogAdapter.getData().get(position);
            courseId = cCourse.getClassId();
            cCourse.setStudying(true);
            updateEvaluateButton();
            dialogAdapter.notifyDataSetChanged();
            // Both adapters are refreshed because the studying flag changed on two courses and
            // both lists display it.
            courseAdapter.notifyDataSetChanged();
            // The smooth scroll is followed by scrollToPositionWithOffset so the chosen course
            // ends aligned to the start of the strip.
            rvCourse.smoothScrollToPosition(position);// 课程滚动条目
            ((LinearLayoutManager) rvCourse.getLayoutManager())
                    .scrollToPositionWithOffset(position, 0);
            runOnUiThread(() -> {
                playCourse(false);
            });
            dialog.dismiss();
        });
    }

    /**
     * Leaves fullscreen, pauses, and shows the question whose point time equals questionIndex; the
     * dialog's callback resumes playback. questionIndex must be present in questionPointTimes,
     * since indexOf returns -1 otherwise and get(-1) throws IndexOutOfBoundsException.
     */
    final void showQuestionDialog() {
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.backPress();
        }
        Jzvd.goOnPlayOnPause();
        CourseQuestionModel courseQuestionModel = questionModels.get(questionPointTimes.indexOf(questionIndex));
        PlayQuestionDialog playQuestionDialog = new PlayQuestionDialog(activity, () -> {
            Jzvd.goOnPlayOnResume();
        });
        playQuestionDialog.showSafely();
        playQuestionDialog.setQuestion(courseQuestionModel);
        // Reset so the same point time does not reopen the question.
        questionIndex = 0;
    }

    /**
     * The earlier timer is cancelled first so two timers never tick at once; the task first runs
     * after 4000 ms and then every 4000 ms on the Timer's own background thread.
     */
    final void startQuestionTimer() {
        cancelQuestionTimer();
        questionTimer = new Timer();
        questionTimer.schedule(new ProgressTimerTask(this), 4000, 4000);
    }

    /**
     * Shrinks the countdown text from three times its size to normal about its centre over one
     * second; fill-after keeps the final size once it ends.
     */
    final void playScaleAnimation() {
        Animation scaleAnimation = new ScaleAnimation(3, 1, 3, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        binding.countDownText.startAnimation(scaleAnimation);
    }


    /**
     * Binds the list header's views; tapping the course count pauses playback and asks for course
     * details with the flag true, which showCourseDetailsPage answers by opening the course list
     * dialog.
     */
    private void initHeaderView(View localView) {
        tvCourseName = localView.findViewById(R.id.tv_course_name);
        ivProgressLogo = localView.findViewById(R.id.iv_progress_logo);
        tvProgressNumber = localView.findViewById(R.id.tv_progress_number);
        tvStudyProgress = localView.findViewById(R.id.tv_study_progress);
        tvCourseCount = localView.findViewById(R.id.tv_count_course);
        circleProgressBar = localView.findViewById(R.id.progress);
        tvCourseCount.setOnClickListener(view -> {
            Jzvd.goOnPlayOnPause();
            presenter.loadCourseDetails(ucids, true);
        });
        pbCourseProgress = localView.findViewById(R.id.progress_course);
        tvProgress = localView.findViewById(R.id.tv_progress);
        llProgressCourse = localView.findViewById(R.id.ll_progress_course);
        tvStudyFinish = localView.findViewById(R.id.tv_study_finish);
        rvCourse = localView.findViewById(R.id.rv_course);

        tvCourseExam = localView.findViewById(R.id.tv_course_exam);
        // Course exam: checks run in order — double tap, socket disconnect, refund in progress
        // (num not above appointNum), no attempts left (snum at or below 0) — then a class name
        // and non-zero ucid are required.
        tvCourseExam.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (socketManager != null) {
                socketManager.socket.disconnect();
            }
            if (cCourse != null) {
                if (cCourse.getNum() <= cCourse.getAppointNum()) {
                    new SimpleCommonDialog(activity, "您的课程正在申请退款，不能考试！", "提示", null).showSafely();
                    return;
                }
                if (cCourse.getSnum() <= 0) {
                    new SimpleCommonDialog(activity, "很抱歉，考试次数已用完，暂不能继续参加考试", "提示", null).showSafely();
                    return;
                }
                // Cleared so that, if a capture is required, onCaptureSubmitted starts this
                // course's exam instead of the plan exam.
                examFromPlan = false;
                if (!TextUtils.isEmpty(cCourse.getClassName()) && cCourse.getUcid() != 0) {
                    Jzvd.releaseAllVideos();
                    // With capture open the exam waits for face capture in exam mode (1);
                    // otherwise the random test starts directly.
                    if (capturePicInfo != null && capturePicInfo.getIsOpen() == 1) {
                        showCaptureDialog(1);
                    } else {
                        paperTypeOne = cCourse.getPaperType() == 1 ? true : false;
                        TestH5Activity.startRandomTest(activity, cCourse.getClassName(), planId, cCourse.getUcid(), cCourse.getSnum(), paperTypeOne);
                    }
                }
            }
        });
    }

    /**
     * Nulling the field after cancel makes a second call a no-op and lets startQuestionTimer
     * create a fresh Timer.
     */
    final void cancelQuestionTimer() {
        if (questionTimer != null) {
            questionTimer.cancel();
            questionTimer = null;
        }
    }

    /**
     * Switches from the ad player back to the Jzvd player: clears showAdVideo, releases the ad
     * player and hides the skip layer.
     */
    final void showVideoPlayer() {
        showAdVideo = false;
        binding.jzVideo.setVisibility(View.VISIBLE);
        getVideoPlayer().release();
        binding.adVideoLayout.skipLayout.setVisibility(View.GONE);
    }

    /**
     * No study time at all disables the button in grey. Once enabled it is left as is; otherwise
     * it is enabled with the selected icon if the course is commented, or the plain icon if not.
     */
    private void updateEvaluateButton() {
        if (cCourse.getLookTime() == 0 && cCourse.getStudyingTime() == 0) {
            binding.courseEvaluationIcon.setImageResource(R.mipmap.iv_plan_course_evaluation_not_selected);
            binding.courseEvaluationText.setTextColor(getResources().getColor(R.color.color_999999));
            binding.courseEvaluationIcon.setEnabled(false);
        } else if (binding.courseEvaluationIcon.isEnabled()) {
            return;
        } else if (cCourse.getIsComment() == 1) {
            binding.courseEvaluationIcon.setEnabled(true);
            binding.courseEvaluationIcon.setImageResource(R.mipmap.iv_plan_course_detail_evaluation_selected);
            binding.courseEvaluationText.setTextColor(getResources().getColor(R.color.clr_FF4936));
        } else {
            binding.courseEvaluationIcon.setEnabled(true);
            binding.courseEvaluationIcon.setImageResource(R.mipmap.iv_plan_course_detail_evaluation);
            binding.courseEvaluationText.setTextColor(getResources().getColor(R.color.clr_FF4936));
        }
    }

    private void updateStudyProgress() {
        updateEvaluateButton();
        // Progress percent = (look + studying seconds) / (examination minutes × 60) × 100. For
        // example, 1000 / 1800 gives 55.56, shown as 56%.
        int studyTime = cCourse.getLookTime() + cCourse.getStudyingTime();// 学习时长（秒）
        int needTime = cCourse.getExaminationTime() * 60;// 考核时长（秒）
        double progress2 =
                (Double.parseDouble(studyTime + "") / Double.parseDouble(needTime + "")) * 100;// 计算课程学习进度
        // Values just under 100 are held at 99 so Math.ceil cannot show 100% before the full time
        // is reached; e.g. 1790 / 1800 = 99.44 stays at 99%.
        if (progress2 > 99 && progress2 < 100) {
            progress2 = 99;
        }
        // Anything over 100 is clamped. With examination time 0 the division gives Infinity once
        // time is studied, which clamps to 100, or NaN with no time studied, which fails both
        // checks and casts to 0.
        if (progress2 > 100) {
            progress2 = 100;
        }
        if (cCourse.getIsPass() == 1) {
            //已完成
            llProgressCourse.setVisibility(View.GONE);
            // A passed course hides the progress bar, shows the finished label and offers the exam
            // again.
            tvStudyFinish.setVisibility(View.VISIBLE);
            tvCourseExam.setText("继续考试");
        } else {
            //未完成
            tvCourseExam.setText("课程考试");
            tvStudyFinish.setVisibility(View.GONE);
            llProgressCourse.setVisibility(View.VISIBLE);
            pbCourseProgress.setProgress((int) Math.ceil(progress2));
            tvProgress.setText((int) Math.ceil(progress2) + "%");
        }
        // The exam button appears only for online examination (unlineExamine 0) with isExamine 1
        // and a positive paperId; it is enabled at full progress or once passed.
        if (cCourse.getUnlineExamine() == 0) {
            if (cCourse.getIsExamine() != 1 || cCourse.getPaperId() <= 0) {
                tvCourseExam.setVisibility(View.GONE);
            } else {
                tvCourseExam.setVisibility(View.VISIBLE);
                if (progress2 == 100 || cCourse.getIsPass() == 1) { //达到考试进度显示考试按钮
                    tvCourseExam.setEnabled(true);
                    tvCourseExam.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.clr_FF4936));
                } else {
                    tvCourseExam.setEnabled(false);
                    tvCourseExam.setBackgroundColor(
                            ContextCompat.getColor(getApplicationContext(), R.color.color_be));
                }
            }
        } else {
            tvCourseExam.setVisibility(View.GONE);
        }
    }

    /**
     * @return 获取ADVideo播放器
     */
    final MyADVideoPlayer getVideoPlayer() {
        // When the ad player is in a full-window state, that window's player is returned so pause,
        // resume and release reach the visible player.
        if (binding.adVideoLayout.gsyAdVideoPlayer.getFullWindowPlayer() != null) {
            MyADVideoPlayer sampleVideo = (MyADVideoPlayer) binding.adVideoLayout.gsyAdVideoPlayer.getFullWindowPlayer();
            return sampleVideo;
        }
        return binding.adVideoLayout.gsyAdVideoPlayer;
    }

    /**
     * Reads the launch extras, starts the first data requests, and wires the ware list and Jzvd
     * listeners. It uses binding, so initView must already have run. Absent int extras read as 0,
     * except fastPlay, which defaults to -1.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        planName = extras.getString("planName");
        planId = extras.getInt("planId");
        courseId = extras.getInt("courseId");
        historyId = extras.getInt("historyId");
        popQuestion = extras.getInt("popQuestion");
        fastPlayMode = extras.getInt("fastPlay", -1);
        userPlanId = extras.getInt("userPlanId");
        isAnHuiPlan = extras.getInt("isAnHuiPlan") == 1 ? true : false;
        isFalseLearning = extras.getInt("falseLearning") == 0 ? true : false;
        if (fastPlayMode == 0) {
            binding.jzVideo.setCanDragPlayProgress(false);
        }
        // The history detail reply comes back through showCourseDetails, which starts the two-step
        // load that ends in playCourse.
        presenter.loadCourseDetail(historyId);
        loadCourseExam(planId, userPlanId);

        loadPlanProgress(userPlanId);
        View localView = getLayoutInflater().inflate(R.layout.heder_course_watch_history_details,
                null);
        initHeaderView(localView);//头部课程
        studyAdapter = new StudyCourseAdapter(wareListBeans);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The header inflated above becomes the first row of the ware list, so the course strip
        // scrolls away with the wares.
        studyAdapter.addHeaderView(localView);
        binding.recyclerView.setAdapter(studyAdapter);
        studyAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        // Ware list taps: type 0 rows are ignored, types 1 and 3 toggle their section, and any
        // other row is a ware to play.
        studyAdapter.setOnItemClickListener((adapter, view, position) -> {
            showVideoPlayer();
            wareAdapter = adapter;
            HistoryCourseDetailBean.CoursewareListBean.WareListBean bean =
                    (HistoryCourseDetailBean.CoursewareListBean.WareListBean) adapter.getData()
                            .get(position);
            if (bean.getItemType() == 0) {
                return;
            } else if (bean.getItemType() == 1 || bean.getItemType() == 3) {
                // 展开/收起章节
                boolean fTypeCrossShow = false;
                if (bean.getItemType() == 1 || bean.getItemType() == 3) {
                    if (bean.isOpen()) {
                        bean.setOpen(false);
                        // Collapsing removes exactly the section's wares, found through tempMap by
                        // the header's section index.
                        wareListBeans.removeAll(tempMap.get(bean.getPosition()));
                        studyAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                //判断点击每项是否为最后一项
                if (adapter.getData().size() == position + 1) {
                    // Remembered before expanding: if the header was the last row, the list
                    // scrolls to the end afterwards so the newly shown wares are visible.
                    fTypeCrossShow = true;
                }
                if (bean.getItemType() == 1 || bean.getItemType() == 3) {
                    if (!bean.isOpen()) {
                        bean.setOpen(true);
                        // Expanding inserts the section's wares directly after the tapped header.
                        wareListBeans.addAll(position + 1,
                                tempMap.get(bean.getPosition()));
                        studyAdapter.notifyDataSetChanged();
                        //若为最后一次点开的父类，则将子类的最后一项置于recyclerView 底部
                        if (fTypeCrossShow) {
                            binding.recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
                        }
                    }
                }
            } else {
                // A course whose num is at or below appointNum is in refund and cannot be watched.
                if (cCourse.getNum() <= cCourse.getAppointNum()) {
                    new SimpleCommonDialog(activity, "您的课程正在申请退款，不能观看！", "提示", null).showSafely();
                    return;
                }
                // Tapping the ware already playing while the player plays is ignored; an idle
                // player restarts the course through playCourse, and a paused player simply
                // resumes.
                if (bean.isPlaying() && binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PLAYING) {
                    return;
                } else if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_NORMAL) {
                    playCourse(false);
                    return;
                } else if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PAUSE) {
                    Jzvd.goOnPlayOnResume();
                    return;
                } else {
                    // Any other player state switches to the tapped ware, first asking for
                    // confirmation when not on Wi-Fi and not yet confirmed.
                    wareItemIndex = position;
                    if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PAUSE) {
                        binding.jzVideo.onEvent(JZUserAction.ON_CLICK_RESUME);
                        JZMediaManager.start();
                        binding.jzVideo.onStatePlaying();
                        return;
                    }
                    if (cn.jzvd.JZUtils.isWifiConnected(activity) || PlanCourseWatchHistoryDetailActivity.wifiConfirmed) {
                        switchWare(false, false, bean.getId());
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
                        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // If the network is gone by the time the user confirms, the player
                            // leaves fullscreen, completes and releases instead of switching.
                            if (!ApiManager.isNetworkAvailable(activity)) {
                                Jzvd.backPress();
                                binding.jzVideo.onCompletion();
                                Jzvd.releaseAllVideos();
                                showMessage("网络连接失败，请检查网络连接");
                                return;
                            }
                            // Remembered statically so later taps skip this dialog.
                            PlanCourseWatchHistoryDetailActivity.wifiConfirmed = true;
                            switchWare(false, false, bean.getId());
                        });
                        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        });
                        builder.setOnCancelListener(dialog -> dialog.dismiss());
                        builder.create().show();
                    }
                }
            }
        });
        // Returns false when there is no network or the course is in refund, and true otherwise.
        binding.jzVideo.setStartPlayListener(() -> {
            if (!ApiManager.isNetworkAvailable(activity)) {
                Jzvd.goOnPlayOnPause();
                showMessage("网络连接失败，请检查网络状态");
                return false;
            }
            if (cCourse.getNum() <= cCourse.getAppointNum()) {
                new SimpleCommonDialog(this, "您的课程正在申请退款，不能观看！", "提示", null).showSafely();
                return false;
            }
            return true;
        });
        binding.jzVideo.setPlayStatusListener(new VideoStateListener(this));
        binding.jzVideo.setOnPlayTimeListener(new PlanCourseVideoListener(this));
    }


    /**
     * On logout the question timer stops and a type 2 report is sent before the socket
     * disconnects, so the last position is reported, then all Jzvd videos are released.
     */
    @Override
    public void eventAction(MyLogoutEvent event) {
        super.eventAction(event);
        cancelQuestionTimer();
        if (socketManager != null && socketManager.connected) {
            socketManager.send(buildReportJson(2));
            socketManager.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initView() {
        super.initView();
        AnalyticsHelper
                .logEvent(activity, "history_study_plan");
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setData(this);
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 沉浸式浅色状态栏

        presenter = new HistoryCoursePresenter(this);
        instance = this;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.height = (ScreenUtils.getScreenWidth() / 16) * 9;
        binding.jzVideo.setLayoutParams(params);
        initVideoPlayer(params);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params2.height = ScreenUtils.dp2px(120f);
        params2.width = ScreenUtils.dp2px(90f);
        // The 90 × 120 dp camera preview sits 30 dp from the left and 20 dp below the bottom of
        // the video area.
        params2.setMargins(ScreenUtils.dp2px(30f), ((ScreenUtils.getScreenWidth() / 16) * 9) + ScreenUtils.dp2px(20f), 0, 0);
        binding.cameraFrame.setLayoutParams(params2);
        Jzvd.releaseAllVideos();
        // Jzvd is set to use the ijkplayer backend, landscape for fullscreen and sensor portrait
        // otherwise.
        Jzvd.setMediaInterface(new JZMediaIjkplayer());
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        dataRepository = ApiManager.getInstance();
    }


    @Override
    public void onBackPressed() {
        if (orientationUtils != null) { //退出全屏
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
        if (!stopped) {
            instance = null;
            stopped = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_layout://课程评价
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                AnalyticsHelper.logEvent(activity, "my_course_evaluate");
                // The comment dialog opens only for an uncommented course; its callback marks the
                // course commented and shows the selected, disabled icon on the UI thread.
                if (cCourse.getIsComment() == 0) {//未评论弹窗
                    new CourseCommentDialog(activity, cCourse.getClassId(), 0, 0, () -> {
                        activity.runOnUiThread(() -> {
                            binding.courseEvaluationIcon.setEnabled(false);
                            binding.courseEvaluationIcon.setImageResource(R.mipmap.iv_plan_course_detail_evaluation_selected);
                            cCourse.setIsComment(1);
                        });
                    }).showSafely();
                }
                break;
            case R.id.count_down_take_photo:
                Log.i("----","");
                break;
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.ivShare://分享
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ShareData shareData = ShareManager.getInstance().createShareData();
                shareData.setTitle(cCourse.getClassName());
                // The share link is built from Urls.shareUrl with 0 and the course's class id.
                shareData.setTitleUrl(String.format(Urls.shareUrl, 0, cCourse.getClassId()));
                shareData.setText("主讲人:" + cCourse.getTeacher());
                shareData.setImageUrl("https://share-images.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg");
                shareData.shareTo("my_course_share");
                break;
            case R.id.play_video:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                binding.jzVideo.setVisibility(View.VISIBLE);
                binding.adVideoLayout.skipLayout.setVisibility(View.GONE);
                binding.jzVideo.startVideo();
                break;
            // view_ad has no code of its own and falls through to the feedback branch.
            case R.id.view_ad:
            case R.id.tv_feed_back://我要反馈
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                MyFeedBackActivity.start(activity, 0, FeedType.XXZX, 0);
                break;
            case R.id.tv_plan_exam://培训综合考试
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                examFromPlan = true;
                // A plan exam with attempts left goes through face capture first when capture is
                // open. onCaptureSubmitted then starts the plan exam because examFromPlan is true.
                if (capturePicInfo != null && capturePicInfo.getIsOpen() == 1 && planExamPaperNum > 0) {
                    showCaptureDialog(1);
                } else {
                    // Without a required capture the plan exam starts directly, but only while
                    // attempts remain.
                    if (planExamPaperNum > 0) {
                        TestH5Activity.startRandomTest(activity, planName, planId, 0, (int) planExamPaperNum, isPaperMode);
                    }
                }
                break;
        }
    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            currentCourseIndex = courseList.indexOf(cCourse);
            if (rvCourse != null && rvCourse.getLayoutManager() != null) {
                firstVisiblePosition = ((LinearLayoutManager) rvCourse.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            }
        } else {
            if (rvCourse != null && rvCourse.getLayoutManager() != null) {
                LinearLayoutManager llManager = (LinearLayoutManager) rvCourse.getLayoutManager();
                // More than two away is pulled in: a later saved item becomes the current index,
                // an earlier one becomes current + 1, which the next check lowers to current. E.g.
                // saved 0, current 5: 6, then 5.
                if (Math.abs(firstVisiblePosition - currentCourseIndex) > 2) {
                    if (firstVisiblePosition > currentCourseIndex) {
                        firstVisiblePosition = currentCourseIndex;
                    } else {
                        firstVisiblePosition = currentCourseIndex + 1;
                    }
                }
                // One item past the current course snaps to the current course, e.g. saved 4,
                // current 3 gives 3; saved 2 or 5 with current 3 is kept.
                if (firstVisiblePosition - currentCourseIndex == 1) {
                    firstVisiblePosition = currentCourseIndex;
                }
                llManager.scrollToPositionWithOffset(firstVisiblePosition, 0);
            }
        }
        LogUtils.logInfo("=======  " + currentCourseIndex + "======   " + firstVisiblePosition);
    }

    @Override
    protected void onDestroy() {
        cancelQuestionTimer();
        if (socketManager != null && socketManager.connected) {
            socketManager.send(buildReportJson(2));
            socketManager.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        if (captureCountDown != null) {
            captureCountDown.cancel();
        }
        // ticksSinceRest starts at -1, so the event is posted only when it was set to 0 or
        // more.
        if (ticksSinceRest >= 0) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.COURSE_HISTORY_EVENT));
        }
        if (fullscreen) {
            getVideoPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE) {
            refreshPending = true;
            loadCourseExam(planId, userPlanId);
            loadPlanProgress(userPlanId);
            presenter.loadCourseDetails(ucids, false);
        } else if (event.getType() == CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS) {
            showAdVideo = false;
            getVideoPlayer().release();
            binding.adVideoLayout.finishAdView.setVisibility(View.VISIBLE);
            binding.adVideoLayout.adLayout.setVisibility(View.GONE);
            binding.adVideoLayout.skipText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        getVideoPlayer().onVideoPause();
        isPause = true;
        binding.secondActionLayout.setVisibility(View.GONE);
        Jzvd.goOnPlayOnPause();
        if (captureCountDown != null) {
            captureCountDown.cancel();
        }
        super.onPause();
        if (!stopped) {
            instance = null;
            stopped = true;
            if (currentWare != null && currentWare.getId() == currentWareId) {
                currentWare.setPalyStatus(false);
                studyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getVideoPlayer().onVideoResume();
        isPause = false;
        // A locked playback stays paused after returning to the screen; only the ad player
        // resumes.
        if (playbackLocked)
            return;
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Finds the current ware in allWarList and builds {"data":{...}} for the socket with its ids,
     * the plan id, the given type and the position in seconds. It returns null when the ware is
     * not found or JSON building fails.
     */
    final JSONObject buildReportJson(int state) {
        HistoryCourseDetailBean.CoursewareListBean.WareListBean warePlaying = null;
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean warebean : allWarList) {
            if (currentWareId == warebean.getId()) {
                warePlaying = warebean;
                break;
            }
        }
        if (warePlaying != null) {
            int playSeconds;
            // Position is read from the fullscreen Jzvd player when it is showing, otherwise from
            // the embedded one; milliseconds are divided down to whole seconds.
            if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                playSeconds = (int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000;
            } else {
                playSeconds = (int) binding.jzVideo.getPlayProgress() / 1000;
            }
            // Building a report also stores the session study time on the course and refreshes
            // progress views through runOnUiThread, which lets the method be called off the UI
            // thread.
            cCourse.setStudyingTime(nstudyTime);
            runOnUiThread(() -> updateStudyProgress());
            // Remembered so onDisconnect can tell whether the dropped connection concerned the
            // ware still playing.
            lastWareId = warePlaying.getId();
            JSONObject msg = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                data.put("cid", warePlaying.getCid());
                data.put("csid", warePlaying.getId());
                data.put("upid", userPlanId);
                data.put("type", state);
                data.put("reqSource", "1");
                data.put("time", playSeconds);
                data.put("key", requestKey);
                data.put("wid", AccountPrefs.getAccountDomainId());
                data.put("moldType", faceMode ? 1 : 0);
                data.put("token", AccountPrefs.getAccountToken());
                msg.put("data", data);
                return msg;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Asks for face capture; mode 0 is a study capture whose confirm ends study, and any other
     * mode is an exam capture whose confirm cancels. The question timer stops and a type 2 report
     * is sent even when a capture dialog is already open, in which case nothing more happens.
     */
    final void showCaptureDialog(int mode) {
        cancelQuestionTimer();
        if (socketManager != null && socketManager.connected) {
            socketManager.send(buildReportJson(2));
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (changeUrlDialog != null)
            changeUrlDialog.dismiss();
        // Fullscreen is left first so the dialog shows over the normal layout, and playback pauses
        // while the dialog is up.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.backPress();
        }
        Jzvd.goOnPlayOnPause();
        dialog = new SimpleTwoClickDialog(activity);
        dialog.showSafely();
        dialog.setConfirmText(mode == 0 ? "结束学习" : "取消");
        dialog.setTitleText("提示");
        dialog.setCancelText("开始采集");

        if (mode == 0) {
            dialog.setContentText("应学习监管要求，需要对您进行人脸信息采集，请注视摄像头，并保持衣装端正。");
        } else {
            dialog.setContentText("尊敬的学员您好，应政策要求，我们需对您进行人脸信息采集，如非本人考试，将取消您的考试成绩。");
        }
        // The dialog cannot be dismissed by touching outside or pressing back, so one of its two
        // buttons must be used.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnConfirmCancelListener(new CameraVerifyCallback(this, mode));
    }


    /**
     * Shows the capture layer and opens the front-facing camera found by scanning all cameras;
     * mCamera is assigned only for a front-facing one.
     */
    final void startCapture(int captureType) {
        binding.secondActionLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "即将开始采集状态，请对准摄像头", Toast.LENGTH_LONG).show();
        int cnum = Camera.getNumberOfCameras();
        for (int i = 0; i < cnum; i++) {
            Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, mCameraInfo);
            // 判断是否是前置摄像头
            if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                mCamera = Camera.open(i);
            }
        }
        CameraPreview mPreview = new CameraPreview(this, mCamera);
        binding.cameraFrame.addView(mPreview);
        new Thread(new CameraFocusTask(this)).start();
        playScaleAnimation();

        // The countdown runs for 6000 ms with a tick every 1000 ms and hands captureType on to the
        // timer.
        captureCountDown = new CaptureCountdownTimer(this, 6000, 1000, captureType).start();
    }

    @Override
    public void onConnectError() {
        if (activity == null || activity.isDestroyed()) return;
        runOnUiThread(new PlanVideoReleaseTask(this));
        cancelQuestionTimer();
    }

    @Override
    public void onDisconnect() {
        if (skipNextPlay) { // 跳过下一节播放时，不做处理
            skipNextPlay = false;
            return;
        }
        // Checked after the skip flag, so a skip is consumed even when the activity is already
        // gone.
        if (activity == null || activity.isDestroyed()) return;
        // PlanVideoReleaseTask runs only when the last reported ware is still the current one.
        // lastWareId is set in buildReportJson, so a disconnect for a ware already left behind
        // does nothing.
        if (lastWareId == currentWare.getId()) {
            runOnUiThread(new PlanVideoReleaseTask(this));
            cancelQuestionTimer();
        }
    }

    @Override
    public void onConnect() {
        if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PAUSE) {
            runOnUiThread(new JzvdReleaseRunnable(this));
        }
        socketManager.send(buildReportJson(1));
    }

    /**
     * Rebuilds the ware lists for cCourse, opens the section holding the ware to resume and starts
     * playback. status true resumes at the ware's saved position and scrolls the course strip;
     * false sets up with autoplay.
     */
    private void playCourse(boolean status) {
        wareListBeans.clear();
        playList.clear();
        this.allWarList.clear();
        int position = 0;
        int position2 = 0;
        for (int i = 0; i < cCourse.getCoursewareList().size(); i++) {
            int size = cCourse.getCoursewareList().get(i).getWareList().size();
            HistoryCourseDetailBean.CoursewareListBean.WareListBean header =
                    new HistoryCourseDetailBean.CoursewareListBean.WareListBean();
            // Each section gets a fresh header row carrying its index; at this point wareListBeans
            // holds headers only, so header i sits at index i.
            header.setSorts(cCourse.getCoursewareList().get(i).getSorts());
            header.setPosition(i);
            header.setItemType(1);
            wareListBeans.add(header);
            sectionWares = new ArrayList<>();
            for (int k = 0; k < cCourse.getCoursewareList().get(i).getWareList().size(); k++) {
                HistoryCourseDetailBean.CoursewareListBean.WareListBean item =
                        cCourse.getCoursewareList().get(i).getWareList().get(k);
                item.setItemType(2);
                item.setCsection(k + 1);
                item.setPosition(i);

                // The start ware is one marked with lookKnotStatus 1 whose id is currentWareId or
                // whose cid equals courseId; the last match wins, and with no match the first ware
                // of the first section is used.
                if (item.getLookKnotStatus() == 1) {
                    if (currentWareId == item.getId() || courseId == item.getCid()) {
                        position = i;
                        position2 = k;
                    }
                }
                sectionWares.add(item);
                this.allWarList.add(item);
            }
            tempMap.put(header.getPosition(), sectionWares);
        }
        wareListBeans.get(position).setOpen(true);
        tempMap.get(position).get(position2).setPlaying(true);
        currentWare = tempMap.get(position).get(position2);
        currentWareId = currentWare.getId();
        // Inserting after index position places the section's wares right below its header,
        // because only headers precede it so far.
        wareListBeans.addAll(position + 1,
                tempMap.get(position));
        studyAdapter.notifyDataSetChanged();
        wareItemIndex = wareListBeans.indexOf(currentWare);
        // Scrolls only when the ware's row lies past index 4, e.g. section 2, third ware: 2 + 1 +
        // 2 = 5, so it scrolls to row 5.
        if ((position + 1 + tempMap.get(position).indexOf(currentWare) > 4)) {
            binding.recyclerView.smoothScrollToPosition(
                    position + tempMap.get(position).indexOf(currentWare) + 1);
        }

        // The mp4 address is preferred, falling back to m3u8.
        String resumeUrl = currentWare.getMp4Url() != null ? currentWare.getMp4Url() : currentWare.getM3u8Url();
        // Saved progress is the ware's look time plus the course's studying time, in milliseconds:
        // 120 s + 30 s saves 150000.
        cn.jzvd.JZUtils.saveProgress(activity, resumeUrl, (currentWare.getLookTime() * 1000) + (cCourse.getStudyingTime() * 1000));

        // 是否记录播放位置
        if (status) {
            ((LinearLayoutManager) rvCourse.getLayoutManager())
                    .scrollToPositionWithOffset(courseList.indexOf(cCourse), 0);// 滚动至当前播放课程
            binding.jzVideo.changeUrl(resumeUrl, currentWare.getChapterName(), currentWare.getLookTime() * 1000);
        } else {
            binding.jzVideo.setAutoPlay(true);
            binding.jzVideo.setUp(resumeUrl, currentWare.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
        }
        ImageLoader.loadImage(activity, binding.jzVideo.thumbImageView, currentWare.getCover());
        binding.jzVideo.setVisibility(View.VISIBLE);
        studyAdapter.setNewData(wareListBeans);
        if (cCourse == null) {
            cCourse = courseList.get(0);
        }

        cCourse.setStudying(true);
        // E.g. studyTime 45 minutes and 600 seconds looked gives 2700 − 600 = 2100 seconds
        // remaining.
        studyRemainSeconds = (cCourse.getStudyTime() * 60) - cCourse.getLookTime();
        lookSeconds = cCourse.getLookTime();
        // First viewing of an unpassed course on an mp4 source shows the notice that progress
        // recording starts after 5 seconds.
        if (cCourse.getLookTime() == 0 && cCourse.getStudyingTime() == 0 && cCourse.getIsPass() == 0 && !TextUtils.isEmpty(currentWare.getMp4Url()) && currentWare.getMp4Url().contains(".mp4")) {
            cCourse.setStudyingTime(0);// 重置为0
            showMessage("观看5秒后开始记录学习进度");
        }
        // Per-course data is reloaded after the ware is chosen: questions for currentWareId,
        // capture settings, and the supervision rule only when isAnHuiPlan.
        resetQuestions();
        presenter.loadCapturePic(cCourse.getClassId(), planId);
        if (isAnHuiPlan) {
            presenter.loadSupervisionRule(planId, cCourse.getClassId(), cCourse.getClassName());// 课程上报
        }
        updateStudyProgress();
        // The ad video plays instead of the course when showAdVideo is set and an ad address
        // exists.
        if (showAdVideo && !TextUtils.isEmpty(adVideoUrl)) {
            playAdVideo();
        } else {
            binding.jzVideo.startVideo();
        }
    }


    /**
     * Moves playback one ware forward or back when wareId is 0, or jumps to the ware with id
     * wareId. Stepping off either end of the course hands over to switchCourse, or stops playback
     * when IsCanSwitch is set at the very end of the plan.
     */
    final void switchWare(boolean isNext, boolean IsCanSwitch, int wareId) {
        // 是否应该切换课程
        if (allWarList.get(0).getId() == currentWareId && !isNext && wareId == 0) {// 是否是本课程第一章
            // Going back from the course's first ware moves to the previous course.
            this.switchCourse(courseList.indexOf(cCourse), isNext);
            return;
        } else if (allWarList.get(allWarList.size() - 1).getId() == currentWareId && isNext && wareId == 0) {// 是否是本课程最后一章

            int currentCoursePosition = courseList.indexOf(cCourse);//当前课程在总列表中的位置

            // Forward from the last ware of the last course with IsCanSwitch ends playback: the
            // row's play status is cleared and the player leaves fullscreen, completes and
            // releases its media player.
            if (IsCanSwitch && currentCoursePosition == courseList.size() - 1) {//假如是结课
                currentWare.setPalyStatus(false);
                studyAdapter.notifyDataSetChanged();
                Jzvd.quitFullscreenOrTinyWindow();
                Jzvd.backPress();
                binding.jzVideo.onCompletion();
                JZMediaManager.instance().releaseMediaPlayer();
            } else {
                switchCourse(currentCoursePosition, isNext);//在课程列表中切换课程
            }
            return;
        }
        int playSeconds;
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            playSeconds = (int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000;
        } else {
            playSeconds = (int) binding.jzVideo.getPlayProgress() / 1000;
        }
        // Before moving, the current ware's position in seconds is saved on its row so returning
        // to it later resumes there.
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean warebean : wareListBeans) {
            if (currentWareId == warebean.getId()) {
                warebean.setLookTime(playSeconds);// 记录当前章节看过的时长
                studyAdapter.notifyDataSetChanged();
                currentWare = warebean;
                break;
            }
        }
        studyAdapter.notifyDataSetChanged();
        Jzvd.goOnPlayOnPause();
        // 说明要播是中间章节
        if (wareId > 0) {
            // Jump to a chosen ware: the loop records the current ware's position when it comes
            // before the target, stops at the target, and notes the target's section index.
            int index =0;
            for (int i = 0; i <this.allWarList.size() ; i++) {
                if (currentWareId == this.allWarList.get(i).getId()){
                    if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN){
                        allWarList.get(i).setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                    }else {
                        allWarList.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }
                }
                if (wareId==this.allWarList.get(i).getId()){
                    nextWar = this.allWarList.get(i);
                    index = this.allWarList.get(i).getPosition();
                    break;
                }
            }
            currentWareId = wareId;
            for (int i = 0; i <this.wareListBeans.size() ; i++) {
                // The target's section is expanded if closed, inserting its wares right after its
                // header.
                if (index == wareListBeans.get(i).getPosition() && wareListBeans.get(i).getItemType() == 1 && wareListBeans.get(i).isOpen() == false){
                    wareListBeans.get(i).setOpen(true);
                    wareListBeans.addAll(i+1, tempMap.get(index));
                    break;
                }
            }
        } else {
            for (int i = 0; i < this.allWarList.size(); i++) {
                // 是否是当前播放的章节
                if (currentWareId == this.allWarList.get(i).getId()) {// 是
                    if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        this.allWarList.get(i).setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                    } else {
                        this.allWarList.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }

                    //是否播放下一节
                    if (isNext) { // 是
                        //判断是否是最后一节
                        if (i == this.allWarList.size() - 1) {// 是最后一节
                            // Forward past the final ware: with IsCanSwitch playback ends here;
                            // otherwise switchCourse handles the last course.
                            if (IsCanSwitch) {
                                currentWare.setPlaying(false);
                                studyAdapter.notifyDataSetChanged();
                                Jzvd.quitFullscreenOrTinyWindow();
                                Jzvd.backPress();
                                binding.jzVideo.onCompletion();
                                JZMediaManager.instance().releaseMediaPlayer();
                                return;
                            }
                            switchCourse(courseList.indexOf(cCourse), isNext);
                            return;
                        }
                        // onDisconnect clears this flag and returns once, so the next disconnect
                        // after stepping to the following ware skips PlanVideoReleaseTask.
                        skipNextPlay = true;
                        showMessage("下一课节");
                        nextWar = this.allWarList.get(i + 1);
                    } else {
                        // Backward from the first ware moves to the previous course.
                        if (i == 0) {
                            switchCourse(courseList.indexOf(cCourse), isNext);
                            return;
                        }
                        showMessage("上一课节");
                        nextWar = this.allWarList.get(i - 1);
                    }
                    break;
                }
            }
            int warePosition = 0;
            // Crossing into another section expands it if needed. Going forward the next section's
            // header is the row after the current ware, so its wares go in two rows later.
            if (currentWare.getPosition() != nextWar.getPosition()) {//播放不同sction的不同节
                for (int i = 0; i < wareListBeans.size(); i++) {
                    if (currentWare.getId() == wareListBeans.get(i).getId()) {
                        warePosition = i;
                        break;
                    }
                }
                if (isNext) {
                    if (wareListBeans.get(warePosition + 1).getItemType() == 1 && wareListBeans.get(warePosition + 1).isOpen() == false) {
                        wareListBeans.get(warePosition + 1).setOpen(true);
                        wareListBeans.addAll(warePosition + 2, tempMap.get(nextWar.getPosition()));
                    }
                } else {
                    // Going back, the current ware is the first of its section, so two rows up is
                    // the previous header when that section is closed; its wares are inserted just
                    // after it.
                    if (wareListBeans.get(warePosition - 2).getItemType() == 1 && wareListBeans.get(warePosition - 2).isOpen() == false) {
                        wareListBeans.get(warePosition - 2).setOpen(true);
                        wareListBeans.addAll(warePosition - 1, tempMap.get(nextWar.getPosition()));
                    }
                }

                studyAdapter.notifyDataSetChanged();
            }
        }
        // Returns without loading when no target was found.
        if (nextWar == null) {
            return;
        }
        currentWareId = nextWar.getId();
        // 加载切换的视频
        if (nextWar.getMp4Url() != null) {
            // An mp4 target resumes at its saved look time, which is also written as saved
            // progress; an m3u8 target starts from 0.
            cn.jzvd.JZUtils.saveProgress(activity, nextWar.getMp4Url(), nextWar.getLookTime() * 1000);
            binding.jzVideo.changeUrl(nextWar.getMp4Url(), nextWar.getChapterName(), nextWar.getLookTime() * 1000);
        } else if (nextWar.getM3u8Url() != null) {
            binding.jzVideo.changeUrl(nextWar.getM3u8Url(), nextWar.getChapterName(), 0L);
        }
        //设置书签状态
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean warebean : wareListBeans) {
            // Every row's playing, play-status and bookmark flags are reset, and only the row
            // matching the new currentWareId is marked, which also becomes currentWare.
            warebean.setPlaying(false);
            warebean.setPalyStatus(false);
            warebean.setLookKnotStatus(0);
            if (currentWareId == warebean.getId()) {
                warebean.setPlaying(true);
                warebean.setPalyStatus(true);
                warebean.setLookKnotStatus(1);
                currentWare = warebean;
            }
        }
        studyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
        finish();
    }

    @Override
    public void showCourseDetails(List<HistoryCourseDetailBean> result) {
        courseList = result;
        if (courseList == null || courseList.size() == 0) {
            showMessage("当前课程数据有误，请联系客服");
            finish();
        } else {
            ucids = new ArrayList<>();
            for (HistoryCourseDetailBean bean : courseList) {
                ucids.add(bean.getUcid());
            }
            presenter.loadCourseDetails(ucids, false);
        }
    }

    public void loadPlanProgress(int upid) {
        // Plan exam eligibility for the user plan; the reply goes to ExamStatusCallback.
        dataRepository.checkThisPlanCanExam(upid, new ExamStatusCallback(this));
    }

    public void loadCourseExam(int planId, int upid) {
        // Plan class exam info for the plan and user plan; the reply goes to
        // ProgressResultCallback.
        dataRepository.getUserPlanClassOtherInfo(planId, upid, new ProgressResultCallback(this));
    }

    @Override
    public void showCourseDetailsPage(List<HistoryCourseDetailBean> result, boolean status) {
        for (HistoryCourseDetailBean courseBeans : courseList) {
            for (HistoryCourseDetailBean bean : result) {
                if (courseBeans.getUcid() == bean.getUcid()) {
                    courseBeans.setIsExamine(bean.getIsExamine());
                    courseBeans.setUnlineExamine(bean.getUnlineExamine());
                    courseBeans.setPaperId(bean.getPaperId());
                    courseBeans.setPaperNum(bean.getPaperNum());
                    courseBeans.setPaperType(bean.getPaperType());
                    courseBeans.setNum(bean.getNum());
                    courseBeans.setAppointNum(bean.getAppointNum());
                    courseBeans.setCnum(bean.getCnum());
                    courseBeans.setIsPass(bean.getIsPass());
                    courseBeans.setIsComment(bean.getIsComment());
                    courseBeans.setPopQuestion(bean.getPopQuestion());
                    courseBeans.setSnum(bean.getSnum());
                }
                if (courseId == courseBeans.getClassId()) {
                    this.cCourse = courseBeans;
                }
            }
        }

        //更新完成状态
        if (status == false) {
            // A pending refresh only redraws progress. Otherwise it is the first load: playback
            // starts, then the course strip is built; playCourse(false) does not touch the strip,
            // so it can run before initCourseList.
            if (refreshPending) {
                updateStudyProgress();
                refreshPending = false;
            } else {
                playCourse(false);//初始化播放
                // 初始化课程列表
                initCourseList();
            }
        } else {
            // 显示课程列表弹窗
            showCourseListDialog();

        }
    }

    @Override
    public void showQuestionList(ArrayList<CourseQuestionModel> list) {
        if (list != null && list.size() > 0) {
            questionModels = list;
            for (CourseQuestionModel model : questionModels) {
                questionPointTimes.add(model.getPointTime());
            }
        }
    }

    /**
     * Switches to the neighbouring course; at the first course going back, or at the last course,
     * it shows a message and stops the player instead.
     */
    private void switchCourse(int currentCoursePosition, boolean isNext) {
        if (currentCoursePosition == 0 && !isNext) { // 是否是课程列表的第一课
            showMessage("没有上一个课程了");
            currentWare.setPalyStatus(false);
            studyAdapter.notifyDataSetChanged();
            Jzvd.quitFullscreenOrTinyWindow();
            Jzvd.backPress();
            binding.jzVideo.onCompletion();
            return;
        }
        if (currentCoursePosition == courseList.size() - 1) {// 是否是课程表的最后一课
            showMessage("没有下一个课程了");
            currentWare.setPalyStatus(false);
            studyAdapter.notifyDataSetChanged();
            Jzvd.quitFullscreenOrTinyWindow();
            Jzvd.backPress();
            binding.jzVideo.onCompletion();
            return;
        }
        int playSeconds;
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            playSeconds = (int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000;
        } else {
            playSeconds = (int) binding.jzVideo.getPlayProgress() / 1000;
        }
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean warebean : wareListBeans) {
            if (currentWareId == warebean.getId()) {
                // The outgoing ware's position is saved in seconds before the course changes.
                warebean.setLookTime(playSeconds);// 记录当前章节看过的时长
                studyAdapter.notifyDataSetChanged();
                currentWare = warebean;
                break;
            }
        }
        studyAdapter.notifyDataSetChanged();
        cCourse.setStudying(false);
        // Session studying seconds are folded into the outgoing course's look time and zeroed.
        cCourse.setLookTime(cCourse.getLookTime() + cCourse.getStudyingTime());
        cCourse.setStudyingTime(0);// 视频观看时间重置

        if (isNext) {
            cCourse = courseList.get(currentCoursePosition + 1);
            showMessage("正在切换下一课程播放");
        } else {
            cCourse = courseList.get(currentCoursePosition - 1);
            showMessage("正在切换上一课程播放");
        }
        cCourse.setStudying(true);
        courseAdapter.notifyDataSetChanged();
        courseId = cCourse.getClassId();
        // playCourse(true) resumes the new course at its saved ware position and scrolls the
        // course strip to it.
        playCourse(true);
    }

    @Override
    public void showCapturePicInfo(CapturePicInfo result) {
        capturePicInfo = result;
        int examtime_second = cCourse.getExaminationTime() * 60;// 考核时长
        if (result != null && result.getIsOpen() == 1) {
            // If the examination seconds are fewer than captureTimes + 1, integer division gives
            // 0, and any looked time then counts as reaching the slot.
            captureInterval = (examtime_second / (result.getCaptureTimes() + 1));// 抓拍开始抓拍的时间
            if (((result.getCapturedNum() == 0) && (lookSeconds >= captureInterval))) {// 是否需要抓拍
                needCapture = true;
            } else if ((result.getCapturedNum() != 0) && (lookSeconds >= captureInterval * (result.getCapturedNum() + 1))) {
                needCapture = true;// 需要采集
            }
        }
    }

    @Override
    public void onCaptureSubmitted(int code, int captureType) {
        dismissLoading();
        // A 200 with captureType 0 closes a study capture. A 200 with any other type goes on to the
        // exam that asked for the capture, the plan exam when examFromPlan is set. 10002 is
        // handled like a study capture success; every other code only sets captureFailed.
        if (code == 200) {
            if (captureType == 0) {
                ToastUtils.showShort("恭喜您完成此次信息采集");
                if (captureInterval != 0) {
                    // The done count is taken from looked time, e.g. 1300 / 600 = 2, so the next
                    // capture falls due at 1800 seconds; the zero check avoids division by zero.
                    capturePicInfo.setCapturedNum(lookSeconds / captureInterval);
                }
                needCapture = false;
                captureFailed = false;
                Jzvd.goOnPlayOnResume();
            } else {
                if (examFromPlan) {
                    TestH5Activity.startRandomTest(activity, planName, planId, 0, (int) planExamPaperNum, isPaperMode);
                } else {
                    paperTypeOne = cCourse.getPaperType() == 1 ? true : false;       //考试类型
                    TestH5Activity.startRandomTest(activity, cCourse.getClassName(), planId, cCourse.getUcid(), cCourse.getSnum(), paperTypeOne);
                }
            }
        } else if (code == 10002) {
            if (captureInterval != 0) {
                capturePicInfo.setCapturedNum(lookSeconds / captureInterval);
            }
            ToastUtils.showShort("恭喜您完成信此次息采集");
            needCapture = false;
            captureFailed = false;
            Jzvd.goOnPlayOnResume();
        } else {

            captureFailed = true;
        }
    }


    @Override
    public void onMessage(String event, String data) {
        runOnUiThread(new ServerCodeHandler(this, event, data));

    }

    /**
     * Returns a new bitmap of the whole source rotated by the given degrees, built without
     * filtering.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degress) {
        Matrix m = new Matrix();
        m.postRotate(degress);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                m, false);
        return bmp;
    }

    @Override
    public void showSupervisionRule(TrainSupervisionRulerModel model) {
        int num = model.getData().getAllVerifyCount();
        configKey = model.getData().getConfigKey();
        if (num > 0) {
            // 核实次数大于 0
            coursePlayTimes = model.getData().getCoursePlayTimeList();
            if (coursePlayTimes != null && coursePlayTimes.size() > 0) {
                TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean timeListBean = coursePlayTimes.get(coursePlayTimes.size() - 1);
                if (timeListBean.getIsVerify().intValue() == 0) { //弹出核实验证码
                    CourseVerifyCodeDialog verifyCodeDialog = new CourseVerifyCodeDialog(activity, configKey, timeListBean.getPlayTime(), () -> {
                        Jzvd.goOnPlayOnResume();
                    });
                    verifyCodeDialog.showSafely();
                }
            }
            // E.g. 30 minutes and 3 verifications give 1800 / 3 = 600 seconds apart.
            verifyInterval = (cCourse.getExaminationTime() * 60) / num;
            if (lookSeconds > 0 && verifyInterval > 0) {
                // Seconds into the current interval: 1301 seconds looked gives 1300 % 600 = 100.
                // Skipped when the interval is 0, which would make % throw ArithmeticException.
                verifyOffset = ((lookSeconds - 1) % verifyInterval);
            }
        }

    }


    private void initVideoPlayer(RelativeLayout.LayoutParams params) {
        // Sets up the GSY ad player: the skip layer matches the video size, automatic rotation is
        // off, and fullscreen is entered only through its own button.
        binding.adVideoLayout.setData(this);
        thumbImage = new ImageView(this);
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.adVideoLayout.skipLayout.setLayoutParams(params);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, binding.adVideoLayout.gsyAdVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //设置旋转
        binding.adVideoLayout.gsyAdVideoPlayer.setRotateViewAuto(false);
        // Full-screen animation is off, so the player switches to fullscreen without it.
        binding.adVideoLayout.gsyAdVideoPlayer.setShowFullAnimation(false);
        //设置全屏按键功能
        binding.adVideoLayout.gsyAdVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // The fullscreen button rotates through orientationUtils, then opens the player's full
            // window.
            orientationUtils.resolveByClick();
            //直接横屏
            binding.adVideoLayout.gsyAdVideoPlayer.startWindowFullscreen(activity, true, true);

        });
        binding.adVideoLayout.gsyAdVideoPlayer.getFeedBackView().setOnClickListener(new FeedbackClickListener(this));
        // 设置全屏点击事件
        binding.adVideoLayout.gsyAdVideoPlayer.setFullScreenListener(view -> {
            // In the full window only the feedback view's id opens the feedback screen, after a
            // double-click guard.
            if (view.getId() == R.id.tv_feed_back) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                MyFeedBackActivity.start(activity, 0, FeedType.XXZX, -1);
            }
        });
        // 设置回调监听
        binding.adVideoLayout.gsyAdVideoPlayer.setVideoAllCallBack(new VideoPlayerListener(this));
    }
}
