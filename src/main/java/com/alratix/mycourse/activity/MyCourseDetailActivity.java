/*
 * Shows one purchased course and plays its lessons. The presenter loads the course detail into
 * getDetailData, which fills a header view and a lesson list of section headers and lessons.
 * Tapping a lesson goes through startPlayCourse into the embedded player. Per-tick callbacks from
 * the player drive three counters that enforce the allowed watch time and a rest break. Watch time
 * is reported through putWatchTime on lesson switch, pause, back, time-out, rest or an exit event,
 * and submitCourseTime resets the session. A bottom popup collects a star rating with up to three
 * tags, while toolbar buttons share and re-buy the course.
 */
package com.alratix.mycourse.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.jzvd.CustomMediaPlayer.JZMediaIjkplayer;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import com.alratix.MyJzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.activity.KFDXH5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.common.manager.CourseWatchTimeManager;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ZJPriceModel;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.model.response.MyCourseDetailModel;
import com.alratix.common.share.ShareHelper;
import cn.jzvd.FastClickUtils;
import com.alratix.common.util.ImageGlideUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.StringUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityMyCourseDetailBinding;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.event.CommentEvent;
import com.alratix.mycourse.adapter.MyCourseAdapter;
import com.alratix.mycourse.presenter.MyCourseDetailPresenter;
import com.alratix.mycourse.view.MyCourseDetailView;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.adapter.CourseStartAdapter;
import com.alratix.utils.ZJPriceUtils;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情
 */
public class MyCourseDetailActivity extends BaseActivity<MyCourseDetailView, MyCourseDetailPresenter> implements View.OnClickListener, MyCourseDetailView {
    /**
     * Created in initView with this activity as the click handler, so every view id handled in
     * onClick comes through this binding.
     */
    ActivityMyCourseDetailBinding mBinding;
    /**
     * Course id read from the intent extras. A value of 0 skips the detail request. It is also
     * sent as the course id when a rating is submitted.
     */
    private int id;
    /**
     * Intent flag that, together with the server's comment result in getDetailData, decides
     * whether the rating popup may open.
     */
    private boolean isEvaluation;
    /**
     * When true, tapping the rating view opens nothing. It is set when rating is not offered, has
     * already been done, or has just succeeded.
     */
    private boolean isEvaluationEnable;
    /**
     * Adapter data index of the lesson in the player, or -1 before the first one. errorPlay
     * restarts playback at this index.
     */
    public int playPosition = -1;
    private boolean descriptionExpanded = false;
    /**
     * Becomes true after the first lesson passes every check in startPlayCourse. From then on,
     * each switch first reports the previous lesson.
     */
    private boolean itemStarted = false;

    /**
     * Counters advanced once per playTime tick. isRestTime is the time since the last rest break.
     * studyTime is the unreported time for the current session. allowStudyTime is the total time
     * since this screen opened, compared against the course's surplus time.
     */
    int isRestTime, studyTime, allowStudyTime;

    private TextView tv_show;//展开
    private TextView tv_plan_course_title;
    private TextView tv_titles;
    private TextView tv_plan_course_name;

    private TextView tv_plan_know_type;
    private TextView tv_plan_course_type;
    private TextView tv_plan_course_credit;
    private TextView tv_plan_course_time;
    private TextView tv_plan_course_exam_time;
    private TextView tv_plan_course_exam_number;
    private TextView tv_course_description;
    private ImageView iv_show_image;

    /**
     * Built the first time the rating popup opens and reused afterwards. getCourseStartList
     * replaces its data.
     */
    private CourseStartAdapter startAdapter;

    /**
     * Rating tags for the current star level. After getCourseStartList runs, the last entry is
     * always the local "其它" item with id -1.
     */
    private List<CourseStartListModel.DataBean.ListBean> courseStartList = new ArrayList<>();

    /**
     * Current rating popup, kept so submitCourseStart can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * allowLook only turns true when the time-out dialog is confirmed, and after that no lesson
     * can start playing. isUpdatePlayTime makes onPause and onBackPressed report at most once per
     * playback start. The two dialog flags stop the same dialog from being stacked while it is
     * showing.
     */
    boolean allowLook = false,//是否允许观看
            isUpdatePlayTime,//是否更新学习时长成功

    isShowTimeOutPlayDialog,//是否显示了时间用完提示
            isShowDialogWite;//是否显示了休息提示

    /**
     * Time-out dialog shared by playTime, startPlayVideo and startPlayCourse. It is created
     * lazily, except that startPlayCourse replaces it whenever surplus time is zero or less.
     */
    PlanDetailDialog timeOutPlayDialog;

    /**
     * Latest detail response. It stays null until getDetailData runs, and item clicks, the player
     * listener, share and re-buy all dereference it.
     */
    MyCourseDetailModel myCourseDetailModel;

    /**
     * Lesson currently loaded in the player. Its look time is updated from the player's progress
     * before another lesson replaces it.
     */
    MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean beforePlayModel;

    MyCourseAdapter courseAdapter;

    /**
     * Static reference to the most recently created instance, assigned in initView.
     */
    public static MyCourseDetailActivity instance;

    /**
     * Static, so once the mobile-data warning is confirmed it is skipped for later taps and for
     * later instances in the same process.
     */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;
    private Socket socket;
    /**
     * Number of restarts made by errorPlay. Counts 0 through 5 each retry, so the sixth failure
     * after those retries closes the screen.
     */
    int reTryPlayCount;

    /**
     * Flat rows for the lesson adapter. Each section contributes a header row with itemType 1,
     * followed by its lessons with itemType 2.
     */
    private List<MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> list = new ArrayList<>();

    public MyCourseDetailActivity() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    protected int getLayoutID() {
        return R.layout.activity_my_course_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        // Replaces the content view with the data-bound layout. The binding must exist before any
        // view below is touched.
        mBinding = DataBindingUtil.setContentView(activity, getLayoutID());
        mBinding.setClickHandler(this);

        // Lays content out behind the status bar and requests dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        mBinding.shareButton.setImageResource(R.mipmap.iv_plan_course_detail_share);

        // Created here so the presenter already exists when initData requests the course detail.
        presenter = new MyCourseDetailPresenter(this);

        ConstraintLayout.LayoutParams detailParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Gives the player a 16:9 height from the screen width, dividing first in integer
        // arithmetic. For example, a width of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603.
        detailParams.height = ScreenUtils.getScreenWidth() / 16 * 9;
        detailParams.topToBottom = R.id.header_title;
        mBinding.videoPlayer.setLayoutParams(detailParams);

        // These are static settings, so they apply to every MyJzvdStd player: the IJK media
        // engine, landscape in fullscreen, and sensor-portrait otherwise.
        MyJzvdStd.setMediaInterface(new JZMediaIjkplayer());
        MyJzvdStd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        MyJzvdStd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Stays hidden until a lesson starts, and the cover image shows in its place.
        mBinding.videoPlayer.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Expects the intent to carry extras with an "id"; a missing bundle throws here.
        Bundle extras = getIntent().getExtras();
        id = extras.getInt("id");
        isEvaluation = extras.getBoolean("isEvaluation");

        // With id 0 no detail is requested and the lesson list stays empty.
        if (id != 0) {
            presenter.getCourseDetail(id);
        }
        View headView = getLayoutInflater().inflate(R.layout.headerview_plan_course_detail, null);
        initHeaderView(headView);

        courseAdapter = new MyCourseAdapter(list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter.addHeaderView(headView);
        mBinding.recyclerView.setAdapter(courseAdapter);
        // Off Wi-Fi, and before the warning has been confirmed, a dialog asks first. Cancel or
        // back dismisses it without playing, and only the confirm button plays and stops later
        // warnings.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!JZUtils.isWifiConnected(activity) && !WIFI_TIP_DIALOG_SHOWED) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                builder.setMessage(getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    WIFI_TIP_DIALOG_SHOWED = true;

                    startPlayCourse(adapter, position);
                });
                builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.setOnCancelListener(dialog -> {
                    dialog.dismiss();
                });
                builder.create().show();
            } else {
                startPlayCourse(adapter, position);
            }

        });

        mBinding.videoPlayer.setOnPlayTimeListener(new MyJzvdStd.OnPlayTimeListener() {

            @Override
            public void playTime(long time) {

                // Stops playback once this screen's playing time reaches the server's surplus
                // time. For example, with a surplus of 600, the 601st tick sees 600 >= 600.
                if (allowStudyTime >= myCourseDetailModel.getData().getMyclass().getSurplusTime()) {
                    MyJzvdStd.backPress();
                    mBinding.videoPlayer.release();

                    if (isShowTimeOutPlayDialog) return;//不提示已提示了

                    if (timeOutPlayDialog == null) {
                        timeOutPlayDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示", () -> {
                            allowLook = true;
                            isShowTimeOutPlayDialog = false;
                        });
                        // The report is sent only when the dialog is first created, so later
                        // time-outs in this screen reuse the dialog without reporting.
                        putWatchTime(beforePlayModel);
                    }
                    timeOutPlayDialog.setCanceledOnTouchOutside(false);
                    timeOutPlayDialog.showSafely();
                    isShowTimeOutPlayDialog = true;
                }

                // After 900 ticks the player leaves fullscreen, is released and shows a rest
                // dialog. Confirming it resets isRestTime, so the next break comes after another
                // 900.
                if (isRestTime >= 15 * 60) {
                    // While the rest dialog is showing, ticks return here without counting.
                    if (isShowDialogWite) return;
                    MyJzvdStd.quitFullscreenOrTinyWindow();
                    mBinding.videoPlayer.release();
                    PlanDetailDialog dialog = new PlanDetailDialog(activity, "休息一下", "提示", () -> {
                        isRestTime = 0;
                        isShowDialogWite = false;
                    });
                    isShowDialogWite = true;
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.showSafely();

                    putWatchTime(beforePlayModel);
                }

                studyTime++;
                isRestTime++;
                allowStudyTime++;
            }

            @Override
            public void startPlayVideo() {
                // The session start is recorded on the first playback only. It stays fixed across
                // lesson switches until submitCourseTime sets it back to 0.
                if (startTime == 0) startTime = currentTimeMillis();

                // Once the time-out dialog has been confirmed, any playback that begins is stopped
                // at once and the cover image returns.
                if (allowLook) {
                    mBinding.coverImage.setVisibility(View.VISIBLE);
                    MyJzvdStd.backPress();
                    mBinding.videoPlayer.release();

                    if (isShowTimeOutPlayDialog) return;//不提示已提示了

                    if (timeOutPlayDialog == null) {
                        timeOutPlayDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示", () -> {
                            allowLook = true;
                            isShowTimeOutPlayDialog = false;
                        });
                    }
                    timeOutPlayDialog.setCanceledOnTouchOutside(false);
                    timeOutPlayDialog.showSafely();
                    isShowTimeOutPlayDialog = true;
                }

                // Each new playback start allows one more report from onPause or onBackPressed.
                isUpdatePlayTime = false;
            }

            @Override
            public void stopPlay() {

            }

            @Override
            public void errorPlay() {
                //播放异常，进行五次初始化并播放
                if (reTryPlayCount > 5) {
                    showMessage("很抱歉，播放错误，请重新进入页面播放");
                    onBackPressed();
                    return;
                }
                Log.i("播放错误重新播放", "--------" + reTryPlayCount);
                startPlayCourse(courseAdapter, playPosition);
                reTryPlayCount++;
            }
        });
    }

    /**
     * Starts the lesson at a position in the adapter's data. The checks run in order: remaining
     * time, header row, course origin, and available video address. The previous lesson is
     * reported before the state switches to the new one, and the list highlight moves last.
     */
    final void startPlayCourse(BaseQuickAdapter adapter, int position) {
        MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean model = (MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);
        //限制了观看时间
        if (myCourseDetailModel.getData().getMyclass().getSurplusTime() <= 0) {
            timeOutPlayDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示", () -> {
                allowLook = true;
                isShowTimeOutPlayDialog = false;
            });
            timeOutPlayDialog.setCanceledOnTouchOutside(false);
            timeOutPlayDialog.showSafely();
            isShowTimeOutPlayDialog = true;
            return;
        }

        if (model.getItemType() == 1) return;//左布局type

        // When myclass.getOrign() is 1, the lesson opens in KFDXH5Activity with its cid and id,
        // and this screen finishes without reporting watch time.
        if (myCourseDetailModel.getData().getMyclass().getOrign() == 1) {
            KFDXH5Activity.start(this, 0, 0, model.getCid(), model.getId());
            finish();
            return;
        }

        // An item with no playable address leaves the current state untouched.
        if (model.getMp4Url() == null && model.getM3u8Url() == null) {
            ToastUtils.showShortToast("视频播放错误，请联系客服!");
            return;
        }

        // itemStarted stays false until one item has been started, so the first click has no previous
        // item to report. Progress is stored in seconds; for example, 125400 ms becomes 125.
        if (itemStarted) {//首次点击时不调接口
            // Runs while beforePlayModel still points at the old lesson, so its saved position and
            // the report both belong to the lesson being left.
            beforePlayModel.setLookTime((int) mBinding.videoPlayer.getPlayProgress() / 1000);
            putWatchTime(beforePlayModel);
        }

        playPosition = position;
        this.beforePlayModel = model;

        // Each lesson's unreported time starts counting from zero, but startTime keeps the
        // session's start.
        studyTime = 0;
        // Leaves fullscreen, if active, before the player is reset for the new source.
        MyJzvdStd.backPress();
        // Before the first lesson the player has no data source, and Jzvd.release() reads its URL.
        if (mBinding.videoPlayer.jzDataSource != null) {
            mBinding.videoPlayer.release();
        }
        mBinding.coverImage.setVisibility(View.GONE);
        mBinding.videoPlayer.setVisibility(View.VISIBLE);

        // The mp4 address is preferred, and m3u8 is used only when mp4 is null.
        if (model.getMp4Url() != null) {
            mBinding.videoPlayer.setUp(model.getMp4Url(), "", Jzvd.SCREEN_WINDOW_NORMAL);
        } else if (model.getM3u8Url() != null) {
            mBinding.videoPlayer.setUp(model.getM3u8Url(), "", Jzvd.SCREEN_WINDOW_NORMAL);
        } else {
            ToastUtils.showShortToast("视频播放错误，请联系客服!");
        }

        if (!allowLook) {//未完全使用播放时间继续播放
            //上次看到的时间
            if (beforePlayModel.getLookTime() > 0) {
                mBinding.videoPlayer.setPlayTime(beforePlayModel.getLookTime());
            }
            mBinding.videoPlayer.startVideo();
        } else {//已完全使用播放时间提示
            // The player has a source but is never started on this path. The dialog is shown at
            // most once while it is open.
            if (isShowTimeOutPlayDialog) return;//不提示已提示了

            if (timeOutPlayDialog == null) {
                timeOutPlayDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示", () -> {
                    allowLook = true;
                    isShowTimeOutPlayDialog = false;
                });

                // When the dialog is first created here, the report is for the lesson just
                // selected.
                putWatchTime(model);
            }
            timeOutPlayDialog.setCanceledOnTouchOutside(false);
            timeOutPlayDialog.showSafely();
            isShowTimeOutPlayDialog = true;
        }

        // Moves the adapter's highlight to the new row. onPause and onBackPressed read the lesson
        // to report from this same position.
        courseAdapter.setPosition(position);
        adapter.notifyDataSetChanged();

        if (!itemStarted) itemStarted = true;
    }

    /**
     * Binds the header's course fields and the description toggle. The toggle switches the
     * description between three lines and unlimited lines and swaps its label and arrow.
     */
    private void initHeaderView(View headView) {
        tv_show = headView.findViewById(R.id.tv_show);
        tv_plan_course_title = headView.findViewById(R.id.tv_plan_course_title);
        tv_plan_course_name = headView.findViewById(R.id.tv_plan_course_name);
        tv_titles = headView.findViewById(R.id.tv_titles);
        tv_plan_know_type = headView.findViewById(R.id.tv_plan_know_type);
        tv_plan_course_type = headView.findViewById(R.id.tv_plan_course_type);
        tv_plan_course_credit = headView.findViewById(R.id.tv_plan_course_credit);
        tv_plan_course_time = headView.findViewById(R.id.tv_plan_course_time);
        tv_plan_course_exam_time = headView.findViewById(R.id.tv_plan_course_exam_time);
        tv_plan_course_exam_number = headView.findViewById(R.id.tv_plan_course_exam_number);
        // The exam-count line is always hidden.
        tv_plan_course_exam_number.setVisibility(View.GONE);
        tv_course_description = headView.findViewById(R.id.tv_course_description);
        iv_show_image = headView.findViewById(R.id.iv_show_image);

        tv_show.setOnClickListener(v -> {
            if (!descriptionExpanded) {
                tv_course_description.setMaxLines(Integer.MAX_VALUE);
                tv_show.setText("收起");
                iv_show_image.setImageResource(R.drawable.ic_up_gray);
                descriptionExpanded = true;
            } else {
                tv_course_description.setMaxLines(3);
                tv_show.setText("展开");
                iv_show_image.setImageResource(R.drawable.ic_down_gray);
                descriptionExpanded = false;
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Ids come from the data-binding click handler set in initView. Share and re-buy read
        // myCourseDetailModel, so they need getDetailData to have run.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                ShareHelper.getInstance().createBuilder()
                        .setShareTitle(myCourseDetailModel.getData().getMyclass().getName())
                        .setShareTitleUrl(String.format("https://share.example/testCard/share.html?id=%s&uid=%s", 0, id))
                        .setShareContent("主讲人:" + myCourseDetailModel.getData().getMyclass().getTeacher())
                        .setShareImageUrl("https://images.example/share.jpg")
                        .showShare(activity);
                break;
            case R.id.view_evaluation:
                // Ignores repeated taps in quick succession so only one popup opens.
                if (FastClickUtils.isFastClick()) return;

                if (!isEvaluationEnable) {
                    // A one-element array so the listeners can change the level. It starts at 0,
                    // and both the first tag request and submit treat 0 as level 1.
                    final int[] level = {0};
                    if (startAdapter == null) startAdapter = new CourseStartAdapter(courseStartList);
                    View popupView = getLayoutInflater().inflate(R.layout.popupwindow_plan_course_evaluation, null, false);
                    ImageView iv_close = popupView.findViewById(R.id.iv_close);
                    TextView tv_submit = popupView.findViewById(R.id.tv_submit);

                    RatingBar rating_bar = popupView.findViewById(R.id.rating_bar);
                    EditText evaluation_et = popupView.findViewById(R.id.evaluation_et);
                    evaluation_et.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(evaluation_et,0);
                        }
                    });

                    // Set before the listener is attached, so this initial value does not request
                    // tags.
                    rating_bar.setRating(1);
                    // A new star level replaces every tag through getCourseStartList, so the
                    // free-text field is cleared and hidden along with the old choices.
                    rating_bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                        level[0] = (int) rating;
                        presenter.courseStartList(level[0]);
                        evaluation_et.setText("");
                        evaluation_et.setVisibility(View.GONE);
                    });

                    tv_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects the names of checked tags. It expects the tag list to be
                            // loaded, because the last item, the local "其它" entry, is read
                            // directly.
                            List<CourseStartListModel.DataBean.ListBean> listData = startAdapter.getData();
                            List<String> dataList = new ArrayList<>();
                            for (CourseStartListModel.DataBean.ListBean bean : listData) {
                                if (bean.isCheckout()) dataList.add(bean.getName());
                            }
                            // If "其它" is checked, its text is added as "其它-text" and the bare "其它"
                            // name is removed below. For example, checking A and 其它 with text x
                            // gives [A, 其它, 其它-x] and then [A, 其它-x].
                            if (listData.get(listData.size() - 1).isCheckout()) {
                                String etEvaluation = evaluation_et.getText().toString().trim();
                                if (!TextUtils.isEmpty(etEvaluation))
                                    dataList.add("其它-" + etEvaluation);
                                else ToastUtils.showShortToast("评价不可以为空");
                            }
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).equals("其它")){
                                    dataList.remove(i);
                                }
                            }

                            // With nothing left, nothing is sent. With "其它" checked, submit also
                            // requires non-empty text, and the result arrives in
                            // submitCourseStart.
                            if (dataList.size() > 0) {
                                String[] strArray = new String[dataList.size()];
                                dataList.toArray(strArray);

                                if (dataList.size() > 0) {
                                    if (listData.get(listData.size() - 1).isCheckout()) {//选择了其它 必须输入自定义评价
                                        if (!TextUtils.isEmpty(evaluation_et.getText().toString().trim()))
                                            presenter.courseStartSubmit(id, level[0] == 0 ? 1 : level[0], 0, strArray);
                                        else
                                            ToastUtils.showShortToast("自定义评价不能为空");
                                    } else {
                                        presenter.courseStartSubmit(id, level[0] == 0 ? 1 : level[0], 0, strArray);
                                    }
                                } else {
                                    showMessage("请选择评价内容");
                                }
                            }
                        }
                    });

                    RecyclerView recyclerView = popupView.findViewById(R.id.recycler);
                    // Fills the screen, anchored at the bottom of rootLayout. It is focusable so
                    // the free-text field can take keyboard input.
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setFocusable(true);
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popupWindow.setAnimationStyle(R.style.anim_popupwindow);
                    popupWindow.setContentView(popupView);
                    popupWindow.showAtLocation(mBinding.rootLayout, Gravity.BOTTOM, 0, 0);

                    // Closing clears and hides the free text, but the checked tags remain in
                    // startAdapter.
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            evaluation_et.setText("");
                            evaluation_et.setVisibility(View.GONE);
                        }
                    });


                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(startAdapter);

                    // First tag request for level 1. Its result fills startAdapter through
                    // getCourseStartList.
                    presenter.courseStartList(level[0] == 0 ? 1 : level[0]);
                    // Limits selections to three tags. Below three, a tap toggles the tapped item.
                    // At three, only a checked item can be unchecked, and the limit message
                    // appears while three remain. For example, tapping a fourth tag leaves it
                    // unchecked and shows the message.
                    startAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<Integer> positionList = new ArrayList<>();
                        List<CourseStartListModel.DataBean.ListBean> dataList = adapter.getData();
                        for (int i = 0; i < dataList.size(); i++) {
                            if (((CourseStartListModel.DataBean.ListBean) adapter.getData().get(i)).isCheckout())//是否选中
                                positionList.add(i);
                        }

                        if (positionList.size() < 3) {
                            CourseStartListModel.DataBean.ListBean listBean = (CourseStartListModel.DataBean.ListBean) adapter.getData().get(position);
                            if (positionList.contains(position)) {//包含点击的position 取消选择
                                listBean.setCheckout(!listBean.isCheckout());

                                for (int i = 0; i < positionList.size(); i++) {
                                    if (positionList.get(i) == position)
                                        positionList.remove(i);
                                }
                                startAdapter.notifyDataSetChanged();
                            } else {//不包含position 放入集合
                                listBean.setCheckout(!listBean.isCheckout());
                                positionList.add(position);
                            }
                            startAdapter.notifyDataSetChanged();
                        } else {
                            if (positionList.contains(position)) {//包含点击的position 取消选择
                                CourseStartListModel.DataBean.ListBean listBean = (CourseStartListModel.DataBean.ListBean) adapter.getData().get(position);
                                listBean.setCheckout(!listBean.isCheckout());

                                for (int i = 0; i < positionList.size(); i++) {
                                    if (positionList.get(i) == position)
                                        positionList.remove(i);
                                }

                                startAdapter.notifyDataSetChanged();
                            }
                            if (positionList.size() >= 3) {
                                showMessage("只能提交三个评价");
                            }
                        }
                        // The free-text field is shown exactly when the last item, "其它", is
                        // checked after this tap.
                        if (positionList.contains(dataList.size() - 1)) evaluation_et.setVisibility(View.VISIBLE);
                        else evaluation_et.setVisibility(View.GONE);
                    });
                } else {
                    // When rating is blocked, the repeat message appears only if rating was
                    // offered by the intent flag.
                    if (isEvaluation) showMessage("请勿重复评价");
                }

                break;
            case R.id.tv_again_buy:
                if (FastClickUtils.isFastClick()) return;//防止快速点击
                //加入订单
                ArrayList<Integer> list = new ArrayList<>();
                // The order is built from this course's class id alone.
                list.add(myCourseDetailModel.getData().getMyclass().getId());
                ShoppingOrderActivity.startOrder(this, ShoppingOrderActivity.TYPE_COURSE, 0, 0, 0, 0, 1, 1, list, null);
                break;
        }
    }

    @Override
    public void getDetailData(MyCourseDetailModel myCourseDetailModel) {
        this.myCourseDetailModel = myCourseDetailModel;
        list.clear();
        for (MyCourseDetailModel.DataBean.ZjCoursewaresBean bean : myCourseDetailModel.getData().getZjCoursewares()) {
            MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean headerBean = new MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean();
            headerBean.setSorts(bean.getSorts());
            headerBean.setItemType(1);

            list.add(headerBean);
            for (MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean sonBean : bean.getZjCoursewarelist()) {
                sonBean.setItemType(2);
                list.add(sonBean);
            }
        }
        courseAdapter.setNewData(list);
        // The player thumbnail uses the app image, and the cover shown before and after playback
        // uses the info image.
        ImageGlideUtils.loadImage(activity, mBinding.videoPlayer.thumbImageView, myCourseDetailModel.getData().getMyclass().getAppImg());
        ImageGlideUtils.loadImage(activity, mBinding.coverImage, myCourseDetailModel.getData().getMyclass().getInfoImg());
        tv_plan_course_title.setText(myCourseDetailModel.getData().getMyclass().getName());
        tv_plan_course_name.setText("主讲：" + myCourseDetailModel.getData().getMyclass().getTeacher());

        // Types other than 0, 1 and 2 leave the type text unchanged.
        switch (myCourseDetailModel.getData().getMyclass().getType()) {
            case 0:
                tv_plan_course_type.setText("课程类型：专业课");
                break;
            case 1:
                tv_plan_course_type.setText("课程类型：公需课");
                break;
            case 2:
                tv_plan_course_type.setText("课程类型：考前辅导");
                break;
            default:
                break;
        }
        // The expand toggle appears only for descriptions longer than 90 characters, and a null
        // description hides it.
        if (myCourseDetailModel.getData().getMyclass().getDescription() != null
                && myCourseDetailModel.getData().getMyclass().getDescription().length() > 90) {
            tv_show.setVisibility(View.VISIBLE);
            iv_show_image.setVisibility(View.VISIBLE);
        } else {
            tv_show.setVisibility(View.GONE);
            iv_show_image.setVisibility(View.GONE);
        }

        switch (myCourseDetailModel.getData().getMyclass().getType()) {
            case 0:
                tv_plan_course_type.setText("课程类型：专业课");
                break;
            case 1:
                tv_plan_course_type.setText("课程类型：公需课");
                break;
            case 2:
                tv_plan_course_type.setText("课程类型：考前辅导");
                break;
            default:
                break;
        }
        ZJPriceModel zjPrice = ZJPriceUtils.getZJPrice(myCourseDetailModel.getData().getZjClassPrice(), myCourseDetailModel.getData().getMyclass().getHourCoefficient(), myCourseDetailModel.getData().getMyclass().getClassHour());
        tv_plan_course_credit.setText(zjPrice.getStrName() + ":" + zjPrice.getXueSF() + zjPrice.getStrName());
        // Allowed study time is shown in whole minutes by integer division. For example, 5430
        // becomes 90.
        tv_plan_course_time.setText("允许时长：" + myCourseDetailModel.getData().getMyclass().getStudyTime() / 60 + "分钟");

        tv_plan_course_exam_time.setText("允许考试：" + myCourseDetailModel.getData().getMyclass().getExaminationTime() + "分钟");

        tv_course_description.setText("课程介绍：" + StringUtils.getValue(myCourseDetailModel.getData().getMyclass().getDescription()));

        tv_titles.setText("职 称："
                + StringUtils.getValue(myCourseDetailModel.getData().getMyclass().getTitles()));

        tv_plan_know_type.setText("知识分类：" + StringUtils.getValue(myCourseDetailModel.getData().getMyclass().getClassify()));
        // Rating is blocked either when the intent flag is off, which also disables the detail
        // button and greys the price, or when the server's comment result is 1. Otherwise it stays
        // open.
        if (!isEvaluation) {
            isEvaluationEnable = true;
            mBinding.evaluationImage.setImageResource(R.mipmap.iv_plan_course_evaluation_not_selected);
            mBinding.priceText.setTextColor(getResources().getColor(R.color.color_999999));
            mBinding.detailButton.setEnabled(false);
        } else {
            if (myCourseDetailModel.getData().getIscomment().getResult() == 1) {//已评价
                isEvaluationEnable = true;
                mBinding.detailButton.setEnabled(true);
                mBinding.evaluationImage.setImageResource(R.mipmap.iv_plan_course_detail_evaluation_selected);
                mBinding.priceText.setTextColor(getResources().getColor(R.color.clr_FE7F4F));
            } else {//未评价
                isEvaluationEnable = false;
                mBinding.detailButton.setEnabled(true);
                mBinding.evaluationImage.setImageResource(R.mipmap.iv_plan_course_detail_evaluation);
                mBinding.priceText.setTextColor(getResources().getColor(R.color.clr_FE7F4F));
            }
        }
    }

    @Override
    public void getCourseStartList(CourseStartListModel courseStartListModel) {
        // Appends the local "其它" item, id -1 and unchecked, to the server's list itself. All
        // adapter data is then replaced, so earlier selections are dropped.
        CourseStartListModel.DataBean.ListBean listBean = new CourseStartListModel.DataBean.ListBean();
        listBean.setName("其它");
        listBean.setId(-1);
        listBean.setCheckout(false);
        List<CourseStartListModel.DataBean.ListBean> list = courseStartListModel.getData().getList();
        list.add(listBean);
        courseStartList.clear();
        courseStartList.addAll(list);
        // Uses startAdapter, which onClick creates before requesting tags.
        startAdapter.setNewData(courseStartList);
    }

    @Override
    public void submitCourseStart(BaseModel baseModel) {
        // Blocks further rating and closes the popup if it is still showing.
        isEvaluationEnable = true;
        showMessage("评价成功");
        mBinding.evaluationImage.setEnabled(true);
        mBinding.evaluationImage.setImageResource(R.mipmap.iv_plan_course_detail_evaluation_selected);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void submitCourseTime(BaseModel baseModel) {
        // Clearing both values means onPause, onBackPressed and putWatchTime send nothing more
        // until a new playback sets startTime again.
        startTime = 0;
        studyTime = 0;

        EventBus.getDefault().post(new CommentEvent(CommentEvent.MY_COURSE_HISTORY_EVENT));//更新课程时长

        //清空sp
        CourseWatchTimeManager.clearSharedPreference(CourseWatchTimeManager.PRE_NAME);
    }

    /**
     * Wall-clock milliseconds of the session's first playback start, with 0 meaning no session.
     */
    long startTime;//开始播放时间

    final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player before reporting. The report is skipped if it was already sent
        // since the last playback start.
        Jzvd.releaseAllVideos();

        if (startTime > 0 && studyTime > 0 && !isUpdatePlayTime) {//调用记录时长接口
            isUpdatePlayTime = true;
            putWatchTime(courseAdapter.getData().get(courseAdapter.getPosition()));
        }
    }

    @Override
    public void onBackPressed() {
        // A back press that only leaves fullscreen is consumed there and reports nothing.
        if (Jzvd.backPress()) {
            return;
        }

        // Reports the highlighted lesson once per playback start before the screen closes.
        if (startTime > 0 && studyTime > 0 && !isUpdatePlayTime) {
            isUpdatePlayTime = true;
            putWatchTime(courseAdapter.getData().get(courseAdapter.getPosition()));
        }

        super.onBackPressed();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEventBusAction(CommentEvent commentEvent) {
        // Reports the highlighted lesson whenever this event arrives, whether or not
        // isUpdatePlayTime is already set.
        if (commentEvent.getType() == CommentEvent.EXIT_APP_OTHER_P) {
            putWatchTime(courseAdapter.getData().get(courseAdapter.getPosition()));
        }
    }

    /**
     * 更新播放时长
     */
    final void putWatchTime(MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean model) {
        // With no session start, nothing happens. Otherwise the same fields are written to
        // CourseWatchTimeManager and sent through recordCourseTime: cid, id, seconds watched,
        // start and end milliseconds, and progress in seconds.
        Log.i("watch time++++++：", studyTime + "");
        if (startTime > 0 && studyTime > 0) {
            CourseWatchTimeManager.putUserPlanId(0);
            CourseWatchTimeManager.putPlanId(0);
            CourseWatchTimeManager.putStudyTime(studyTime);
            CourseWatchTimeManager.putData(currentTimeMillis());
            CourseWatchTimeManager.putCid(model.getCid());
            CourseWatchTimeManager.putId(model.getId());
            CourseWatchTimeManager.putStartTime(startTime);
            CourseWatchTimeManager.putProgress((int) mBinding.videoPlayer.getPlayProgress() / 1000);
            CourseWatchTimeManager.putTag(true);
            presenter.recordCourseTime(model.getCid(), model.getId(), 0, 0, studyTime, startTime, currentTimeMillis(), (int) mBinding.videoPlayer.getPlayProgress() / 1000);
            //开始时间，结束时间，所在课程id
        } else if (startTime > 0 && studyTime <= 0) {
            // With no ticks counted, the seconds come from the wall clock instead. For example,
            // 95,500 ms after startTime gives 95, which also leaves studyTime positive for later
            // calls.
            studyTime = (int) ((currentTimeMillis() - startTime) / 1000);
            Log.i("watch ime++++++：", studyTime + "");
            CourseWatchTimeManager.putUserPlanId(0);
            CourseWatchTimeManager.putPlanId(0);
            CourseWatchTimeManager.putStudyTime(studyTime);
            CourseWatchTimeManager.putData(currentTimeMillis());
            CourseWatchTimeManager.putCid(model.getCid());
            CourseWatchTimeManager.putId(model.getId());
            CourseWatchTimeManager.putStartTime(startTime);
            CourseWatchTimeManager.putProgress((int) mBinding.videoPlayer.getPlayProgress() / 1000);
            CourseWatchTimeManager.putTag(true);
            presenter.recordCourseTime(model.getCid(), model.getId(), 0, 0, studyTime, startTime, currentTimeMillis(), (int) mBinding.videoPlayer.getPlayProgress() / 1000);
        }
    }

}
