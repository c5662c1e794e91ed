/*
 * Shows the detail page of one course. It reads the course id from the launching Intent, starts
 * presenter loads for comments, a level, recommendations and ads, and then fills the page as the
 * presenter calls back through the CourseDetailView methods. Two players share the 16:9 header: a
 * Jzvd player for the course's campaign video and a GSY-based ad player that runs first when an ad
 * is pending. getAdPlayer routes calls to whichever ad player instance, inline or full-window, is
 * live. Adding to the cart runs in order: login check, off-shelf check, presenter.loadCheckInfo,
 * showCheckInfo, presenter.addToShoppingCart, showAddToCartResult.
 */
package com.alratix.classicalcourse.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.alratix.AnalyticsHelper;
import com.alratix.MyADVideoPlayer;
import com.alratix.R;
import com.alratix.bean.AdModel;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseBean;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.course.presenter.CoursePresenter;
import com.alratix.course.view.CourseDetailView;
import com.alratix.classicalcourse.adapter.CommentAdapter;
import com.alratix.common.BaseActivity;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseDetailsModel;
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
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityGoodCourseDetailsBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.HomeActivity;
import com.alratix.home.adapter.CourseAdapter;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.activity.LoginActivity;
import com.alratix.teacher.activity.TeacherDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;

/**
 * courseDetail stays null until showCourseDetails receives a non-null detail, and the course-list,
 * cart and teacher clicks read it directly, so those clicks assume the details have arrived.
 */
public class GoodCourseDetailsActivity extends BaseActivity<CourseDetailView, CoursePresenter> implements CourseDetailView, View.OnClickListener {

    /**
     * Set in initView and used by initData and every callback, so initView has to run before any
     * of them.
     */
    ActivityGoodCourseDetailsBinding binding;
    private CommentAdapter commentAdapter;
    /**
     * Backing list handed to CommentAdapter; showComments replaces the adapter's contents through
     * setNewData rather than appending.
     */
    private List<CourseCommentModel.DataBean.ListBean> comments = new ArrayList<>();
    /**
     * Backing list for the recommendation grid; showRecommendations appends each new page to it
     * through addData.
     */
    private List<CourseBean> recommendCourses = new ArrayList<>();
    private CourseAdapter recommendAdapter;
    private String coverUrl;
    int courseId;
    /**
     * Page number sent with the recommendation request; showRecommendations stops further loading
     * once it equals 5.
     */
    int pageIndex = 1;
    int adDuration;

    protected int getLayoutId() {
        return R.layout.activity_good_course_details;
    }

    /**
     * Filled only by showCourseDetails, and only when the server returned a non-null course
     * detail.
     */
    private CourseDetailsModel.DataBean.CourseDetailBean courseDetail;

    @Override
    protected void initData() {
        // Stops any Jzvd playback still running, for example on the previous detail screen when
        // this one was opened from a recommendation.
        Jzvd.releaseAllVideos();
        showLoading();
        // A missing extra yields 0, and that id is still sent to every load below.
        courseId = getIntent().getIntExtra("COURSE_ID", 0);
        loadAds();
        // Asks for page 1 with 3 comments; showComments shows the see-all link only when the total
        // exceeds those 3.
        presenter.loadComments(courseId, 1, 3);
        presenter.loadStartLevel(courseId);
        presenter.loadRecommendations(courseId, pageIndex, 6);

        // These are static Jzvd fields, so the orientations apply to every Jzvd player in the
        // process, not just this screen.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        commentAdapter = new CommentAdapter(comments);
        binding.rvComment.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, getString(R.string.no_comment)));
        commentAdapter.setLoadMoreView(new CustomLoadMoreView());
        binding.rvComment.setLayoutManager(new NonScrollLinearLayoutManager(this, activity));

        recommendAdapter = new CourseAdapter(recommendCourses);
        binding.rvRecommend.setAdapter(recommendAdapter);
        binding.rvRecommend.setLayoutManager(new NonScrollGridLayoutManager(this, activity, 3));

        // Logs a recommendation-click event with the teacher and a type label, then opens a new
        // instance of this activity for the tapped course. Type 0 and 1 get their own labels, and
        // any other value falls into the third label.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Jzvd.releaseAllVideos();
            CourseBean courseBean = (CourseBean) adapter.getData().get(position);
            Map<String, Object> values = AnalyticsHelper.getCleanParams();
            values.put("key_teacher_name", courseBean.getTeacher());
            String type = "";
            if (courseBean.getType() == 0) {
                type = "专业课";
            } else if (courseBean.getType() == 1) {
                type = "公需课";
            } else {
                type = "考前辅导课";
            }
            values.put("key_course_type", type);
            AnalyticsHelper.logEventObject(activity, "course_detail_recommend", values);
            // Tells onResume that the user left for a recommendation, so on return the ad is
            // restarted with startPlayLogic after a 200 ms delay instead of being resumed.
            fromRecommend = true;
            GoodCourseDetailsActivity.start(this, courseBean.getId());
        });
    }

    @Override
    public void eventAction(MyLogoutEvent message) {
        // Keeps the base logout handling and also stops Jzvd playback so no video keeps playing
        // after logout.
        super.eventAction(message);
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        presenter = new CoursePresenter(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is 9/16 of the screen width, with the integer division done first. A 1080 px
        // screen gives 1080 / 16 = 67, times 9 = 603 px instead of 607.5. The same params object
        // also sizes the cover and, in initVideoPlayer, the ad skip layout, so all three cover the
        // same area.
        params.height = ScreenUtils.getScreenWidth() / 16 * 9;
        binding.videoPlayer.setLayoutParams(params);
        binding.ivCover.setLayoutParams(params);
        initVideoPlayer(params);
        // The title bar starts fully transparent, and the scroll view fades it in as the cover
        // image scrolls away.
        binding.titleBar.setAlpha(0);
        binding.scrollView.setFadingView(binding.titleBar);
        binding.scrollView.setFadingHeightView(binding.ivCover);
        // Pull-to-refresh is off. Load-more fires only on an explicit pull, works even when
        // content does not fill the screen, and the footer follows the content after no-more-data
        // is set.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        binding.videoPlayer.setOnPlayTimeListener(new PlayerEventHandler(this));
    }

    public void loadAds() {
        // Requests ad video info with argument 1; the response is handled by CourseDataCallback.
        ApiManager.getInstance().getAdVideoInfo(1, new CourseDataCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Each step can consume the press. Jzvd.backPress returns true when it left its own full
        // screen. backToProtVideo returns the ad player's orientation helper to portrait.
        // backFromWindowFull returns true when the GSY player left full window. Only when nothing
        // consumed the press are videos released and the activity finished.
        if (Jzvd.backPress()) {
            return;
        }
        if (videoHelper != null) {
            videoHelper.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) return;
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.play_video:
                if (ClickUtils.isFastDoubleClick()) return;
                // Switches the header from the ad to the course video: shows the Jzvd player,
                // hides the ad's skip layout and starts playback.
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.adLayout.skipLayout.setVisibility(View.GONE);
                binding.videoPlayer.startVideo();
                break;
            case R.id.tv_go_course_list:
                Jzvd.releaseAllVideos();
                Bundle bundle = new Bundle();
                // Types 0, 1 and 2 map to positionClass 1, 2 and 3 on home position 10. Any other
                // type opens HomeActivity with an empty bundle.
                switch (courseDetail.getType()) {
                    case 0:
                        bundle.putInt("position", 10);
                        bundle.putInt("positionClass", 1);
                        break;
                    case 1:
                        bundle.putInt("position", 10);
                        bundle.putInt("positionClass", 2);
                        break;
                    case 2:
                        bundle.putInt("position", 10);
                        bundle.putInt("positionClass", 3);
                        break;
                }
                openActivity(HomeActivity.class, bundle);
                break;
            case R.id.tv_all:
                Jzvd.releaseAllVideos();
                MoreCommentActivity.start(activity, courseName, courseId, false, false);
                break;
            case R.id.ivRight:
                if (ClickUtils.isFastDoubleClick()) return;
                // The share link is built from Urls.shareUrl with 0 and the course id, and the
                // same string serves as both title URL and description.
                ShareData shareData = ShareManager.getInstance().createShareData();
                shareData.setTitle(courseName);
                shareData.setText(getString(R.string.share_teacher_content, teacherName));
                shareData.setTitleUrl(String.format(Urls.shareUrl, 0, courseId));
                shareData.setDesc(String.format(Urls.shareUrl, 0, courseId));
                shareData.setImageUrl("https://images.example/share_cover.jpg");
                shareData.share(activity);
                break;
            case R.id.tv_button:
                if (ClickUtils.isFastDoubleClick()) return;
                // Analytics is logged before the login check, so the tap is recorded for
                // signed-out users too.
                Map<String, Object> values = AnalyticsHelper.getCleanParams();
                values.put("key_teacher_name",courseDetail.getTeacher());
                values.put("key_teacher_title",courseDetail.getTitles());
                String type = "";
                if (courseDetail.getType()==0){
                    type="专业课";
                }else if (courseDetail.getType()==1){
                    type="公需课";
                }else {
                    type="考前辅导课";
                }
                values.put("key_course_type",type);
                AnalyticsHelper.logEventObject(activity,"jpk_detail_add_car",values);

                Jzvd.releaseAllVideos();
                if (!AccountPrefs.isAccountSigned()) {
                    Jzvd.releaseAllVideos();
                    // Face login is offered only when a user code is stored and the face-login
                    // flag equals 1; otherwise the regular LoginActivity opens and a login-page
                    // event is logged. Either way the click ends at the return below.
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(activity,"精品课详情加入购物车");
                    }
                    return;
                }
                // isOffShelf is set by showCourseDetails when isVisible is 0, so such a course
                // never reaches the check-info request.
                if (isOffShelf) return;
                // The reply comes back through showCheckInfo, which decides whether the course is
                // actually added.
                presenter.loadCheckInfo();
                break;
            case R.id.tv_feed_back:
            case R.id.view_ad:
                if (ClickUtils.isFastDoubleClick()) return;
                // Both the feedback text and the ad overlay open feedback for currentAd, which is
                // assigned only in showAdVideo.
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
                break;
            case R.id.tv_course_more:
                showCourseInfoDialog();
                break;
            case R.id.tv_teacher_des:
                // An id of 0 or less has no teacher page; showCourseDetails also hides this view
                // when the id is 0.
                if (courseDetail.getTeacherId() > 0) {
                    Jzvd.releaseAllVideos();
                    Bundle teacherBundle = new Bundle();
                    teacherBundle.putInt("TeacherId", courseDetail.getTeacherId());
                    teacherBundle.putString("TeacherName", courseDetail.getTeacher());
                    openActivity(TeacherDetailActivity.class, teacherBundle);
                }
                break;
        }
    }

    String teacherName;

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        // The ad player is released only while adPlaying is set, and the orientation helper's
        // listener is released so it stops reacting after destroy.
        if (adPlaying) getAdPlayer().release();
        if (videoHelper != null) videoHelper.releaseListener();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CommentEvent event) {
        // Once feedback on the ad succeeds, the ad is ended for this screen. Clearing adShowing
        // keeps onResume from restarting it, the player is released, the close image is shown, and
        // the click overlay and skip text are hidden.
        if (event.getType() == CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS) {
            adShowing = false;
            getAdPlayer().release();
            binding.adLayout.adCloseImage.setVisibility(View.VISIBLE);
            binding.adLayout.clickOverlay.setVisibility(View.GONE);
            binding.adLayout.skipText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // Both players pause; getAdPlayer targets the full-window ad player when one exists.
        Jzvd.goOnPlayOnPause();
        getAdPlayer().onVideoPause();
        super.onPause();
    }

    private boolean fromRecommend;

    @Override
    protected void onResume() {
        Jzvd.goOnPlayOnResume();
        // The ad player is touched only while an ad is still showing; otherwise only Jzvd resumes.
        if (adShowing) {
            if (fromRecommend) {
                fromRecommend = false;
                // Runs startPlayLogic 200 ms later on the main thread's Handler; the flag is
                // cleared first so later resumes use onVideoResume again.
                new Handler().postDelayed(() -> {
                    getAdPlayer().startPlayLogic();
                }, 200);
            } else {
                getAdPlayer().onVideoResume();
            }
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Jzvd playback is fully released on stop, not just paused as in onPause.
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    int adPosition;
    private Timer timer;
    OrientationUtils videoHelper;
    boolean adPlaying;

    void cancelTimer() {
        // Safe to call repeatedly; nulling the field lets startTimer know no countdown is running.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void startTimer() {
        // Cancelling first keeps at most one countdown alive. AdCountdownTask runs immediately and
        // then every 1000 ms on the Timer's own background thread, not the UI thread.
        cancelTimer();
        timer = new Timer();
        timer.schedule(new AdCountdownTask(this), 0, 1000);
    }

    MyADVideoPlayer getAdPlayer() {
        // In full window GSY plays through a separate player instance, so pause, resume, release
        // and setup calls must go to it while it exists.
        if (binding.adLayout.gsyAdVideoPlayer.getFullWindowPlayer() != null) {
            return (MyADVideoPlayer) binding.adLayout.gsyAdVideoPlayer.getFullWindowPlayer();
        } else return binding.adLayout.gsyAdVideoPlayer;
    }

    AdModel currentAd;
    private boolean isOffShelf = false;

    private void showAdVideo() {
        // Shows the skip layout over the header and hides the Jzvd player while the ad plays.
        binding.adLayout.skipLayout.setVisibility(View.VISIBLE);
        binding.adLayout.playVideoHint.setText(getString(R.string.chick_play_course));
        binding.videoPlayer.setVisibility(View.GONE);
        Map<String, String> header = new HashMap<>();
        // Sends this Referer header with the ad stream request.
        header.put("Referer", "http://www.training.example/");
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> sources = new ArrayList<>();
        // pick a random ad
        currentAd = adModels.get((int) (Math.random() * adModels.size()));
        // The course cover stands in when the ad has no cover of its own; the same image fills the
        // thumbnail and the finish image.
        ImageLoader.loadImageWithPlaceholder(activity, thumbImage, TextUtils.isEmpty(currentAd.getCover()) ? coverUrl : currentAd.getCover(), 0, R.mipmap.course_defult);
        ImageLoader.loadImageWithPlaceholder(activity, binding.adLayout.adFinishImage, TextUtils.isEmpty(currentAd.getCover()) ? coverUrl : currentAd.getCover(), 0, R.mipmap.course_defult);
        getAdPlayer().setThumbImageView(thumbImage);
        sources.add(new GSYSampleADVideoPlayer.GSYADVideoModel(currentAd.getAdUrl(), "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        getAdPlayer().setAdUp(sources, false, 0, null, header);
        // Tapping the playing ad opens the feedback page for the current ad, with a double-tap
        // guard.
        getAdPlayer().setVideoPlayerClickListener(() -> {
            if (ClickUtils.isFastDoubleClick()) return;
            MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
        });
        // Playback starts only after the source, thumbnail and click listener are set on the same
        // player instance.
        getAdPlayer().startPlayLogic();
    }

    private void showCourseInfoDialog() {
        // Builds a bottom sheet: full width, 320 dp high, no decor padding, anchored at the bottom
        // with a slide animation. The left area dismisses it through
        // GoodCourseDismissClickListener.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_course_info, null);
        Dialog dialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout rl_left = view.findViewById(R.id.rl_left);
        rl_left.setOnClickListener(new GoodCourseDismissClickListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
        Window win = dialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dp2px(320);
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 底部
        win.setAttributes(lp);

        TextView tv_course_name = view.findViewById(R.id.tv_course_name);
        TextView tv_teacher_price = view.findViewById(R.id.tv_teacher_price);
        TextView tv_zhicheng = view.findViewById(R.id.tv_zhicheng);
        TextView tv_jieshao = view.findViewById(R.id.tv_know_type);
        TextView tv_kececheng = view.findViewById(R.id.tv_course_info);
        TextView tv_study_time = view.findViewById(R.id.tv_study_time);
        TextView tv_exam_time = view.findViewById(R.id.tv_exam_time);
        TextView tv_exam_num = view.findViewById(R.id.tv_exam_num);
        // This check comes after dialog.show(), so if details have not arrived the sheet stays
        // open with the layout's default text.
        if (courseDetail == null) return;
        String kind = "";
        switch (courseDetail.getType()) {
            case 0:
                kind = getString(R.string.course_type, getString(R.string.professional_course));
                break;
            case 1:
                kind = getString(R.string.course_type, getString(R.string.public_need_course));
                break;
            case 2:
                kind = getString(R.string.course_type, getString(R.string.helping_course));
                break;
        }
        // A unit of 0 labels the number as class hours, any other value as credits; the line then
        // adds the trimmed hour value and the type label.
        String unitLabel = courseDetail.getUnit() == 0 ? "    课时：" : "    学分：";
        String hourAndKind = unitLabel + DecimalUtils.formatTrimmed(courseDetail.getClassHour()) + "    " + kind;
        tv_course_name.setText(courseDetail.getName());
        // Study time, exam time and exam count are always hidden on this sheet.
        tv_study_time.setVisibility(View.GONE);
        tv_exam_time.setVisibility(View.GONE);
        tv_exam_num.setVisibility(View.GONE);
        tv_teacher_price.setText("主讲人： " + courseDetail.getTeacher() + hourAndKind);
        tv_zhicheng.setText(StringUtils.nullToEmpty(courseDetail.getTitles()));
        tv_jieshao.setText(StringUtils.nullToEmpty(courseDetail.getClassify()));
        // The description is HTML and is parsed only when non-null, leaving the field's default
        // text otherwise.
        if (courseDetail.getDescription() != null)
            tv_kececheng.setText(Html.fromHtml(courseDetail.getDescription()));
    }

    @Override
    public void showFailure(int code, String message) {
        // Code 3601 ends the screen with a long toast; any other code only shows the server
        // message and keeps the page.
        if (code == 3601) {
            ToastUtils.showLongToast(getString(R.string.sorry_course_error));
            finish();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showCourseDetails(CourseDetailsModel.DataBean data) {
        // With no detail, the screen hides recommendations and shows a non-cancelable dialog.
        // ShoppingRefreshCallback and ShoppingRefreshDismissListener decide what follows, and
        // nothing else on the page is filled or dismissed here.
        if (data.getCourseDetail() == null) {
            binding.rvRecommend.setVisibility(View.GONE);
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "很抱歉，该课程资源已失效", "提示", new ShoppingRefreshCallback(this));
            dialog.setOnDismissListener(new ShoppingRefreshDismissListener(this));
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        courseDetail = data.getCourseDetail();
        teacherName = courseDetail.getTeacher();
        coverUrl = data.getCourseDetail().getInfoImg();
        teacherName = data.getCourseDetail().getTeacher();
        // The Jzvd player is hidden first and shown again only when a campaign video exists.
        binding.videoPlayer.setVisibility(View.GONE);
        binding.videoPlayer.setShowFullBottomContainer(false);
        // Without a campaign video the static cover is shown. Otherwise Jzvd is set up in
        // normal-window mode with the cover as thumbnail, and a pending ad plays first when at
        // least one ad model is loaded.
        if (TextUtils.isEmpty(data.getCourseDetail().getCampaingVideo())) {
            binding.ivCover.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, binding.ivCover, coverUrl);
        } else {
            binding.ivCover.setVisibility(View.GONE);
            binding.videoPlayer.setUp(data.getCourseDetail().getCampaingVideo(), data.getCourseDetail().getName(), Jzvd.SCREEN_WINDOW_NORMAL);
            ImageLoader.loadImage(activity, binding.videoPlayer.thumbImageView, coverUrl);
            binding.videoPlayer.setVisibility(View.VISIBLE);
            if (adShowing && adModels != null && adModels.size() > 0)
                showAdVideo();
        }
        String price = "    价格：¥" + DecimalUtils.formatTwoDecimals(data.getCourseDetail().getPrice());
        // An isBuy of 0 hides the buy button and bottom bar and drops the price from the info
        // line.
        if (data.getCourseDetail().getIsBuy() == 0) {
            binding.tvButton.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            price = "";
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        // An isVisible of 0 marks the course off-shelf: the button is relabeled and restyled, and
        // onClick returns before the check-info request.
        if (data.getCourseDetail().getIsVisible() == 0) {
            isOffShelf = true;
            binding.tvButton.setText(getString(R.string.course_offset));
            binding.tvButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_dd_corners));
        }
        courseName = data.getCourseDetail().getName();
        campaignVideoUrl = data.getCourseDetail().getCampaingVideo();
        String type = data.getCourseDetail().getUnit() == 0 ? "课时：" : "学分：";
        binding.tvCourseName.setText(courseName);
        // The info line joins the unit label, the trimmed hours, the teaching time in minutes and
        // the optional price text built above.
        binding.tvCourseInfo.setText(type + DecimalUtils.formatTrimmed(data.getCourseDetail().getClassHour()) + "    课程时长：" + data.getCourseDetail().getTeachTime() + "分钟" + price);
        ImageLoader.loadImage(activity, binding.ivTeacherHead, data.getCourseDetail().getHeader());
        binding.tvTeacherName.setText(data.getCourseDetail().getTeacher());
        binding.tvTeacherMajor.setText(data.getCourseDetail().getSmajor());
        // The teacher-description link is hidden when orign equals 1 or there is no teacher id.
        if (data.getCourseDetail().getOrign() == 1 || data.getCourseDetail().getTeacherId() == 0)
            binding.tvTeacherDes.setVisibility(View.GONE);
        // Loading is dismissed only on this successful path.
        dismissLoading();
    }

    /**
     * Entry point; stores the id under COURSE_ID, the key initData reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, GoodCourseDetailsActivity.class);
        intent.putExtra("COURSE_ID", id);
        context.startActivity(intent);
    }

    String courseName;

    private void initVideoPlayer(LinearLayout.LayoutParams params) {
        binding.adLayout.setData(this);
        thumbImage = new ImageView(this);
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The skip layout reuses the header params, so it covers exactly the 16:9 video area.
        binding.adLayout.skipLayout.setLayoutParams(params);
        videoHelper = new OrientationUtils(this, binding.adLayout.gsyAdVideoPlayer);
        // Automatic rotation is off. Rotation happens only through the fullscreen button, which
        // first lets the orientation helper resolve the click and then opens the full-window
        // player.
        videoHelper.setEnable(false);
        binding.adLayout.gsyAdVideoPlayer.setRotateViewAuto(false);
        binding.adLayout.gsyAdVideoPlayer.setShowFullAnimation(false);
        binding.adLayout.gsyAdVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            videoHelper.resolveByClick();
            binding.adLayout.gsyAdVideoPlayer.startWindowFullscreen(activity, true, true);
        });
        binding.adLayout.gsyAdVideoPlayer.getFeedBackView().setOnClickListener(new FeedbackClickListener(this));
        // In full window the feedback tap arrives through this listener, because the full-window
        // player is a different instance from the inline one.
        binding.adLayout.gsyAdVideoPlayer.setFullScreenListener(v -> {
            switch (v.getId()) {
                case R.id.tv_feed_back:
                    if (ClickUtils.isFastDoubleClick()) return;
                    MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
                    break;
            }
        });
        // VideoStateListener receives the ad player's playback state changes.
        binding.adLayout.gsyAdVideoPlayer.setVideoAllCallBack(new VideoStateListener(this));
    }

    ArrayList<AdModel> adModels;
    private ImageView thumbImage;
    /**
     * True while an ad is pending or showing; onEvent clears it after ad feedback succeeds, and
     * showCourseDetails and onResume check it.
     */
    boolean adShowing;
    String campaignVideoUrl;

    @Override
    public void showAddToCartResult(int result) {
        // The result is not read, so every call shows the success toast.
        ToastUtils.showLongToastSuccImg(getString(R.string.add_shopping_success));
    }

    int playRetryCount = 0;

    @Override
    public void showComments(CourseCommentModel.DataBean data) {
        // With no comments, the title, content and see-all sections are hidden, but the count and
        // adapter below are still updated.
        if (data.getTotal() == 0 || data.getList().size() == 0) {
            binding.commentTitleLayout.setVisibility(View.GONE);
            binding.commentContentLayout.setVisibility(View.GONE);
            binding.tvAll.setVisibility(View.GONE);
        }
        binding.tvCommentCount.setText("(" + data.getTotal() + ")");
        // The see-all link shows only when more than the 3 requested comments exist, so for a
        // total of 0 it stays hidden.
        if (data.getTotal() > 3) {
            binding.tvAll.setVisibility(View.VISIBLE);
        } else {
            binding.tvAll.setVisibility(View.GONE);
        }
        commentAdapter.setNewData(data.getList());
    }

    @Override
    public void showRecommendations(CourseRecommendModel.DataBean data) {
        binding.tvNoMore.setVisibility(View.GONE);
        binding.refreshLayout.finishLoadMore();
        // Loading ends when the server reports the last page or pageIndex equals 5. The no-more
        // text appears, and further pulls are disabled.
        if (data.getCourseDetail().isIsLastPage() || pageIndex == 5) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            binding.tvNoMore.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // Any page with items is appended. A page with none hides the whole grid and shows the
        // no-recommendation view.
        if (data.getCourseDetail().getList().size() > 0) {
            recommendAdapter.addData(data.getCourseDetail().getList());
        } else {
            binding.rvRecommend.setVisibility(View.GONE);
            binding.noRecommendView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOverallScore(double overallScore) {
        // The same score feeds the star bar, as a float, and the formatted evaluation text.
        binding.ratingBar.setStarRating((float) overallScore);
        binding.tvEvaluation.setText(getString(R.string.comprehensive_evaluation, overallScore));
    }

    @Override
    public void showCheckInfo(CheckInfoBean data) {
        // A complete profile (isWhole) goes straight to addToShoppingCart. Otherwise a dialog asks
        // the user to finish their information, and CheckUnitCallback receives the check data.
        if (data.isIsWhole()) {
            presenter.addToShoppingCart(courseId);
        } else {
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity, getString(R.string.personal_data_deficiency), getString(R.string.finish_info_hint), true, new CheckUnitCallback(this, data));
            dialog.showSafely();
        }
    }
}
