/*
 * Shows one course as an expandable list of chapters and handouts, plays the chosen courseware in
 * a Jzvd player, and can first run a random ad video through a GSY ad player. The course list,
 * capture settings, comments, score, recommendations, plan rule and pop-up questions are requested
 * through the presenter and return through the view callbacks. A tap on a courseware first asks
 * for the plan rule, and showPlanRule then starts playback through playCourseware. Progress goes
 * out as JSON over the static recordUploader socket: type 1 when it connects, type 2 when the
 * viewer switches, leaves or is logged out. displayItems, flatCoursewares, chapterMap,
 * currentCourseware and currentCoursewareId are shared by the list, the player and the record
 * builder, so they must change together.
 */
package com.alratix.studyplan.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JZUserAction;

import com.alratix.MyJzvdStd;
import cn.jzvd.CustomMediaPlayer.JZMediaIjkplayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.alratix.AnalyticsHelper;
import com.alratix.MyADVideoPlayer;
import com.alratix.R;
import com.alratix.activity.KFDXH5Activity;
import com.alratix.activity.PDFActivity;
import com.alratix.bean.AdModel;
import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseBean;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.bean.PlanRulerBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.card.activity.TestH5Activity;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.classicalcourse.activity.MoreCommentActivity;
import com.alratix.classicalcourse.adapter.CommentAdapter;
import com.alratix.common.BaseActivity;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.StringUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.data.SocketClient;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityPlanCourseDetailBinding;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.dialog.CourseVerifyCodeDialog;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.dialog.PlayQuestionDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.HomeActivity;
import com.alratix.home.adapter.CourseAdapter;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.ChangeCourseUrlDialog;
import com.alratix.studyplan.adapter.PlanCourseAdapter;
import com.alratix.studyplan.net.CourseStudyPresenter;
import com.alratix.studyplan.view.CourseDetailView;
import com.alratix.teacher.activity.TeacherDetailActivity;
import com.alratix.view.MyRatingBar;
import com.alratix.widget.CameraPreview;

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
 * Acts as the presenter's view, the click handler for bound views, and the listener for the shared
 * socket client. The screen state lives in package-private fields, so the separate listener and
 * task classes it hands itself to can read and change it.
 */
public class PlanCourseDetailActivity extends BaseActivity<CourseDetailView, CourseStudyPresenter> implements
        View.OnClickListener, CourseDetailView, SocketClient.SocketClientListener {

    ActivityPlanCourseDetailBinding binding;

    /**
     * Static handle to the running screen. initView sets it, and the first onPause or back press
     * clears it, guarded by hasExited so that happens only once.
     */
    public static PlanCourseDetailActivity instance;
    //广告
    private ImageView adThumbView;
    /**
     * Rotation helper tied to the ad player. Sensor rotation is turned off in initVideoPlayer, so
     * only the fullscreen button and the back key drive it.
     */
    OrientationUtils fullScreenHelper;

    private LinearLayoutManager courseLayoutManager;

    //头布局
    private TextView courseNameView;
    private TextView courseTimeView;

    //评论布局
    private RelativeLayout commentLayout;
    private TextView commentResultView;
    private MyRatingBar ratingBar;
    private TextView commentCountView;
    private RelativeLayout commentListLayout;
    private RecyclerView commentRecyclerView;
    private RelativeLayout allCommentLayout;

    //推荐课程
    private View emptyView;
    private View bgView;
    private RecyclerView recommendRecyclerView;

    //老师信息
    private ImageView teacherHeaderView;
    private TextView teacherNameView;
    private TextView teacherDesView;
    private TextView teacherMajorView;

    PlanCourseAdapter courseAdapter;
    private TextView goCourseListView;
    private List<CourseBean> recommendList = new ArrayList<>();
    private CourseAdapter recommendAdapter;
    private CommentAdapter commentAdapter;

    /**
     * Adapter position of the courseware that playCourseware last started. It stays -1 until the
     * first playback.
     */
    public int clickedPosition = -1;//选的第几个
    private int sourceId = 0, userCourseId = 0;
    /**
     * Adapter position of the last tapped courseware row. It is kept until the plan rule comes
     * back, and showPlanRule then passes it to playCourseware together with lastAdapter.
     */
    public int itemPosition = -1;//item的位置

    /**
     * Comes from the isMyUnUseCourse extra. It is sent as moldType 1 in each study record and
     * hides the exam and price buttons in showCourseList.
     */
    public boolean isUnusedCourse = false;

    /**
     * Recommendation page passed to the presenter. showRecommend treats page 5 as the last one, so
     * at most five pages of six courses are loaded.
     */
    int pageNumber = 1;

    private List<CourseCommentModel.DataBean.ListBean> commentList = new ArrayList<>();

    private List<CourseStartListModel.DataBean.ListBean> startList = new ArrayList<>();
    /**
     * Rows the list adapter shows: every chapter header (type 1), an optional handout header (type
     * 3), and the child rows of each expanded group inserted right after their header.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> displayItems = new ArrayList<>();
    /**
     * Chapter headers and their courseware in list order, rebuilt by each showCourseList. Handouts
     * are not added to it.
     */
    List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> allItems = new ArrayList<>();
    /**
     * Scratch list that showCourseList replaces for each chapter and for the handout group before
     * storing it in chapterMap. The stored lists are separate, so rows can be inserted without
     * copying.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> chapterItems = new ArrayList<>();
    /**
     * Every playable courseware (type 2) in chapter order. Next and previous navigation and the
     * record lookup in buildStudyRecordParams search it by id.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> flatCoursewares = new ArrayList<>();
    /**
     * Maps a chapter index to that chapter's rows, and the chapter count to the handout rows.
     * Headers store the same index as their position, so toggling and auto-expanding look children
     * up by the header's position.
     */
    private Map<Integer, List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean>> chapterMap = new HashMap<>();

    PlanCourseListModel courseModel;
    /**
     * Static, so once the viewer accepts playing on a non-Wi-Fi network, later taps on any
     * instance of this screen skip that prompt.
     */
    public static boolean wifiConfirmed;
    boolean adPlaying;
    /**
     * Set while an ad is still waiting to play or finish. While it is set, onResume resumes or
     * restarts the ad and showCourseList starts one. resetAdPlayer and the ad-feedback event clear
     * it.
     */
    boolean adPending;
    private boolean isAutoPlayed = false;
    /**
     * fastPlay defaults to -1 when the extra is missing, and only 0 locks seeking. needExam and
     * passScore feed the info dialog, and accessType and courseKind decide whether the price
     * button shows.
     */
    private int fastPlay, needExam, passScore, userPlanId, isPlanClass, accessType, courseKind;
    private boolean isEvaluation = false;
    private boolean canComment = false;
    int captureType;
    private boolean isExam = false;
    boolean isMyCourse = false;
    int ticksSinceRest = -1;
    /**
     * False until the first playCourseware. After that, each switch first stores the outgoing
     * courseware's current position as its look time.
     */
    private boolean hasStarted = false;

    CapturePicInfo capturePicInfo;
    /**
     * Seconds of study between two face captures, set in showCourseList. It is static, so every
     * instance of this screen shares the last value computed.
     */
    static int captureInterval;
    PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean nextCourseware;
    /**
     * The row object now loaded in the player. It is the same instance held in displayItems,
     * flatCoursewares and chapterMap, so setting its flags updates every list.
     */
    PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean currentCourseware;
    /**
     * The single face-capture prompt. showCollectingDialog does not open a second one while this
     * is showing.
     */
    SimpleTwoClickDialog collectingDialog;
    /**
     * Adapter from the last row tap. showPlanRule reads the tapped bean from it at itemPosition.
     */
    private BaseQuickAdapter lastAdapter;//上次点击的adapter

    int courseId;
    int planId;
    private boolean isRandomPaper;
    private String prompt;
    int courseRecordId;
    /**
     * Sent unchanged as the key field of every study record built here.
     */
    String recordKey;
    /**
     * When true, onResume leaves the Jzvd player paused. The ad player is still resumed when
     * needed.
     */
    public boolean resumeSkip;
    private ApiManager apiManager;
    boolean needFacePhoto;
    /**
     * Set when a capture upload fails with any code other than 200 or 10002. A successful or 10002
     * result clears it along with needFacePhoto.
     */
    private boolean faceTakePending;
    Camera camera;
    CountDownTimer faceCountDownTimer;
    /**
     * examInterval is the number of seconds between verifications, set in showSupervisionRule.
     * examRemainder is how far the current study time has gone into the present gap.
     */
    int examRemainder, examInterval;
    /**
     * Seconds already studied, computed as the course's study time minus its surplus time when the
     * list loads.
     */
    int studiedTime;
    List<TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean> playTimeList;
    String configKey;
    ArrayList<AdModel> adList;
    AdModel currentAd;
    /**
     * Set when switchCourseware moves to the next item. The next onDisconnect sees it, clears it
     * and returns, so the disconnect caused by the switch does not stop the new video.
     */
    boolean autoPlayNext = false;

    /**
     * Static socket shared by every instance of this screen. Each use checks for null and, except
     * in onConnect, for connected before sending.
     */
    static SocketClient recordUploader;//全局socket
    private boolean isAnHuiPlan = false;
    PlanDetailDialog planDetailDialog;
    private Timer studyTimer;
    private Timer captureTimer;
    /**
     * Playback second that has reached a pop-up question. showPopQuestionDialog needs it to be one
     * of popQuestionTimes and resets it to 0 afterwards.
     */
    int popQuestionIndex;
    /**
     * True when the falseLearning extra is 0 or missing, because getInt returns 0 for a missing
     * key.
     */
    boolean isFalseLearning = false;
    private boolean isPlanFinished = false;
    /**
     * Makes the one-time exit work in onPause and onBackPressed run only once per screen.
     */
    boolean hasExited;

    int playTimeOffset;
    int studyRecordTime;
    int playRetryCount;
    private int surplusTime;
    boolean isFaceEnabled = false;
    boolean isCourseLocked;
    long lastRecordTime;

    ChangeCourseUrlDialog changeUrlDialog;
    /**
     * Id of the courseware the player holds. buildStudyRecordParams and switchCourseware find the
     * current item by this id rather than by position.
     */
    int currentCoursewareId;
    int pendingSeekTime;
    /**
     * Id written by buildStudyRecordParams each time a record is built. onDisconnect ignores a
     * disconnect when this no longer matches the current courseware.
     */
    int lastPlayedId;

    int popQuestion;//是否开启播放问题检测（1启用）
    /**
     * Trigger seconds, one for each entry of questionList and in the same order, so the index of a
     * time in this list is the index of its question.
     */
    List<Integer> popQuestionTimes = new ArrayList<>();
    private List<CourseQuestionModel> questionList = new ArrayList<>();
    /**
     * Set when a recommended course is opened. On return, onResume restarts the pending ad after a
     * short delay instead of resuming it.
     */
    private boolean fromRecommend;

    private void loadPopQuestions() {
        // Runs only when the pop-question extra was 1. Both lists are cleared before the request
        // so showQuestions can append the new times in step with the new questions.
        if (popQuestion == 1) {
            popQuestionTimes.clear();
            questionList.clear();
            presenter.loadCourseQuestions(currentCoursewareId, courseId, planId);
        }
    }

    /**
     * Hides the course player and plays one ad picked at random, with the skip layout shown. It
     * needs a non-empty adList and a loaded courseModel, which showCourseList checks before
     * calling it.
     */
    private void playAd() {
        binding.layoutAdVideo.skipLayout.setVisibility(View.VISIBLE);
        binding.layoutAdVideo.playVideoHint.setText(getText(R.string.click_button_play_course));
        binding.jzVideo.setVisibility(View.GONE);

        Map<String, String> header = new HashMap<>();
        // Every ad stream request carries this Referer header, passed to the player through
        // setAdUp.
        header.put("Referer", "http://www.studyportal.example/");

        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> list = new ArrayList<>();
        // Casting Math.random() times the size gives an index from 0 to size - 1. For example,
        // with 3 ads and a random value of 0.7, 2.1 truncates to 2.
        currentAd = adList.get((int) (Math.random() * adList.size()));//随机一个
        // The thumbnail and the image shown after the ad both fall back to the course cover when
        // the ad has no cover of its own.
        ImageLoader.loadRoundedImageWithPlaceholder(activity, adThumbView,
                TextUtils.isEmpty(currentAd.getCover()) ? courseModel.getData().getMyclass().getInfoImg() : currentAd.getCover(), 0, R.mipmap.course_defult);

        ImageLoader.loadRoundedImageWithPlaceholder(activity, binding.layoutAdVideo.adFinishImage,
                TextUtils.isEmpty(currentAd.getCover()) ? courseModel.getData().getMyclass().getInfoImg() : currentAd.getCover(), 0, R.mipmap.course_defult);

        getAdPlayer().setThumbImageView(adThumbView);
        list.add(new GSYSampleADVideoPlayer.GSYADVideoModel(currentAd.getAdUrl(), "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        getAdPlayer().setAdUp(list, false, 0, null, header);
        // A tap on the ad opens the feedback page for that ad, ignoring fast double taps.
        getAdPlayer().setVideoPlayerClickListener(() -> {
            if (!ClickUtils.isFastDoubleClick()) {
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
            }
        });
        getAdPlayer().startPlayLogic();
    }

    /**
     * @desc 课程信息弹框
     */
    private void showCourseInfoDialog() {
        // Opens a bottom sheet with the course facts: name, unit and duration, study and exam
        // times, pass score, titles, classify and HTML description.
        AnalyticsHelper.logEvent(activity, "my_course_detail_dialog");
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_course_info, null);
        Dialog dialog = new Dialog(activity, R.style.public_dialog);
        view.findViewById(R.id.rl_left).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // Padding is cleared so the MATCH_PARENT width reaches the screen edges. The height is
        // fixed at 320 dp and the sheet is pinned to the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dp2px(320);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp2);
        TextView courseNameText = view.findViewById(R.id.tv_course_name);
        TextView priceText = view.findViewById(R.id.tv_teacher_price);
        TextView titlesText = view.findViewById(R.id.tv_zhicheng);
        TextView classifyText = view.findViewById(R.id.tv_know_type);
        TextView descText = view.findViewById(R.id.tv_course_info);
        TextView studyTimeText = view.findViewById(R.id.tv_study_time);
        TextView examTimeText = view.findViewById(R.id.tv_exam_time);
        TextView examNumText = view.findViewById(R.id.tv_exam_num);
        // Without the class data the sheet opens with its layout defaults and nothing filled in.
        if (courseModel != null && courseModel.getData() != null && courseModel.getData().getMyclass() != null) {
            String strType;
            // Type 0, 1 and 2 pick the professional, public-required or helping course label. Any
            // other value shows no type.
            switch (courseModel.getData().getMyclass().getType()) {
                case 0:
                    strType = getString(R.string.course_type, getString(R.string.professional_course));//专业课
                    break;
                case 1:
                    strType = getString(R.string.course_type, getString(R.string.public_need_course));//公需课
                    break;
                case 2:
                    strType = getString(R.string.course_type, getString(R.string.helping_course));//帮扶课
                    break;
                default:
                    strType = "";
                    break;
            }
            // The label reads class hours when classUnit is 0 and credits otherwise, followed by
            // the teaching time in minutes and the type label.
            String strTime =
                    ((courseModel.getData().getMyclass().getClassUnit() == 0) ? "课时：" : "学分：") + DecimalUtils.
                            formatTrimmed(courseModel.getData().getMyclass().getClassHour())
                            + "    课程时长：" +
                            courseModel.getData().getMyclass().getTeachTime() + "分钟" +
                            "    " +
                            strType;
            courseNameText.setText(courseModel.getData().getMyclass().getName());
            // Study time is divided by 60 before formatting. For example, 5400 is shown as 90.
            studyTimeText.setText(getString(R.string.can_study_time, courseModel.getData().getMyclass().getStudyTime() /
                    60) + "    ");
            // A course owned by the user already stores exam time in minutes, while a plan course
            // stores seconds and is divided by 60. This matches the conversion in showCourseList.
            examTimeText.setText(getString(R.string.can_exam_time, isMyCourse ?
                    courseModel.getData().getMyclass().getExaminationTime() :
                    courseModel.getData().getMyclass().getExaminationTime() / 60));
            // The pass score is shown only when the course has a paper and the course is the
            // user's own or the plan needs an exam. Otherwise the line is removed.
            if ((isMyCourse || (needExam == 1)) && (courseModel.getData().getMyclass().getPaperId() != 0)) {
                examNumText.setText(getString(R.string.pass_score, passScore));
            } else {
                examNumText.setVisibility(View.GONE);
            }
            priceText.setText(strTime);
            titlesText.setText(StringUtils.nullToEmpty(courseModel.getData().getMyclass().getTitles()));
            classifyText.setText(StringUtils.nullToEmpty(courseModel.getData().getMyclass().getClassify()));
            // A null description leaves the text view as the layout set it. Otherwise the
            // description is parsed as HTML.
            if (courseModel.getData().getMyclass().getDescription() != null) {
                descText.setText(Html.fromHtml(courseModel.getData().getMyclass().getDescription()));
            }
        }
    }

    /**
     * @desc 到达弹题时间点时暂停播放并弹出题目
     */
    void showPopQuestionDialog() {
        // A fullscreen player is returned to the normal window first so the dialog shows above the
        // page, and then playback is paused.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.backPress();
        }
        Jzvd.goOnPlayOnPause();
        // The question is found through the position of popQuestionIndex in popQuestionTimes,
        // which works because showQuestions fills both lists in the same order.
        CourseQuestionModel question = questionList.get(popQuestionTimes.indexOf(popQuestionIndex));
        // Closing the question dialog resumes playback through this callback.
        PlayQuestionDialog questionDialog = new PlayQuestionDialog(activity, () -> Jzvd.goOnPlayOnResume());
        questionDialog.showSafely();
        questionDialog.setQuestion(question);
        popQuestionIndex = 0;
    }

    void startStudyTimer() {
        // Any earlier timer is cancelled first, so repeated calls never leave two tickers. The new
        // task runs at once and then every 1000 ms.
        stopStudyTimer();
        studyTimer = new Timer();
        studyTimer.schedule(new AdProgressTimerTask(this), 0, 1000);
    }

    void startCapturePolling() {
        // The heartbeat task first runs after 4 s and then every 4 s. Cancelling before scheduling
        // keeps a single timer alive.
        stopCapturePolling();
        captureTimer = new Timer();
        captureTimer.schedule(new HeartbeatTask(this), 4000, 4000);
    }

    void playScaleAnimation() {
        // Shrinks the countdown text from 3x to its normal size around its centre over one second.
        // fillAfter keeps the final scale once the animation ends.
        Animation animation = new ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        binding.tvCountDown.startAnimation(animation);
    }

    void resetAdPlayer() {
        // Clears the pending ad, brings the course player back and releases the ad player, so a
        // courseware can start without the ad layer on top.
        adPending = false;
        binding.jzVideo.setVisibility(View.VISIBLE);
        getAdPlayer().release();
        binding.layoutAdVideo.skipLayout.setVisibility(View.GONE);
    }

    MyADVideoPlayer getAdPlayer() {

        // While the ad runs in full window, the visible player is a separate instance, so calls
        // are routed to it. Otherwise the inline player from the layout is used.
        if (binding.layoutAdVideo.gsyAdVideoPlayer.getFullWindowPlayer() != null) {
            return (MyADVideoPlayer) binding.layoutAdVideo.gsyAdVideoPlayer.getFullWindowPlayer();
        }
        return binding.layoutAdVideo.gsyAdVideoPlayer;

    }

    void stopStudyTimer() {
        // Safe to call when no timer exists. Nulling the field lets the start methods tell that
        // nothing is running.
        if (studyTimer != null) {
            studyTimer.cancel();
            studyTimer = null;
        }
    }

    void stopCapturePolling() {
        if (captureTimer != null) {
            captureTimer.cancel();
            captureTimer = null;
        }
    }

    Long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Reads the launch extras, starts the ad, comment, score and recommendation requests, builds
     * the list with its header and footer, and wires the player listeners. It needs an intent with
     * extras, since the extras are read without a null check.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        planId = extras.getInt("planId");
        isRandomPaper = extras.getBoolean("isRandomPaper");
        courseId = extras.getInt("cid");
        courseRecordId = extras.getInt("id");
        popQuestion = extras.getInt("popQuestion");//是否开启播放问题检测
        // -1 marks a missing extra. Only an explicit 0 turns off dragging the progress bar below.
        fastPlay = extras.getInt("fastPlay", -1);
        isPlanClass = extras.getInt("isPlanClass");
        userPlanId = extras.getInt("userPlanId");
        accessType = extras.getInt("a_type");
        courseKind = extras.getInt("c_type");
        needExam = extras.getInt("needExam");
        passScore = extras.getInt("passScore");
        isEvaluation = extras.getBoolean("isEvaluation");
        isUnusedCourse = extras.getBoolean("isMyUnUseCourse");
        isExam = extras.getBoolean("isExam");
        isMyCourse = extras.getBoolean("isMyCourse");
        prompt = extras.getString("prompt");
        sourceId = extras.getInt("zucrId");
        userCourseId = extras.getInt("ucid");
        // These flags hold only for the exact values 1 and 0. Any other value leaves isAnHuiPlan
        // false and isFalseLearning false.
        isAnHuiPlan = extras.getInt("isAnHuiPlan") == 1;//是否是安徽培训计划
        isFalseLearning = (extras.getInt("falseLearning") == 0);
        if (fastPlay == 0) {//禁止拖动进度
            binding.jzVideo.setCanDragPlayProgress(false);
        }
        loadCourseData();
        // Only the first three comments are asked for. showComment shows the link to all comments
        // when the total is above three.
        presenter.loadComments(courseId, 1, 3);//刷新评论
        presenter.loadOverallScore(courseId);//刷新分数
        presenter.loadRecommendCourses(courseId, pageNumber, 6);//刷新荐课推荐
        // Pull-to-refresh is off. Load-more is on but must be pulled by hand, works even when the
        // content is short, and keeps the footer following the content once no more data is left.
        binding.srlLayout.setEnableRefresh(false);
        binding.srlLayout.setEnableLoadMore(true);
        binding.srlLayout.setEnableAutoLoadMore(false);
        binding.srlLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.srlLayout.setEnableScrollContentWhenLoaded(true);
        binding.srlLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.srlLayout.setOnLoadMoreListener(new PlanLoadMoreListener(this));
        // The footer and header views are bound before the adapter is built. initFootView also
        // creates the comment and recommendation adapters that the footer holds.
        View footView = this.getLayoutInflater().inflate(R.layout.foot_course_detail, null);
        View headerView = this.getLayoutInflater().inflate(R.layout.heder_course_details, null);
        initFootView(footView);
        initHeaderView(headerView);
        // The adapter wraps displayItems itself, so every insert or removal on that list must be
        // followed by a notify call.
        courseAdapter = new PlanCourseAdapter(displayItems);
        courseLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(courseLayoutManager);
        courseAdapter.addHeaderView(headerView);
        courseAdapter.addFooterView(footView);
        binding.recycler.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            lastAdapter = adapter;
            // Positions past the data, such as the footer, are ignored.
            if (position > adapter.getData().size() - 1) {
                return;
            }
            PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean bean =
                    (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);
            // Courses with orign 1 are not played here. The tapped item opens KFDXH5Activity, the
            // players are released and this screen closes.
            if (courseModel.getData().getMyclass().getOrign() == 1) {
                Jzvd.releaseAllVideos();
                KFDXH5Activity.start(PlanCourseDetailActivity.this, userPlanId, planId, bean.getCid(), bean.getId());
                finish();
            } else {
                // Chapter and handout headers toggle their rows from chapterMap. For example,
                // opening a header at position 2 whose group has three items inserts them at
                // positions 3 to 5.
                if (((bean.getItemType() == 1) || (bean.getItemType() == 3)) && bean.isOpen()) {
                    bean.setOpen(false);
                    displayItems.removeAll(chapterMap.get(bean.getPosition()));
                    courseAdapter.notifyDataSetChanged();
                } else if (((bean.getItemType() == 1) || (bean.getItemType() == 3)) && !bean.isOpen()) {
                    bean.setOpen(true);
                    displayItems.addAll(position + 1, chapterMap.get(bean.getPosition()));
                    courseAdapter.notifyDataSetChanged();
                } else {
                    // Handout rows open their file in the PDF screen and never reach the player.
                    if (bean.getItemType() == 4) {
                        PDFActivity.start(activity, bean.getChapterName(), bean.getHandoutsUrl());
                        return;
                    }
                    // When num is not greater than appointNum, the refund notice is shown and
                    // study is blocked. For example, num 1 with appointNum 1 is blocked.
                    if (courseModel.getData().getNum() <= courseModel.getData().getAppointNum()) {
                        new SimpleCommonDialog(activity, getString(R.string.course_refund_cannot_study),
                                getString(R.string.hint), null).showSafely();
                        return;
                    }
                    itemPosition = position;
                    // When the player is paused, the tap resumes the loaded video in place,
                    // without a rule check or a switch.
                    if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PAUSE) {
                        binding.jzVideo.onEvent(JZUserAction.ON_CLICK_RESUME);
                        cn.jzvd.JZMediaManager.start();
                        binding.jzVideo.onStatePlaying();
                    } else {
                        // Tapping the courseware that is already playing does nothing.
                        if (bean.isPlaying() && binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PLAYING) {
                            return;
                        }

                        // Off Wi-Fi, the viewer must confirm once. On confirm, a lost network
                        // tears the player down and shows an error. Otherwise the flag is set and
                        // the same plan-rule request as the Wi-Fi path is made.
                        if (!cn.jzvd.JZUtils.isWifiConnected(activity) && !wifiConfirmed) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(getResources().getString(R.string.tips_not_wifi));
                            builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm),
                                    (dialog1, which) -> {
                                        dialog1.dismiss();
                                        if (!ApiManager.isNetworkAvailable(activity)) {
                                            Jzvd.backPress();
                                            binding.jzVideo.onCompletion();
                                            Jzvd.releaseAllVideos();
                                            showMessage(getString(R.string.net_error));
                                        } else {
                                            wifiConfirmed = true;
                                            presenter.loadPlanRule(userPlanId);
                                        }
                                    });
                            builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog12, which) -> dialog12.dismiss());
                            builder.setOnCancelListener(dialog13 -> dialog13.dismiss());
                            builder.create().show();
                        } else {
                            presenter.loadPlanRule(userPlanId);
                        }
                    }
                }
            }
        });
        // Returning false stops the player from starting. That happens when the network is gone,
        // with playback paused, or when the refund limit is reached.
        binding.jzVideo.setStartPlayListener(() -> {
            if (!ApiManager.isNetworkAvailable(activity)) {
                Jzvd.goOnPlayOnPause();
                showMessage(getString(R.string.net_error));
                return false;
            } else {
                if (courseModel.getData().getNum() <= courseModel.getData().getAppointNum()) {
                    new SimpleCommonDialog(this, getString(R.string.course_refund_cannot_study),
                            getString(R.string.hint), null).showSafely();
                    return false;
                }
            }
            return true;
        });
        binding.jzVideo.setPlayStatusListener(new PlayStateListener(this));
        binding.jzVideo.setOnPlayTimeListener(new CoursePlayerListener(this));
    }

    /**
     * On logout, polling stops and a final type 2 record is sent before the socket disconnects, so
     * the last position is reported while the socket is still open.
     */
    @Override
    public void eventAction(MyLogoutEvent event){
        super.eventAction(event);
        stopCapturePolling();
        if (recordUploader != null && recordUploader.connected) {
            recordUploader.send(buildStudyRecordParams(2));
            recordUploader.socket.disconnect();
        }
        Jzvd.releaseAllVideos();

    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutResId());
        binding.setHandler(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        presenter = new CourseStudyPresenter(this);
        instance = this;
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height uses integer division before the multiply. For example, a width of 1080 gives
        // 1080 / 16 = 67 and 67 × 9 = 603, not 607.5.
        linearParams.height = ScreenUtils.getScreenWidth() / 16 * 9;
        binding.jzVideo.setLayoutParams(linearParams);
        initVideoPlayer(linearParams);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParams.height = ScreenUtils.dp2px(120);
        relativeParams.width = ScreenUtils.dp2px(90);
        // The 90 × 120 dp camera frame sits 30 dp from the left and 20 dp below the bottom of the
        // 16:9 video area.
        relativeParams.setMargins(ScreenUtils.dp2px(30), ScreenUtils.getScreenWidth() / 16 * 9 + ScreenUtils.dp2px(20), 0
                , 0);
        binding.cameraFrame.setLayoutParams(relativeParams);
        // Any player left from an earlier screen is released before the media engine is set. The
        // orientation constants are static, so they apply to every Jzvd player in the process.
        Jzvd.releaseAllVideos();
        Jzvd.setMediaInterface(new JZMediaIjkplayer());
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        apiManager = ApiManager.getInstance();
    }


    public void loadCourseData() {
        // Asks for ad videos with type 3 for the user's own course and 2 otherwise. AdListCallback
        // receives the result.
        ApiManager.getInstance().getAdVideoInfo(isMyCourse ? 3 : 2, new AdListCallback(this));
    }

    @Override
    public void onBackPressed() {
        if (fullScreenHelper != null) {
            fullScreenHelper.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
        if (!hasExited) {
            instance = null;
            hasExited = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count_down_take_photo:
                // The take-photo countdown view only logs a tap.
                Log.i("----", "");
                break;
            case R.id.tv_go_course_list:
                Jzvd.releaseAllVideos();
                Bundle bundle1 = new Bundle();
                // Opens the home screen at position 10 with a class tab chosen by course type: 1,
                // 2 or 3 for types 0, 1 or 2. Any other type sends only an empty bundle.
                switch (courseModel.getData().getMyclass().getType()) {
                    case 0:
                        bundle1.putInt("position", 10);
                        bundle1.putInt("positionClass", 1);
                        break;
                    case 1:
                        bundle1.putInt("position", 10);
                        bundle1.putInt("positionClass", 2);
                        break;
                    case 2:
                        bundle1.putInt("position", 10);
                        bundle1.putInt("positionClass", 3);
                        break;
                }
                openActivity(HomeActivity.class, bundle1);
                AnalyticsHelper.logEvent(activity, "my_course_see_all");
                break;
            case R.id.iv_play:
                Jzvd.releaseAllVideos();
                // Uses currentCourseware, so it relies on the list having loaded through
                // showCourseList.
                KFDXH5Activity.start(PlanCourseDetailActivity.this, userPlanId, planId, currentCourseware.getCid(), currentCourseware.getId());
                finish();
                break;
            case R.id.play_video:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Lets the viewer skip the ad: the ad layer is hidden and the course video starts.
                binding.jzVideo.setVisibility(View.VISIBLE);
                binding.layoutAdVideo.skipLayout.setVisibility(View.GONE);
                binding.jzVideo.startVideo();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                // The user's own course shares a link built from courseRecordId, and a plan course
                // from the class id. Both use 0 as the first format argument.
                if (isMyCourse) {
                    ShareData shareData = ShareManager.getInstance().createShareData();
                    shareData.setTitle(courseModel.getData().getMyclass().getName());
                    shareData.setTitleUrl(String.format(Urls.shareUrl, 0, courseRecordId));
                    shareData.setText(getString(R.string.share_teacher_content, courseModel.getData().getMyclass().getTeacher()));
                    shareData.setImageUrl("https://cdn.studyportal.example/share_cover.jpg");
                    shareData.shareTo("my_course_share");
                } else {
                    ShareData shareData = ShareManager.getInstance().createShareData();
                    shareData.setTitle(courseModel.getData().getMyclass().getName());
                    shareData.setTitleUrl(String.format(Urls.shareUrl, 0, courseModel.getData().getMyclass().getId()));
                    shareData.setText(getString(R.string.share_teacher_content, courseModel.getData().getMyclass().getTeacher()));
                    shareData.setImageUrl("https://cdn.studyportal.example/share_cover.jpg");
                    shareData.shareTo("my_course_share");
                }
                break;
            case R.id.iv_course_exam:
                // The exam opens only with loaded data, a course name, and the refund limit not
                // reached, and then only for the user's own course or a plan course with a
                // non-zero ucid.
                if (courseModel == null || courseModel.getData() == null) {
                    return;
                }
                if (courseModel.getData().getNum() <= courseModel.getData().getAppointNum()) {
                    new SimpleCommonDialog(this, getString(R.string.course_refund_cannot_exam),
                            getString(R.string.hint), null).showSafely();
                    return;
                }
                if (TextUtils.isEmpty(courseModel.getData().getMyclass().getName())) {
                    return;
                }
                if ((isMyCourse) || (!isMyCourse && courseModel.getData().getUcid() != 0)) {
                    Jzvd.releaseAllVideos();
                    // When capture is enabled, a type 1 face capture runs first.
                    // onCaptureSubmitted opens the exam after a successful upload. This reads
                    // capturePicInfo, which showCapturePic sets.
                    if (capturePicInfo.getIsOpen() == 1) {
                        showCollectingDialog(1);
                        return;
                    }
                    // A course owned by the user takes plan id 0 and its own ucid. A plan course
                    // takes planId and the ucid from the loaded data.
                    TestH5Activity.startRandomTest(activity, courseModel.getData().getMyclass().getName(),
                            isMyCourse ? 0 : planId, isMyCourse ? userCourseId :
                                    courseModel.getData().getUcid(), courseModel.getData().getMyclass().getSnum(),
                            isRandomPaper);
                }
                break;
            case R.id.tv_course_evaluation:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                AnalyticsHelper.logEvent(activity, "my_course_evaluate");
                // A finished comment posts COMMENT_COURSE_SUCCESS, which switches the button to
                // its already-rated state. Without comment rights, a repeat-comment toast appears
                // only when evaluation is allowed.
                if (canComment) {
                    new CourseCommentDialog(activity, courseId, 0, 0, () -> EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS))).showSafely();
                } else {
                    if (isEvaluation) {
                        showMessage(getString(R.string.do_not_repeat_comments));
                    }
                }
                break;
            case R.id.tv_again_buy:
                // After confirmation, an order is placed for this class id only when it is
                // non-zero. The user's own course orders by its class ucid, a plan course by
                // userPlanId and courseRecordId.
                new SimpleCommonDialog(activity, getString(R.string.again_buy_hint), getString(R.string.hint),
                        true, () -> {
                    ArrayList<Integer> list = new ArrayList<>();
                    if (courseModel != null && courseModel.getData() != null &&
                            courseModel.getData().getMyclass() != null && courseModel.getData().getMyclass().getId() != 0) {
                        Jzvd.releaseAllVideos();
                        list.add(courseModel.getData().getMyclass().getId());
                        if (isMyCourse) {
                            ShoppingOrderActivity.startOrder(this, ShoppingOrderActivity.TYPE_COURSE, 0,
                                    0, courseModel.getData().getMyclass().getUcid()
                                    , 0, 1, 1, list, null);
                        } else {
                            ShoppingOrderActivity.startOrder(this, ShoppingOrderActivity.TYPE_COURSE, userPlanId,
                                    0, courseRecordId,
                                    0, 1, 1, list, null);
                        }
                    }
                }).showSafely();
                break;
            // The feedback text and the ad overlay both open feedback for the current ad, ignoring
            // fast double taps.
            case R.id.tv_feed_back:
            case R.id.view_ad:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        stopCapturePolling();
        if (recordUploader != null && recordUploader.connected) {
            recordUploader.send(buildStudyRecordParams(2));
            recordUploader.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        if (null != faceCountDownTimer) faceCountDownTimer.cancel();
        // Tells other screens to refresh study history once a play tick has been counted.
        if (ticksSinceRest >= 0) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.COURSE_HISTORY_EVENT));
        }
        // The ad player is released here only when adPlaying is set.
        if (adPlaying) {
            getAdPlayer().release();
        }
        if (fullScreenHelper != null) {
            fullScreenHelper.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE_PLAN));
            if (isMyCourse) {
                presenter.loadCourseList(courseId, sourceId);
            } else {
                presenter.loadPlanCourses(courseId, planId, userPlanId);
            }
        } else if (event.getType() == CommentEvent.EXIT_APP_OTHER_P) {
            //不处理
        } else if (event.getType() == CommentEvent.COMMENT_COURSE_SUCCESS) {
            canComment = false;
            presenter.loadComments(courseId, 1, 3);//刷新评论
            presenter.loadOverallScore(courseId);//刷新分数
            binding.tvBuy.setText("已评价");
            binding.tvBuy.setTextColor(getResources().getColor(R.color.black_66));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
        } else if (event.getType() == CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS) {
            // Once ad feedback is sent, the ad stops and its finish view replaces the skip text
            // and click overlay.
            adPending = false;
            getAdPlayer().release();
            binding.layoutAdVideo.finishAdView.setVisibility(View.VISIBLE);
            binding.layoutAdVideo.skipText.setVisibility(View.GONE);
            binding.layoutAdVideo.clickOverlay.setVisibility(View.GONE);
        } else if (event.getType() == CommentEvent.DELETE_COMMENT_NOTIFY) {
            // After a comment is deleted the course can be rated again, so the button goes back to
            // its rateable style.
            canComment = true;
            presenter.loadComments(courseId, 1, 3);//刷新评论
            presenter.loadOverallScore(courseId);//刷新分数
            binding.tvBuy.setText("可评价");
            binding.tvBuy.setTextColor(getResources().getColor(R.color.white));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
        }
    }

    /**
     * @desc 暂停播放
     *
     */

    @Override
    protected void onPause() {
        getAdPlayer().onVideoPause();
        binding.rlTop.setVisibility(View.GONE);
        if (binding.jzVideo != null)
            Jzvd.goOnPlayOnPause();

        if (null != faceCountDownTimer) faceCountDownTimer.cancel();
        super.onPause();
        if (!hasExited) {
            instance = null;
            hasExited = true;
            if (currentCourseware != null && currentCourseware.getId() == currentCoursewareId) {
                currentCourseware.setPalyStatus(false);
                courseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adPending) {
            if (fromRecommend) {
                fromRecommend = false;
                new Handler().postDelayed(() -> getAdPlayer().startPlayLogic(), 200);
            } else {
                getAdPlayer().onVideoResume();
            }
        }
        if (resumeSkip) return;
        Jzvd.goOnPlayOnResume();
    }

    /**
     * @desc 初始化设置
     *
     * @param params
     */
    private void initVideoPlayer(RelativeLayout.LayoutParams params) {
        binding.layoutAdVideo.setData(this);
        adThumbView = new ImageView(this);
        adThumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.layoutAdVideo.skipLayout.setLayoutParams(params);

        //设置旋转
        fullScreenHelper = new OrientationUtils(this, binding.layoutAdVideo.gsyAdVideoPlayer);
        fullScreenHelper.setEnable(false);//是否根据角度感应进入全屏，true为开启
        //设置全屏按键功能
        binding.layoutAdVideo.gsyAdVideoPlayer.setRotateViewAuto(false);
        binding.layoutAdVideo.gsyAdVideoPlayer.setShowFullAnimation(false);
        binding.layoutAdVideo.gsyAdVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            fullScreenHelper.resolveByClick();
            binding.layoutAdVideo.gsyAdVideoPlayer.startWindowFullscreen(activity, true, true);
        });
        binding.layoutAdVideo.gsyAdVideoPlayer.getFeedBackView().setOnClickListener(new FeedbackClickListener(this));

        // In full window the feedback text belongs to a separate player, so its taps arrive
        // through this listener rather than the inline click handler.
        binding.layoutAdVideo.gsyAdVideoPlayer.setFullScreenListener(view -> {
            int id = view.getId();
            if (id == R.id.tv_feed_back) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
            }
        });

        //设置播放回调
        binding.layoutAdVideo.gsyAdVideoPlayer.setVideoAllCallBack(new VideoPlayerListener(this));
    }

    /**
     * @desc 课程上报
     *
     * @param type
     * @return
     */

    JSONObject buildStudyRecordParams(int type) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean tmp = null;
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item : flatCoursewares) {
            if (currentCoursewareId == item.getId()) {
                tmp = item;
                break;
            }
        }
        if (tmp == null) {
            return null;
        }
        int progress;
        // In fullscreen the visible player is a different Jzvd instance, so its progress is read
        // instead of the inline player's.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            progress = (int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000;
        } else {
            progress = (int) binding.jzVideo.getPlayProgress() / 1000;
        }

        // Recording the reported id here is what lets onDisconnect skip disconnects that belong to
        // an earlier courseware.
        lastPlayedId = tmp.getId();

        final PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean bean = tmp;
        JSONObject jsonBody = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("cid", bean.getCid());
            data.put("csid", bean.getId());
            data.put("upid", userPlanId);
            // type is 1 when onConnect reports a start and 2 when this screen switches, leaves,
            // logs out or pauses for capture.
            data.put("type", type);
            data.put("reqSource", "1");
            data.put("time", progress); //播放时长
            data.put("key", recordKey);
            data.put("wid", AccountPrefs.getAccountDomainId());
            data.put("moldType", isUnusedCourse ? 1 : 0);
            data.put("token", AccountPrefs.getAccountToken());
            jsonBody.put("data", data);
            return jsonBody;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stops polling and sends a type 2 record before asking for a face capture, so the position up
     * to the pause is reported. An open prompt is not duplicated, and a fullscreen player is
     * returned to the window first.
     */
    void showCollectingDialog(int type) {
        stopCapturePolling();
        //上报学习记录
        if (recordUploader != null && recordUploader.connected) {
            recordUploader.send(buildStudyRecordParams(2));
        }
        if (null != collectingDialog && collectingDialog.isShowing()) {
            return;
        }
        if (changeUrlDialog != null) {
            changeUrlDialog.dismiss();
        }
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.backPress();
        }
        Jzvd.goOnPlayOnPause();
        collectingDialog = new SimpleTwoClickDialog(activity);
        collectingDialog.showSafely();
        // Type 0 is the in-study capture, where confirm ends the study. Type 1 guards the exam,
        // where confirm cancels. The prompt cannot be dismissed by back or an outside tap.
        collectingDialog.setConfirmText(getString(type == 0 ? R.string.finish_study : R.string.cancel));
        collectingDialog.setTitleText(getString(R.string.hint));
        collectingDialog.setCancelText(getString(R.string.start_collecting));
        if (type == 0) {
            collectingDialog.setContentText(getString(R.string.collecting_hint));
        } else {
            collectingDialog.setContentText(getString(R.string.collecting_exam_hint));
        }
        collectingDialog.setCanceledOnTouchOutside(false);
        collectingDialog.setCancelable(false);
        collectingDialog.setOnConfirmCancelListener(new CourseCameraPermissionRequest(this, type));
    }

    /**
     * Opens a front camera, shows its preview in the camera frame, starts focusing on a worker
     * thread and runs a 6 s countdown that ticks each second, passing the capture type on.
     */
    void startFaceCapture(int type) {
        binding.rlTop.setVisibility(View.VISIBLE);
        Toast.makeText(activity, getString(R.string.start_face_take_photo), Toast.LENGTH_LONG)
                .show();
        int numberOfCameras = Camera.getNumberOfCameras();
        // The loop does not stop at the first match, so with several front cameras the last one
        // opened is kept.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 打开摄像头
                camera = Camera.open(i);
            }
        }
        CameraPreview cameraPreview = new CameraPreview(this, camera);
        binding.cameraFrame.addView(cameraPreview);
        new Thread(new AutoFocusTask(this)).start();
        playScaleAnimation();
        faceCountDownTimer = new CountdownTicker(this, 6000L, 1000L, type).start();
    }

    @Override
    public void onConnectError() {
        if (activity != null && !activity.isDestroyed()) {
            runOnUiThread(new VideoStopTask(this));
            stopCapturePolling();
        }
    }

    /**
     * @desc socket断开
     */
    @Override
    public void onDisconnect() {
        // The disconnect caused by an automatic move to the next courseware is used up once and
        // ignored.
        if (autoPlayNext) {
            autoPlayNext = false;
            return;
        }

        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // A disconnect for a courseware other than the one now loaded is stale and ignored.
        if (lastPlayedId != currentCourseware.getId()) {
            return;
        }

        runOnUiThread(new VideoStopCheckedTask(this));
        stopCapturePolling();
    }

    @Override
    public void onCommentDeleted() {
        EventBus.getDefault().post(new CommentEvent(CommentEvent.DELETE_COMMENT_NOTIFY));
    }

    /**
     * Moves playback to the next or previous courseware, or to the one with id currentCw when
     * currentCw is above 0. continuePlay decides whether reaching the end stops the player quietly
     * or shows the no-next message. The target's chapter is expanded if needed.
     */
    void switchCourseware(boolean isNext, boolean continuePlay, int currentCw) {
        // These guards only apply to relative moves, since a jump to a given id skips them.
        if (flatCoursewares.get(0).getId() == currentCoursewareId && !isNext && currentCw == 0) {
            showMessage(getString(R.string.first_course));
            return;
        }

        if (flatCoursewares.get(flatCoursewares.size() - 1).getId() == currentCoursewareId
                && isNext && currentCw == 0) {

            if (continuePlay) {
                currentCourseware.setPlaying(false);
                courseAdapter.notifyDataSetChanged();

                Jzvd.quitFullscreenOrTinyWindow();
                Jzvd.backPress();
                binding.jzVideo.onCompletion();
                cn.jzvd.JZMediaManager.instance().releaseMediaPlayer();
            } else {
                showMessage(getString(R.string.next_course_is_none));
            }
            return;
        }
        // The outgoing position is stored on its row before the switch, so the list shows it and a
        // later return resumes from there.
        int progress;
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            progress = (int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000;
        } else {
            progress = (int) binding.jzVideo.getPlayProgress() / 1000;
        }
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean bean : displayItems) {
            if (currentCoursewareId == bean.getId()) {
                bean.setLookTime(progress);
                courseAdapter.notifyDataSetChanged();
                currentCourseware = bean;
                break;
            }
        }
        courseAdapter.notifyDataSetChanged();

        Jzvd.goOnPlayOnPause();

        // Scans flatCoursewares, saving the current item's look time on the way, and stops at the
        // target. Its chapter header is then opened if it is collapsed.
        if (currentCw > 0) {
            int position = 0;
            for (int i = 0; i < flatCoursewares.size(); i++) {
                if (currentCoursewareId == flatCoursewares.get(i).getId()) {
                    if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        flatCoursewares.get(i).setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                    } else {
                        flatCoursewares.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }
                }
                if (currentCw == flatCoursewares.get(i).getId()) {
                    nextCourseware = flatCoursewares.get(i);
                    position = flatCoursewares.get(i).getPosition();
                    break;
                }
            }
            currentCoursewareId = currentCw;
            for (int i = 0; i < displayItems.size(); i++) {
                if (position == displayItems.get(i).getPosition() && displayItems.get(i).getItemType() == 1 && !displayItems.get(i).isOpen()) {
                    displayItems.get(i).setOpen(true);
                    displayItems.addAll(i + 1, chapterMap.get(position));
                    break;
                }
            }
        } else {
            // For a relative move, the flat neighbour of the current item is picked. For example,
            // with ids 11, 12 and 21, moving next from 12 picks 21 and sets autoPlayNext.
            for (int i = 0; i < flatCoursewares.size(); i++) {
                if (currentCoursewareId == flatCoursewares.get(i).getId()) {
                    if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        flatCoursewares.get(i).setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                    } else {
                        flatCoursewares.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }
                    if (isNext) {
                        if (i == flatCoursewares.size() - 1) {
                            if (continuePlay) {
                                currentCourseware.setPlaying(false);
                                courseAdapter.notifyDataSetChanged();

                                Jzvd.quitFullscreenOrTinyWindow();
                                Jzvd.backPress();
                                binding.jzVideo.onCompletion();
                                cn.jzvd.JZMediaManager.instance().releaseMediaPlayer();
                                return;
                            } else {
                                showMessage(getString(R.string.next_course_is_none));
                                return;
                            }
                        }
                        autoPlayNext = true;
                        showMessage(getString(R.string.next_course));
                        nextCourseware = flatCoursewares.get(i + 1);
                    } else {
                        if (i == 0) {
                            showMessage(getString(R.string.first_course));
                            return;
                        }
                        showMessage(getString(R.string.previous_class));
                        nextCourseware = flatCoursewares.get(i - 1);
                    }
                    break;
                }
            }
            // The neighbour is in another chapter, so the current row is the last or first of its
            // expanded chapter. Moving next, the row right after it is the next chapter's header.
            if (currentCourseware.getPosition() != nextCourseware.getPosition()) {
                int position = 0;
                for (int m = 0; m < displayItems.size(); m++) {
                    if (currentCourseware.getId() == displayItems.get(m).getId()) {
                        position = m;
                        break;
                    }
                }
                if (isNext) {
                    if (displayItems.get(position + 1).getItemType() == 1 && !displayItems.get(position + 1).isOpen()) {
                        displayItems.get(position + 1).setOpen(true);
                        displayItems.addAll(position + 2, chapterMap.get(nextCourseware.getPosition()));
                    }
                } else {
                    // Going back across a chapter boundary: the previous chapter's header is found
                    // by its chapter index, and its sections are inserted right after that header.
                    for (int m = 0; m < displayItems.size(); m++) {
                        if (displayItems.get(m).getItemType() == 1 && displayItems.get(m).getPosition() == nextCourseware.getPosition()) {
                            if (!displayItems.get(m).isOpen()) {
                                displayItems.get(m).setOpen(true);
                                displayItems.addAll(m + 1, chapterMap.get(nextCourseware.getPosition()));
                            }
                            break;
                        }
                    }
                }
                courseAdapter.notifyDataSetChanged();
            }
        }
        // No target found means the id was not in the list, so the player is left as it is.
        if (nextCourseware == null) {
            return;
        }
        currentCoursewareId = nextCourseware.getId();
        // An mp4 source stores the saved look time, in milliseconds, as the resume point before
        // changing the URL. An m3u8 source restarts from 0.
        if (nextCourseware.getMp4Url() != null) {
            cn.jzvd.JZUtils.saveProgress(activity, nextCourseware.getMp4Url(), nextCourseware.getLookTime() * 1000);
            binding.jzVideo.setMaxPlayTime(nextCourseware.getMaxLookTime());
            binding.jzVideo.changeUrl(nextCourseware.getMp4Url(), nextCourseware.getChapterName(),
                    nextCourseware.getLookTime() * 1000);
        } else if (nextCourseware.getM3u8Url() != null) {
            binding.jzVideo.setMaxPlayTime(nextCourseware.getMaxLookTime());
            binding.jzVideo.changeUrl(nextCourseware.getM3u8Url(), nextCourseware.getChapterName(), 0L);
        }

        // Clears the playing flags on every visible row and marks only the new current one,
        // keeping currentCourseware pointed at that visible row.
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean bean : displayItems) {
            bean.setPlaying(false);
            bean.setPalyStatus(false);
            if (currentCoursewareId == bean.getId()) {
                bean.setPlaying(true);
                bean.setPalyStatus(true);
                currentCourseware = bean;
            }
        }
        courseAdapter.notifyDataSetChanged();
        loadPopQuestions();
    }

    /**
     * @desc 弹题数据加载成功
     * @param models
     */

    @Override
    public void showQuestions(ArrayList<CourseQuestionModel> models) {
        if (models != null && models.size() > 0) {
            this.questionList = models;
            for (CourseQuestionModel model : questionList) {
                popQuestionTimes.add(model.getPointTime());
            }
        }
    }

    @Override
    public void closeWithMessage(String msg) {
        ToastUtils.showBottomStyleToast(msg);
        finish();
    }

    @Override
    public void onConnect() {
        if (binding.jzVideo.getCurrentState() == Jzvd.CURRENT_STATE_PAUSE) {
            runOnUiThread(new VideoReleaseTask(this));
        }

        recordUploader.send(buildStudyRecordParams(1));
    }


    /**
     * Starts the courseware at curPosition in the adapter. Headers are ignored and the refund
     * limit blocks playback. Both the ad player and polling are reset before the video starts.
     */
    private void playCourseware(BaseQuickAdapter adapter, int curPosition) throws Exception {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean model =
                (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(curPosition);
        if (model.getItemType() == 1)
            return;

        if (courseModel.getData().getNum() <= courseModel.getData().getAppointNum()) {
            new SimpleCommonDialog(this, getString(R.string.course_refund_cannot_study),
                    getString(R.string.hint), null).showSafely();
            return;
        }
        // From the second playback on, the outgoing item keeps its current position as its look
        // time.
        if (hasStarted) {
            currentCourseware.setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
        }
        this.clickedPosition = curPosition;
        currentCourseware = model;

        // currentCoursewareId still holds the old id here, so this type 2 record reports the
        // courseware being left, not the new one.
        if (recordUploader != null && recordUploader.connected)
            recordUploader.send(buildStudyRecordParams(2));

        Jzvd.backPress();
        binding.jzVideo.onCompletion();

        // mp4 is preferred to m3u8. With neither URL the method shows an error and returns before
        // any ad or polling state changes.
        if (model.getMp4Url() != null) {
            binding.jzVideo.setMaxPlayTime(model.getMaxLookTime());
            binding.jzVideo.setUp(model.getMp4Url(), model.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
        } else if (model.getM3u8Url() != null) {
            binding.jzVideo.setMaxPlayTime(model.getMaxLookTime());
            binding.jzVideo.setUp(model.getM3u8Url(), model.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
        } else {
            ToastUtils.showShort(getString(R.string.course_play_error));
            return;
        }

        stopCapturePolling();
        resetAdPlayer();

        // For a partly watched item, the resume point is saved in milliseconds and the source is
        // set up again so it takes effect. For example, 90 s becomes 90000.
        if (model.getLookTime() > 0) {
            if (model.getMp4Url() != null) {
                cn.jzvd.JZUtils.saveProgress(activity, model.getMp4Url(), model.getLookTime() * 1000);
                binding.jzVideo.setMaxPlayTime(model.getMaxLookTime());
                binding.jzVideo.setUp(model.getMp4Url(), model.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
            } else if (model.getM3u8Url() != null) {
                cn.jzvd.JZUtils.saveProgress(activity, model.getM3u8Url(), model.getLookTime() * 1000);
                binding.jzVideo.setMaxPlayTime(model.getMaxLookTime());
                binding.jzVideo.setUp(model.getM3u8Url(), model.getChapterName(), Jzvd.SCREEN_WINDOW_NORMAL);
            }
            binding.jzVideo.startVideo();
        } else {
            binding.jzVideo.startVideo();
        }

        courseAdapter.setCurrentType(curPosition);

        // Flags are cleared on every flat item, not only the visible rows, before the chosen model
        // is marked as playing.
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean bean : flatCoursewares) {
            bean.setPlaying(false);
            bean.setPalyStatus(false);
        }
        model.setPlaying(true);
        model.setPalyStatus(true);
        adapter.notifyDataSetChanged();
        if (!hasStarted) {
            hasStarted = true;
        }

        // The id changes only after the record flush above, so the flush and the new playback
        // refer to different coursewares.
        currentCoursewareId = model.getId();
        binding.tvMessage.setVisibility(View.GONE);
        loadPopQuestions();
    }


    @Override
    public void onMessage(String method, String msg) {
        System.out.println("----code = " + method + "---msg = " + msg);
        runOnUiThread(new CourseResponseHandler(this, method, msg));
    }

    @Override
    public void showCourseList(PlanCourseListModel model) {
        if (null != model) {
            courseModel = model;
        }
        Map<String, Object> params = AnalyticsHelper.getCleanParams();
        params.put("key_open_way", getString(isMyCourse ? R.string.study_my_course : R.string.course_in_plan));
        params.put("key_course_type", getString(courseModel.getData().getMyclass().getType() == 0 ? R.string.professional_course :
                courseModel.getData().getMyclass().getType() == 1 ? R.string.public_need_course : R.string.helping_course));
        AnalyticsHelper.logEventObject(activity, "my_course_detail", params);

        surplusTime = courseModel.getData().getMyclass().getSurplusTime();
        // Study time minus surplus gives the seconds already studied. For example, 3600 and 2400
        // give 1200. Equal values mean nothing is studied yet, so a hint is shown.
        studiedTime = (int) courseModel.getData().getMyclass().getStudyTime() - surplusTime;
        if (surplusTime == courseModel.getData().getMyclass().getStudyTime()) {
            showMessage(getString(R.string.study_record_progress_hint));
        }
        int examTime;
        if (isMyCourse) {//我的课程考试时长单位为分钟
            examTime = courseModel.getData().getMyclass().getExaminationTime() * 60;
        } else {
            examTime = courseModel.getData().getMyclass().getExaminationTime();
        }
        // The exam time is split into captureTimes + 1 gaps. For example, 3600 s with 2 captures
        // gives 1200 s. With nothing captured, a photo is due from 1200 s studied. With one
        // capture taken, it is due from 2400 s.
        if (null != capturePicInfo && capturePicInfo.getIsOpen() == 1) {
            captureInterval = examTime / (capturePicInfo.getCaptureTimes() + 1);
            if (capturePicInfo.getCapturedNum() == 0 && studiedTime >= captureInterval) {
                needFacePhoto = true;
            } else if (capturePicInfo.getCapturedNum() != 0 &&
                    studiedTime >= captureInterval * (capturePicInfo.getCapturedNum() + 1)) {
                needFacePhoto = true;
            }
        }
        // The lists are cleared, but chapterMap is not. Its entries are replaced key by key as
        // each chapter is built.
        displayItems.clear();
        allItems.clear();
        flatCoursewares.clear();
        // A course with no chapters cannot be shown, so the screen closes with a toast.
        if (model.getData().getZjCoursewares().size() == 0) {
            ToastUtils.showShort(getString(R.string.course_error));
            finish();
            return;
        }
        // The start defaults to the first section of the first chapter. A later item whose
        // lookKnotStatus is 1 overrides it, and the last such item wins.
        int chapterIndex = 0;
        int curCsectionIndex = 0;
        for (int index2 = 0; index2 < model.getData().getZjCoursewares().size(); index2++) {
            // Each chapter gets a synthetic header row (type 1) whose position is the chapter
            // index. The last header is flagged as the last title.
            PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean zj =
                    new PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean();
            zj.setSorts((model.getData().getZjCoursewares().get(index2).getSorts()));
            zj.setChapterName(model.getData().getZjCoursewares().get(index2).getChapterName());
            zj.setItemType(1);
            zj.setPosition(index2);
            if (index2 == model.getData().getZjCoursewares().size() - 1) {
                zj.setLastTitle(true);
            }
            displayItems.add(zj);
            allItems.add(zj);
            chapterItems = new ArrayList<>();
            for (int m = 0; m < model.getData().getZjCoursewares().get(index2).getZjCoursewarelist().size(); m++) {
                PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean zjw =
                        model.getData().getZjCoursewares().get(index2).getZjCoursewarelist().get(m);
                // Real coursewares become type 2 rows with a section number starting at 1 and
                // their chapter index as position. The same objects go into chapterMap,
                // flatCoursewares and allItems.
                zjw.setItemType(2);
                zjw.setCsection(m + 1);
                zjw.setPosition(index2);
                if (zjw.getLookKnotStatus() == 1) {
                    chapterIndex = index2;
                    curCsectionIndex = m;
                }
                chapterItems.add(zjw);
                flatCoursewares.add(zjw);
                allItems.add(zjw);

            }
            chapterMap.put(zj.getPosition(), chapterItems);
        }

        if (model.getData().getClassHandoutList() != null
                && model.getData().getClassHandoutList().size() > 0) {
            // The handout group gets a type 3 header keyed by the chapter count. Its type 4 rows
            // store their own index as position and never enter flatCoursewares.
            PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean handout =
                    new PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean();
            handout.setItemType(3);
            handout.setPosition(model.getData().getZjCoursewares().size());
            displayItems.add(handout);
            chapterItems = new ArrayList<>();
            for (int i = 0; i < model.getData().getClassHandoutList().size(); i++) {
                PlanCourseListModel.DataBean.ClassHandout item = model.getData().getClassHandoutList().get(i);
                PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean file =
                        new PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean();
                file.setItemType(4);
                file.setPosition(i);
                file.setChapterName(item.getClassHandoutName());
                file.setHandoutsUrl(item.getClassHandoutUrl());
                chapterItems.add(file);
            }
            chapterMap.put(model.getData().getZjCoursewares().size(), chapterItems);
        }
        // At this point displayItems holds only headers, so the chapter index is also the header's
        // row. Its rows are inserted right after it.
        displayItems.get(chapterIndex).setOpen(true);
        chapterMap.get(chapterIndex).get(curCsectionIndex).setPlaying(true);
        currentCourseware = chapterMap.get(chapterIndex).get(curCsectionIndex);
        currentCoursewareId = currentCourseware.getId();
        displayItems.addAll(chapterIndex + 1, chapterMap.get(chapterIndex));
        courseAdapter.notifyDataSetChanged();
        // The current row is the header count up to its chapter plus its section index. For
        // example, chapter 2, section index 1 gives 2 + 1 + 1 = 4.
        courseAdapter.setCurrentType(chapterIndex + curCsectionIndex + 1);
        // The start URL prefers mp4. The saved look time, in milliseconds, is stored as the resume
        // point, and setUp gets 0 with autoplay turned on.
        String resumeUrl = currentCourseware.getMp4Url() != null ? currentCourseware.getMp4Url() : currentCourseware.getM3u8Url();
        cn.jzvd.JZUtils.saveProgress(activity, resumeUrl, currentCourseware.getLookTime() * 1000);
        binding.jzVideo.setAutoPlay(true);
        binding.jzVideo.setMaxPlayTime(currentCourseware.getMaxLookTime());
        binding.jzVideo.setUp(resumeUrl,
                currentCourseware.getChapterName(), 0);
        ImageLoader.loadImage(activity, binding.jzVideo.thumbImageView, model.getData().getMyclass().getInfoImg());
        binding.jzVideo.setVisibility(View.VISIBLE);
        courseAdapter.setNewData(displayItems);
        // An orign 1 course shows its cover instead of the player and hides the teacher link. A
        // course with no teacher id also hides that link.
        if (courseModel.getData().getMyclass().getOrign() == 1) {
            binding.jzVideo.setVisibility(View.GONE);
            binding.rlCourseImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, binding.ivCourseCover, model.getData().getMyclass().getInfoImg());
            binding.ivCourseCover.setVisibility(View.VISIBLE);
            teacherDesView.setVisibility(View.GONE);
        }
        if (courseModel.getData().getMyclass().getTeacherId() <= 0) {
            teacherDesView.setVisibility(View.GONE);
        }
        String strTopTime =
                ((courseModel.getData().getMyclass().getClassUnit() == 0) ? "课时：" : "学分：") + DecimalUtils.
                        formatTrimmed(courseModel.getData().getMyclass().getClassHour())
                        + "　　课程时长：" +
                        courseModel.getData().getMyclass().getTeachTime() + "分钟";
        courseTimeView.setText(strTopTime);
        teacherNameView.setText(model.getData().getMyclass().getTeacher());
        if (TextUtils.isEmpty(model.getData().getMyclass().getSmajor())) {
            teacherMajorView.setText(getString(R.string.teacher_major, "暂无"));
        } else {
            teacherMajorView.setText(getString(R.string.teacher_major, model.getData().getMyclass().getSmajor()));
        }
        ImageLoader.loadImage(activity, teacherHeaderView, model.getData().getMyclass().getHeader());
        courseNameView.setText(model.getData().getMyclass().getName());

        // Without evaluation rights the button shows the plain rate label in grey. With rights, an
        // existing comment (result 1) shows the already-rated label, and any other result enables
        // rating.
        if (!isEvaluation) {
            canComment = false;
            binding.tvBuy.setText("评价");
            binding.tvBuy.setTextColor(getResources().getColor(R.color.black_66));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
        } else {
            if (model.getData() != null && model.getData().getIscomment() != null && model.getData().getIscomment().getResult() == 1) {
                canComment = false;
                binding.tvBuy.setText("已评价");
                binding.tvBuy.setTextColor(getResources().getColor(R.color.black_66));
                binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
            } else {
                canComment = true;
                binding.tvBuy.setText("可评价");
                binding.tvBuy.setTextColor(getResources().getColor(R.color.white));
                binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            }
        }
        // No paper hides the exam button. Otherwise it is enabled for a plan course marked isExam,
        // or for the user's own course once studied seconds reach the exam minutes × 60, and in
        // both cases only while snum is above 0. For example, 3000 ≥ 45 × 60 = 2700 enables it.
        if (model.getData().getMyclass().getPaperId() == 0) {
            binding.tvTitle.setEnabled(false);
            binding.tvTitle.setVisibility(View.INVISIBLE);
            binding.tvPrice.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));

        } else {
            if (((isExam && !isMyCourse) ||
                    (isMyCourse && (model.getData().getMyclass().getStudyTime() - model.getData().getMyclass().getSurplusTime() >= model.getData().getMyclass().getExaminationTime() * 60))) &&
                            (model.getData().getMyclass().getSnum() > 0)) {
                binding.tvPrice.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.tvTitle.setEnabled(true);
            } else {
                binding.tvPrice.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.black_66));
                binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
                binding.tvTitle.setPadding(0, 3, 0, 0);
                binding.tvTitle.setEnabled(false);
            }
        }
        if (isUnusedCourse) {
            binding.tvTitle.setEnabled(false);
            binding.tvTitle.setVisibility(View.INVISIBLE);
        }

        // Access types 1, 9, 4 and 7 hide the price button. Course kind 2, an unused course and
        // the refund limit also hide it.
        switch (accessType) {
            case 1:
            case 9:
                binding.tvPrice.setVisibility(View.GONE);
                break;
            case 4:
            case 7:
                binding.tvPrice.setVisibility(View.GONE);
                break;
            default:
                binding.tvPrice.setVisibility(View.VISIBLE);
                break;
        }

        if (courseKind == 2 || isUnusedCourse) binding.tvPrice.setVisibility(View.GONE);


        if (courseModel.getData().getNum() <= courseModel.getData().getAppointNum()) {
            binding.tvPrice.setVisibility(View.GONE);
        }
        loadPopQuestions();

        // The supervision rule is requested only for plans flagged with isAnHuiPlan.
        if (isAnHuiPlan) {
            presenter.loadSupervisionRule(planId, courseModel.getData().getMyclass().getId(),
                    courseModel.getData().getMyclass().getName());
        }
        // A pending ad starts only after the list is built, because playAd falls back to the
        // course cover from courseModel.
        if (adPending && adList != null && adList.size() > 0) {
            playAd();
        }
    }

    /**
     * @desc 课程评论
     * @param dataBean
     */

    @Override
    public void showComment(CourseCommentModel.DataBean dataBean) {
        if (dataBean.getTotal() == 0) {
            commentLayout.setVisibility(View.GONE);
            commentListLayout.setVisibility(View.GONE);
            allCommentLayout.setVisibility(View.GONE);
            bgView.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.VISIBLE);
            commentListLayout.setVisibility(View.VISIBLE);
            allCommentLayout.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.VISIBLE);
            commentCountView.setText("（" + dataBean.getTotal() + "）");
            if (dataBean.getTotal() > 3) {
                allCommentLayout.setVisibility(View.VISIBLE);
            } else {
                allCommentLayout.setVisibility(View.GONE);
            }
            commentAdapter.setNewData(dataBean.getList());
        }
    }


    /**
     * @desc 推荐课程
     * @param dataBean
     */

    @Override
    public void showRecommend(CourseRecommendModel.DataBean dataBean) {
        goCourseListView.setVisibility(View.GONE);
        binding.srlLayout.finishLoadMore();
        if (dataBean.getCourseDetail().isIsLastPage() || pageNumber == 5) {
            binding.srlLayout.finishLoadMoreWithNoMoreData();
            goCourseListView.setVisibility(View.VISIBLE);
            binding.srlLayout.setEnableLoadMore(false);
        }
        if (dataBean.getCourseDetail().getList().size() > 0) {
            recommendAdapter.addData(dataBean.getCourseDetail().getList());
        } else {
            if (pageNumber == 1) {
                recommendRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showCapturePic(CapturePicInfo cardInfo) {
        capturePicInfo = cardInfo;
        if (isMyCourse) {
            presenter.loadCourseList(courseId, sourceId);
        } else {
            presenter.loadPlanCourses(courseId, planId, userPlanId);
        }
    }


    @Override
    public void onCaptureSubmitted(int code, int captureType) {
        dismissLoading();
        if (code == 200) {
            if (captureType == 0) {
                ToastUtils.showShort(getString(R.string.finish_take_face_photo));
                if (captureInterval != 0) {
                    capturePicInfo.setCapturedNum(studiedTime / captureInterval);
                }
                needFacePhoto = false;
                faceTakePending = false;
                Jzvd.goOnPlayOnResume();
            } else {
                TestH5Activity.startRandomTest(activity,
                        courseModel.getData().getMyclass().getName(),
                        isMyCourse ? 0 : planId, isMyCourse ?
                                userCourseId : courseModel.getData().getUcid(),
                        courseModel.getData().getMyclass().getSnum(), isRandomPaper);
            }
        } else if (code == 10002) {
            if (captureInterval != 0) {
                capturePicInfo.setCapturedNum(studiedTime / captureInterval);
            }
            ToastUtils.showShort(getString(R.string.finish_take_face_photo));
            needFacePhoto = false;
            faceTakePending = false;
            Jzvd.goOnPlayOnResume();
        } else {
            faceTakePending = true;
        }
    }

    @Override
    public void showOverallScore(double score) {
        ratingBar.setStarRating((float) score);
        commentResultView.setText(getString(R.string.comprehensive_evaluation, score));
    }

    /**
     * Rotates the whole bitmap by alpha degrees with a matrix and returns a new bitmap with
     * filtering off.
     */
    public Bitmap rotateBitmap(Bitmap origin, int alpha) {
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        // 围绕原地进行旋转
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
    }

    @Override
    public void showPlanRule(PlanRulerBean.DataBean ruler) {
        if (ruler != null && ruler.getIsAlowLearn() == 0) {
            new SimpleCommonDialog(activity, ruler.getNotAlowLearnMsg(),
                    "提示", null).showSafely();
        } else {
            try {
                PlanCourseDetailActivity.this.playCourseware(lastAdapter, itemPosition);
            } catch (Exception e1) {
            }
        }
    }

    @Override
    public void showSupervisionRule(TrainSupervisionRulerModel rule) {
        int verifyCount = rule.getData().getAllVerifyCount();//验证次数
        configKey = rule.getData().getConfigKey();
        if (verifyCount > 0) {
            playTimeList = rule.getData().getCoursePlayTimeList();
            if (playTimeList != null && playTimeList.size() > 0) {
                TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean planTime = playTimeList.get(playTimeList.size() - 1);
                if (planTime.getIsVerify() == 0) {
                    new CourseVerifyCodeDialog(activity, configKey, planTime.getPlayTime(), () -> Jzvd.goOnPlayOnResume()).showSafely();
                }
            }

            // The user's own course stores exam time in minutes and is converted to seconds here,
            // matching showCourseList.
            examInterval = (isMyCourse ? courseModel.getData().getMyclass().getExaminationTime() * 60 :
                    courseModel.getData().getMyclass().getExaminationTime()) / verifyCount;
            if (studiedTime > 0) {
                // Position inside the current verification gap. Subtracting 1 keeps an exact
                // multiple in the gap it closes. For example, 1200 s with a 600 s gap gives 599,
                // not 0. It only runs when studiedTime and the gap are positive.
                if (examInterval > 0) {
                    examRemainder = (studiedTime - 1) % examInterval;
                }
            }
        }
    }

    public void onDataEvent() {
    }

    /**
     * @desc 设置老师信息
     */
    private void initHeaderView(View headerView) {
        courseNameView = headerView.findViewById(R.id.tv_course_name);
        courseTimeView = headerView.findViewById(R.id.tv_course_time);
        headerView.findViewById(R.id.tv_course_more).setOnClickListener(v -> showCourseInfoDialog());
    }

    /**
     * Binds the footer views and builds the comment list and the three-column recommendation grid.
     * Opening a recommended course releases the player and sets fromRecommend so the ad restarts
     * on return.
     */
    private void initFootView(View footView) {
        commentLayout = footView.findViewById(R.id.rl_comment_layout);
        commentCountView = footView.findViewById(R.id.tv_comment_count);
        commentResultView = footView.findViewById(R.id.tv_comment_result);
        goCourseListView = footView.findViewById(R.id.tv_go_course_list);
        ratingBar = footView.findViewById(R.id.rating_bar);
        commentListLayout = footView.findViewById(R.id.rl_rv_comment);
        commentRecyclerView = footView.findViewById(R.id.rv_comment);
        allCommentLayout = footView.findViewById(R.id.tv_to_all_comment);
        recommendRecyclerView = footView.findViewById(R.id.rv_recommend);
        emptyView = footView.findViewById(R.id.empty_include);
        bgView = footView.findViewById(R.id.view_bg);
        teacherHeaderView = footView.findViewById(R.id.iv_teacher_header);
        teacherNameView = footView.findViewById(R.id.tv_teacher_name);
        teacherDesView = footView.findViewById(R.id.tv_teacher_des);
        teacherMajorView = footView.findViewById(R.id.tv_teacher_major);
        goCourseListView.setOnClickListener(this);
        teacherDesView.setOnClickListener(v -> {
            // The teacher page opens only when the class has a non-zero teacher id.
            if (courseModel == null || courseModel.getData() == null ||
                    courseModel.getData().getMyclass() == null ||
                    courseModel.getData().getMyclass().getTeacherId() == 0) {
                return;
            }
            Jzvd.releaseAllVideos();
            Bundle bundle = new Bundle();
            bundle.putInt("TeacherId", courseModel.getData().getMyclass().getTeacherId());
            bundle.putString("TeacherName", courseModel.getData().getMyclass().getTeacher());
            openActivity(TeacherDetailActivity.class, bundle);
            AnalyticsHelper.logEvent(activity, "my_course_teacher_detail");
        });
        footView.findViewById(R.id.tv_all).setOnClickListener(v -> {
            if (courseModel == null || courseModel.getData() == null ||
                    courseModel.getData().getMyclass() == null) {
                return;
            }
            Jzvd.releaseAllVideos();
            // The full comment list allows writing only when the viewer has both evaluation rights
            // and a comment still available.
            MoreCommentActivity.start(activity, courseModel.getData().getMyclass().getName(),
                    courseModel.getData().getMyclass().getId(),
                    canComment && isEvaluation, true);
        });

        commentAdapter = new CommentAdapter(commentList);
        commentAdapter.setEditable(true);
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, getString(R.string.no_comment)));
        commentAdapter.setOnItemChildClickListener(new CommentItemClickListener(this));
        commentAdapter.setLoadMoreView(new CustomLoadMoreView());
        commentRecyclerView.setLayoutManager(new PlanCourseLinearLayoutManager(this, activity));

        recommendAdapter = new CourseAdapter(recommendList);
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendRecyclerView.setLayoutManager(new PlanCourseGridLayoutManager(this, activity, 3));
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Jzvd.releaseAllVideos();
            fromRecommend = true;
            CourseBean bean = (CourseBean) adapter.getData().get(position);
            Map<String, Object> params = AnalyticsHelper.getCleanParams();
            params.put("key_teacher_name", bean.getTeacher());
            params.put("key_course_type", getString(bean.getType() == 0 ? R.string.professional_course :
                    bean.getType() == 1 ? R.string.public_need_course : R.string.helping_course));
            AnalyticsHelper.logEventObject(activity, "my_course_recommend", params);
            GoodCourseDetailsActivity.start(PlanCourseDetailActivity.this,
                    bean.getId());
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Used by initView to inflate the data-bound layout.
     */
    protected int getLayoutResId() {
        return R.layout.activity_plan_course_detail;
    }
}
