/*
 * Shows one user's study plan and lets the user study, delete and add courses, take the plan exam,
 * apply for certificates and reactivate the plan. initData reads the plan ids from the intent and
 * fires the presenter loads. The presenter answers through the PlanDetailView callbacks, chiefly
 * showPlanDetail, which rebuilds the course list and sets every bottom button from the plan's
 * date, use and certificate state. Fields such as planDetail, selectedClass, deleteId and
 * capturePicInfo carry state from a tap or request to the callback that answers it. CommentEvent
 * messages from other screens start reloads or follow-up checks.
 */
package com.alratix.studyplan.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.LZIndustryPlanBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.card.activity.TestH5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.response.PlanMessageModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.LogUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.databinding.ActivityPlanDetailBinding;
import com.alratix.dialog.CountDownDialog;
import com.alratix.dialog.GanSuCertificateDialogAuto;
import com.alratix.dialog.MessageH5Dialog;
import com.alratix.dialog.NoticeDialog;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.PlanCommentActivity;
import com.alratix.studyplan.PlanMoreCommentActivity;
import com.alratix.studyplan.StudyCommentActivity;
import com.alratix.studyplan.net.StudyPlanPresenter;
import com.alratix.studyplan.adapter.PlanDetailAdapter;
import com.alratix.studyplan.view.PlanDetailView;
import com.alratix.widget.CameraPreview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own MVP view and the click handler for the data-bound buttons, which is why
 * onClick switches on view ids from the layout binding.
 */
public class PlanDetailActivity extends BaseActivity<PlanDetailView, StudyPlanPresenter> implements PlanDetailView, View.OnClickListener {

    /**
     * Created in initView with DataBindingUtil.setContentView. Every later method reaches the
     * layout's views through it.
     */
    ActivityPlanDetailBinding binding;
    private ImageView bgImage;
    private TextView nameView, studyProgressView, progressView,
            statusView, infoView,
            commentView;
    private LinearLayout emptyLayout;
    private List<StudyPlanDetailModel.DataBean.ClassListBean> classList = new ArrayList<>();
    private PlanDetailAdapter adapter;
    /**
     * Set together when the delete icon is tapped. setLiked later sends deleteId to removeClasses,
     * and showRemoveResult removes the row at deletePosition.
     */
    private int deletePosition, deleteId;
    /**
     * Replaced on each showPlanDetail. Click handlers, dialogs and goAddCourse read the latest
     * copy, not a fresh request.
     */
    StudyPlanDetailModel planDetail;
    /**
     * userPlanId and planId come from the intent extras, and isUse is refreshed from every plan
     * detail reply.
     */
    int userPlanId, planId,
            isUse;//1是正常  0是关闭
    private int prid;
    /**
     * Set by showNotice. While it is non-empty, a course tap shows it instead of opening the
     * course.
     */
    private String alertMessage;
    /**
     * Face-capture countdown. onPause and onDestroy cancel it so it cannot fire after the screen
     * is left.
     */
    private CountDownTimer countDownTimer;
    /**
     * Static handle to the running activity, assigned in initData.
     */
    public static PlanDetailActivity instance;
    /**
     * 0 while the plan end date is not past the server time, 1 once it is. Computed in
     * showPlanDetail.
     */
    private int timeOutState;
    /**
     * True only when the plan configuration has at least 15 fields and field 14 is 1. Ctype 2
     * courses then count toward progress and exams.
     */
    private boolean examEnabled;
    /**
     * Total class hours of the ctype 1 courses. goAddCourse subtracts it from the configured
     * maximum.
     */
    double optionalClassHour;
    /**
     * The course the user last tapped. showPlanRule reads it when the rule reply arrives.
     */
    private StudyPlanDetailModel.DataBean.ClassListBean selectedClass;
    private int planType;
    /**
     * Kept so that a second delete tap does not stack another confirm dialog while one is showing.
     */
    private SimpleCommonDialog commonDialog;
    SimpleTwoClickDialog twoClickDialog;
    /**
     * Class ids of every listed course. They are passed to the reactivation order screen.
     */
    private ArrayList<Integer> classIds = new ArrayList<>();
    /**
     * popQuestion and fastPlay are copied from the plan detail and forwarded unchanged to the
     * course screen.
     */
    private int popQuestion;
    private int fastPlay;
    Camera camera;
    /**
     * The face-capture settings reply. When isOpen is 1, the plan exam goes through a capture
     * confirmation first.
     */
    private CapturePicInfo capturePicInfo;

    /**
     * Reads binding and presenter, so initView must already have run. It stores the ids from the
     * extras, fires the capture, detail and class-hour loads, then builds the list with its header
     * and tap handlers.
     */
    @Override
    protected void initData() {
        super.initData();
        // Exposes this instance through the static field from here on.
        instance = this;
        Bundle extras = getIntent().getExtras();
        userPlanId = extras.getInt("userPlanId");
        prid = extras.getInt("prid");
        planId = extras.getInt("planId");
        // checkFirstStudy runs only when the id-encryption flag is unset and both stored ids parse
        // to exactly those values. The && order makes each parseInt run only after its isEmpty
        // check has passed.
        if (!AccountPrefs.isPreferenceFlag(AppPrefs.getIdCodeEncryption())
                && !TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.parseInt(AccountPrefs.getShengId()) == 5
                && !TextUtils.isEmpty(AccountPrefs.getShiId()) && Integer.parseInt(AccountPrefs.getShiId()) == 85) {
            presenter.checkFirstStudy();
        }
        // Type 0 and planId. The reply arrives in showCapturePic.
        presenter.loadCapturePic(0, planId);

        // The title bar starts fully transparent. setFadingView lets the scroll view fade it in as
        // the page scrolls.
        binding.titleBar.setAlpha(0f);
        binding.scrollView.setFadingView(binding.titleBar);
        // The two loads are separate requests. The detail reply comes through showPlanDetail.
        presenter.loadPlanDetail(userPlanId, prid);
        presenter.loadClassHours(planId, userPlanId);
        // The header is inflated and its views cached before it is added. showPlanDetail writes to
        // those views on every reply.
        View view = getLayoutInflater().inflate(R.layout.new_headerview_plan_detail, null);
        initHeaderView(view);
        // The adapter wraps classList itself, which showPlanDetail clears and refills.
        adapter = new PlanDetailAdapter(classList);
        binding.recyclerView.setLayoutManager(new PlanDetailLinearLayoutManager(this, this));
        adapter.addHeaderView(view);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            // A course opens only when the plan is in date and in use. A stored alertMessage from
            // showNotice blocks every open until a later message replaces it.
            if (timeOutState == 0 && isUse == 1) {
                if (!TextUtils.isEmpty(alertMessage)) {
                    new SimpleCommonDialog(activity, alertMessage, null, null).showSafely();
                    return;
                }

                // Stored because the course opens only later, in showPlanRule, once the rule check
                // for this plan has answered.
                selectedClass = (StudyPlanDetailModel.DataBean.ClassListBean) adapter.getData().get(position);
                // A row with class id 0 starts no rule check, so nothing opens.
                if (selectedClass.getClassId() != 0) {
                    presenter.loadPlanRules(userPlanId);
                }

            } else if (isUse == 0) {
                if (!TextUtils.isEmpty(alertMessage)) {
                    new SimpleCommonDialog(activity, alertMessage, null, null).showSafely();
                } else {
                    showMessage(getString(R.string.plan_close));
                }
            } else if (timeOutState == 1) {
                showMessage(getString(R.string.plan_is_time_out));
            }
        });
        //删除课程
        adapter.setOnItemChildClickListener((adapter, view12, position) -> {
            switch (view12.getId()) {
                case R.id.delete_img:
                    if (ClickUtils.isFastDoubleClick()) return;
                    // Only the row's id and position are kept here. The removal itself waits for
                    // the purchase check and a confirmation dialog.
                    StudyPlanDetailModel.DataBean.ClassListBean bean = (StudyPlanDetailModel.DataBean.ClassListBean) adapter.getData().get(position);
                    deletePosition = position;
                    deleteId = bean.getId();
                    // Uses the class id, while deleteId keeps the row's own id for the later
                    // removal.
                    presenter.checkPurchaseStatus(bean.getClassId());
                    break;
            }
        });
    }

    /**
     * Caches the header's views into fields and wires the info and comment taps. It must run
     * before the first showPlanDetail, which fills these views.
     */
    private void initHeaderView(View view) {
        bgImage = view.findViewById(R.id.iv_detail_bg);
        nameView = view.findViewById(R.id.tv_plan_name);
        progressView = view.findViewById(R.id.tv_plan_progress);
        studyProgressView = view.findViewById(R.id.tv_plan_study_progress);
        statusView = view.findViewById(R.id.tv_plan_status);
        infoView = view.findViewById(R.id.tv_plan_info);
        emptyLayout = view.findViewById(R.id.ll_empty);
        // A tap on the info line opens the plan information dialog through
        // PlanDetailClickListener.
        infoView.setOnClickListener(new PlanDetailClickListener(this));
        commentView = view.findViewById(R.id.tv_comment);

        //课程评价点击
        commentView.setOnClickListener(v -> {
            // Reads planDetail as it was at tap time. After a comment is saved, the
            // COMMENT_PLAN_SUCCESS reload updates it.
            if (planDetail.getData().getIsComment() == 1) {//已评价
                PlanMoreCommentActivity.start(activity, planDetail.getData().getName(), planId);
            } else {
                PlanCommentActivity.start(activity, planId, 0);
            }
        });
    }

    /**
     * Creates the binding and presenter that initData and every callback depend on, and sets up
     * pull-to-refresh.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeTitle.setTitleData(this);
        binding.setHandler(this);
        binding.includeTitle.tvTitle.setText(getString(R.string.plan_detail));
        // Assigned here, before initData issues its first request.
        presenter = new StudyPlanPresenter(this);
        // Lays the content out under the status bar and uses dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The bottom buttons are hidden first because showPlanDetail only turns them back on when
        // the new state allows it.
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            hideActionButtons();
            presenter.loadPlanDetail(userPlanId, prid);
            presenter.loadClassHours(planId, userPlanId);
        });
    }

    protected int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    /**
     * Handles the data-bound buttons. Each action except back is guarded against fast double taps.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            //发起证书评定
            case R.id.tv_certificate_reapply: {
                if (ClickUtils.isFastDoubleClick()) return;
                // Reapplying is possible only for a passed plan. Users whose unit province is 19
                // write a reason in the bottom dialog, and everyone else confirms and sends status
                // "2" with an empty reason.
                if (planDetail.getData().getIspass() == 1) {
                    if (AccountPrefs.getUserData().getUnitProvince() == 19) {
                        showReapplyDialog();
                    } else {
                        new PlanDetailDialog(activity, getString(R.string.apply_certificate_check_info),
                                getString(R.string.notification), () -> {
                            presenter.applyCertificate(planDetail.getData().getUserPlanId(), "2", "");
                        }).showSafely();
                    }
                }
            }
            break;
            //证书 切换证书状态
            case R.id.tv_certificate_status: {
                if (ClickUtils.isFastDoubleClick()) return;
                // State 0 applies with status "1", but only for a passed plan. State 1 does
                // nothing while a review is running. State 2 asks whether a comment is needed
                // before the qualification check. State 3 shows an information dialog whose
                // confirm does nothing.
                int certStatus = planDetail.getData().getCertStatus();
                switch (certStatus) {
                    case 0:
                        if (planDetail.getData().getIspass() == 1) {
                            new PlanDetailDialog(activity, getString(R.string.apply_certificate_check_info),
                                    getString(R.string.notification), () -> {
                                presenter.applyCertificate(planDetail.getData().getUserPlanId(), "1", "");
                            }).showSafely();
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        presenter.checkNeedComment(planId);
                        break;
                    case 3:
                        new PlanDetailDialog(activity, getString(R.string.info_is_not_finish),
                                getString(R.string.notification), () -> {

                        }).showSafely();
                        break;
                }
            }
            break;
            //再次激活
            case R.id.tv_plan_again_activate:
                if (ClickUtils.isFastDoubleClick()) return;
                // The order screen opens only after the user confirms in the countdown dialog. The
                // list of current class ids is handed over with it.
                new CountDownDialog(activity, getString(R.string.plan_reactivate_dialog_hint),
                        getString(R.string.hint),
                        true, () -> {
                    ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_PLAN_REACTIVATE, userPlanId, planId, 0, 0, 1, 1, classIds, null);
                }).showSafely();
                break;
            //添加课程
            case R.id.tv_plan_add_course:
                if (ClickUtils.isFastDoubleClick()) return;
                goAddCourse();
                break;
            //计划考试
            case R.id.tv_plan_exam:
                if (ClickUtils.isFastDoubleClick()) return;
                // With face capture switched on and at least one attempt left, the exam opens only
                // after a capture (showConfirmDialog type 1). With no attempts left, the tap does
                // nothing on either path.
                if (capturePicInfo != null && capturePicInfo.getIsOpen() == 1
                        && planDetail.getData().getPlanCanExamNum() > 0) {
                    showConfirmDialog(1);
                } else {
                    if (planDetail.getData().getPlanCanExamNum() > 0)
                        TestH5Activity.startRandomTest(activity, planDetail.getData().getName(),
                                planId, 0, planDetail.getData().getPlanCanExamNum(),
                                planDetail.getData().isPaperType());
                }
                break;
        }
    }

    /**
     * Cancels any running capture countdown and clears the app-wide flag that marks this screen as
     * opened from the plan list.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ZJApp.openedFromPlanList = false;
        LogUtils.logInfo("===plandetail===onDestroy");
        super.onDestroy();
    }

    //启用计划消息总线
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread, so each branch may touch views and start presenter loads
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.ADD_COURSE_SUCCESS_EVENT) { //添加课程成功
            presenter.loadPlanDetail(userPlanId, prid);
            presenter.loadClassHours(planId, userPlanId);
        } else if (event.getType() == CommentEvent.COURSE_HISTORY_EVENT || event.getType() == CommentEvent.COMMENT_PLAN_SUCCESS) {
            showLoading();
            // The loading indicator is shown at once, and the detail is reloaded 500 ms later.
            // Class hours are not reloaded on this path.
            new Handler().postDelayed(() -> presenter.loadPlanDetail(userPlanId, prid), 500);
        } else if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE_PLAN) {
            presenter.loadPlanDetail(userPlanId, prid);
            presenter.loadClassHours(planId, userPlanId);
        } else if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE) {
            presenter.loadPlanDetail(userPlanId, prid);
            presenter.loadClassHours(planId, userPlanId);
        } else if (event.getType() == CommentEvent.PLAN_REACTIVATE_SUCCESS) {
            // After a successful reactivation the user is sent to the training plan detail screen.
            jumpToTrainDetail();
        } else if (event.getType() == CommentEvent.ADD_COMMENT_PL_SUCCESS) {
            // A comment was added, which completes the path that onNeedComment started through
            // StudyCommentActivity.
            presenter.checkQualification(userPlanId);
        }
    }

    /**
     * Hides the camera area and stops the countdown, so a capture does not run while the screen is
     * paused.
     */
    @Override
    protected void onPause() {
        binding.rlCamera.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    /**
     * Compares the raw configuration strings. Only the exact text "0" counts, so "0.0" is treated
     * as non-zero.
     */
    private boolean isBothZero(String maxCount, String maxHours) {
        return "0".equals(maxCount) && "0".equals(maxHours);
    }

    /**
     * 提交审核
     *
     * @param status 1:开始评定 ; 2:重新评定
     */
    @Override
    public void showCertApplied(String status) {
        if ("1".equals(status)) {
            planDetail.getData().setCertStatus(1);
            if (planType == 1) {
                adapter.setReadOnly(true);
                adapter.notifyDataSetChanged();
                binding.tvPlanAddCourse.setVisibility(View.GONE);
            }
            binding.tvCertificateStatus.setText(getString(R.string.making));
            binding.tvCertificateStatus.setBackgroundResource(R.drawable.bg_gray_gradient_4dp);
            binding.tvCertificateStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
            //提交申请评定成功后，如果没有评价，则去评价
            if (planDetail.getData().getIsEvaluation() == 1 && planDetail.getData().getIsComment() == 0) {
                PlanCommentActivity.start(activity, planId, 0);
            }
        } else if ("2".equals(status)) {
            if (planType == 1) {
                adapter.setReadOnly(true);
                adapter.notifyDataSetChanged();
                binding.tvPlanAddCourse.setVisibility(View.GONE);
            }
            binding.tvCertificateStatus.setBackgroundResource(R.drawable.bg_gray_gradient_4dp);
            binding.tvCertificateStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
            planDetail.getData().setCertStatus(1);
            showMessage(getString(R.string.making));
            // A reapply hides the reapply button, which reappears only after a reload with state 2
            // or 3.
            binding.tvCertificateReapply.setVisibility(View.GONE);
            binding.tvCertificateStatus.setText(getString(R.string.making));
        }
    }

    @Override
    public void showNotice(String msg) {
        alertMessage = msg;
        if (!TextUtils.isEmpty(alertMessage)) {
            new SimpleCommonDialog(activity, alertMessage, null, null).showSafely();
        }
    }

    ArrayList<Integer> industryOtherIds = new ArrayList<>();

    int industryId;

    /**
     * Rebuilds industryOtherIds from the list and sets industryId from the entry whose plan name
     * equals this plan's name. goAddCourse passes both to the add-course screen.
     */
    @Override
    public void showIndustryPlans(ArrayList<LZIndustryPlanBean> list) {
        industryOtherIds.clear();
        for (LZIndustryPlanBean bean : list) {
            // The last matching name wins. If no name matches, industryId keeps its earlier value,
            // which is 0 before any match.
            if (bean.getPlanName().equals(planDetail.getData().getName())) {
                industryId = bean.getIndustryId();
            }
            // Zero industry ids are left out of the other-ids list.
            if (bean.getIndustryId() != 0) industryOtherIds.add(bean.getIndustryId());
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void showPlanDetail(StudyPlanDetailModel data) {
        dismissLoading();
        binding.refreshLayout.finishRefresh();
        classList.clear();
        planDetail = data;
        //学习计划强制跳转   自学计划界面
        if (planDetail.getData().getActivateStatus() == 5) {
            jumpToTrainDetail();
        }
        // The configuration is a semicolon list read by index. Fields 0–3 are the count and hour
        // bounds of ctype 0 courses, fields 5–8 are those of ctype 1, fields 10–13 are those of
        // ctype 2, and field 14 is the exam switch.
        String[] split = this.planDetail.getData().getC_configure().split(";");
        examEnabled = false;
        if (split.length > 14) {
            examEnabled = Integer.valueOf(split[14]) == 1;
        }
        // The expiry check uses the server's time from the reply, not the device clock.
        if (DateUtils.isNotExpired(data.getData().getEnd(), data.getData().getSysTime())) {
            timeOutState = 0;
        } else {
            timeOutState = 1;
        }
        popQuestion = planDetail.getData().getPopQuestion();
        fastPlay = planDetail.getData().getFastPlay();
        // Plan messages load only while the message is unread and a message id exists.
        if (data.getData().getMessage_read() == 0 && data.getData().getMessageX() != 0) {
            presenter.loadPlanMessages(data.getData().getMessageX());
        }
        isUse = data.getData().getIsUse();
        data.getData().getUserPlanId();
        //分类统计课程数量等
        List<StudyPlanDetailModel.DataBean.ClassListBean> fbxks = new ArrayList<>();
        List<StudyPlanDetailModel.DataBean.ClassListBean> xxks = new ArrayList<>();
        List<StudyPlanDetailModel.DataBean.ClassListBean> mfxzks = new ArrayList<>();

        double hasStudyTime = 0, planTime = 0;
        int examCount = 0, passExamCount = 0;
        double studyFbxTime = 0, studyXxkTime = 0,
                studyMfxzkTime = 0;
        optionalClassHour = 0;

        StringBuffer stringBuffer = new StringBuffer();
        // With no courses, the sums stay 0 and classIds is left as it was.
        if (data.getData().getClassList() != null && data.getData().getClassList().size() > 0) {
            classIds.clear();
            double totalClassHour = 0;
            for (StudyPlanDetailModel.DataBean.ClassListBean bean : data.getData().getClassList()) {
                bean.setListItemType(2);
                // Ctype 2 courses count toward time and exams only when examEnabled is set.
                if (bean.getCtype() != 2 || examEnabled) {
                    //实际学习时间以最大学习时间为上限
                    hasStudyTime = DecimalUtils.add(hasStudyTime, (bean.getLookTime() > bean.getMaxLearnTime() * 60) ? bean.getMaxLearnTime() * 60 : bean.getLookTime());
                    planTime = DecimalUtils.add(planTime, bean.getMaxLearnTime() * 60);
                    //统计考试
                    if (bean.getExam() == 1 || (bean.getUnderLineExam()) == 1) examCount++;
                    if (bean.getIspass() == 1 && (bean.getExam() == 1 || bean.getUnderLineExam() == 1))
                        passExamCount++;
                }
                totalClassHour = DecimalUtils.add(totalClassHour, DecimalUtils.add(0, bean.getClassHour()));
                stringBuffer.append(bean.getClassId() + ",");
                // The list shows ctype 0, then ctype 1, then ctype 2. A course with any other
                // ctype is not shown, but its id still goes into classIds.
                switch (bean.getCtype()) {
                    case 0:
                        fbxks.add(bean);
                        break;
                    case 1:
                        xxks.add(bean);
                        break;
                    case 2:
                        mfxzks.add(bean);
                        break;
                }
                classIds.add(bean.getClassId());
            }
            // The per-group hour sums feed the rule check, the add-course limits and the total in
            // the header.
            for (StudyPlanDetailModel.DataBean.ClassListBean bean : fbxks) {
                studyFbxTime = DecimalUtils.add(studyFbxTime, bean.getClassHour());
            }
            for (StudyPlanDetailModel.DataBean.ClassListBean bean : xxks) {
                studyXxkTime = DecimalUtils.add(studyXxkTime, bean.getClassHour());
                // This is reassigned on every pass, so it ends as the total of ctype 1 hours. With
                // no ctype 1 courses it is not reassigned and stays 0 from above.
                optionalClassHour = studyXxkTime;
            }
            for (StudyPlanDetailModel.DataBean.ClassListBean bean : mfxzks) {
                studyMfxzkTime += bean.getClassHour();
            }
            classList.addAll(fbxks);
            classList.addAll(xxks);
            classList.addAll(mfxzks);
        }
        if (classList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(activity, bgImage, data.getData().getCover());
        // Any ispass value other than 0 or 1 leaves the status text as it was.
        switch (data.getData().getIspass()) {
            case 0:
                statusView.setText(getString(R.string.no_pass));
                statusView.setTextColor(getResources().getColor(R.color.clr_FF4936));
                break;
            case 1:
                statusView.setText(getString(R.string.pass_yet));
                statusView.setTextColor(getResources().getColor(R.color.clr_13B643));
                break;
        }
        getString(data.getData().getType() == 0 ? R.string.guding_plan : R.string.zixiu_plan);
        nameView.setText(this.planDetail.getData().getName());
        //判断计划是否符合规则
        int type;
        // All four minimums must hold. With fields 0, 2, 5 and 7 equal to 2, 10, 1 and 5, a plan
        // of three ctype 0 courses worth 12 hours and one ctype 1 course worth 4 hours gives type
        // 1, because 4 is below 5.
        int requiredCount = fbxks.size() > 0 ? fbxks.size() : 0;
        if (requiredCount >= Integer.valueOf(split[0]) &&
                !(studyFbxTime < Double.valueOf(split[2])) &&
                !((xxks.size() > 0 ? xxks.size() : 0) < Double.valueOf(split[5])) &&
                !(studyXxkTime < Double.valueOf(split[7]))) {
            type = 0;
        } else {
            type = 1;
        }
        adapter.setHourCounted(examEnabled);
        planType = planDetail.getData().getType();
        if (planType == 1) {//计划类型  1自修
            if (planDetail.getData().getActiveType() == 1) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvPlanAddCourse.setVisibility(View.VISIBLE);
                // Limit type 1 hides adding once ctype 1 hours reach field 8 and ctype 0 hours
                // reach field 3. Limit type 2 allows 10 more ctype 1 hours, so with field 8 at 20
                // the buttons go only at 30 hours.
                if (planDetail.getData().getLimitHourType() == 1) {//如果是自学且限时
                    //并且达到了选修课结束要求，就不显示添加课程按钮
                    if (studyXxkTime >= Double.valueOf(split[8]) && studyFbxTime >= Double.valueOf(split[3])) {
                        binding.tvPlanAddCourse.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.GONE);
                    }
                } else if (planDetail.getData().getLimitHourType() == 2) {//限时2
                    //并且达到了选修课结束要求，就不显示添加课程按钮
                    if (studyXxkTime >= Double.valueOf(split[8]) + 10 && studyFbxTime >= Double.valueOf(split[3])) {
                        binding.tvPlanAddCourse.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.llBottom.setVisibility(View.GONE);
                binding.tvPlanAddCourse.setVisibility(View.GONE);
            }
            // For these plans, adding is also hidden when num is at or below appointNum, or when
            // priceType is 0.
            if ((data.getData().getNum() <= data.getData().getAppointNum()) || (planDetail.getData().getPriceType() == 0)) {
                binding.llBottom.setVisibility(View.GONE);
                binding.tvPlanAddCourse.setVisibility(View.GONE);
            }
        }
        // Certificate buttons appear only when the plan issues certificates and certTrue is
        // positive. Otherwise the status button is hidden.
        if (data.getData().getIsCert() == 1 && planDetail.getData().getCertTrue() > 0) {//颁发证书
            if ((data.getData().getIspass() == 1) && (timeOutState == 0) && (isUse == 1)) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvCertificateStatus.setBackgroundResource(R.drawable.bg_ff4936_4dp);
                binding.tvCertificateStatus.setTextColor(ContextCompat.getColor(activity, R.color.white));
                // The list is read-only by default. Only certificate state 0 unlocks it.
                adapter.setReadOnly(true);
                switch (planDetail.getData().getCertStatus()) {
                    case 0://未申请
                        adapter.setReadOnly(false);
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.apply_certificate));
                        break;
                    case 1:// 申请中
                        binding.tvPlanAddCourse.setVisibility(View.GONE);
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.making));
                        binding.tvCertificateStatus.setBackgroundResource(R.drawable.bg_gray_gradient_4dp);
                        binding.tvCertificateStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
                        break;
                    case 2:// 申请通过
                        if ((planDetail.getData().getActiveType() != 1) && (planType == 1)) {
                            binding.tvPlanAddCourse.setVisibility(View.GONE);
                        }
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.down_certificate));
                        binding.tvCertificateReapply.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        if ((planDetail.getData().getActiveType() != 1) && (planType == 1)) {
                            binding.tvPlanAddCourse.setVisibility(View.GONE);
                        }
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.apply_fail_result));
                        binding.tvCertificateReapply.setVisibility(View.VISIBLE);
                        break;
                }
            } else if ((data.getData().getIspass() == 0) && ((timeOutState == 1) || (isUse == 0))) {
                adapter.setReadOnly(true);
                hideActionButtons();
            } else if ((data.getData().getIspass() == 1) && ((timeOutState == 1) || (isUse == 0))) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvPlanAddCourse.setVisibility(View.GONE);
                binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                binding.tvCertificateStatus.setBackgroundResource(R.drawable.bg_ff4936_4dp);
                binding.tvCertificateStatus.setTextColor(ContextCompat.getColor(activity, R.color.white));
                adapter.setReadOnly(true);
                switch (planDetail.getData().getCertStatus()) {
                    case 0:
                        adapter.setReadOnly(false);
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.apply_certificate));
                        break;
                    case 1:
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.making));
                        binding.tvCertificateStatus.setBackgroundResource(R.drawable.bg_gray_gradient_4dp);
                        binding.tvCertificateStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
                        break;
                    case 2:
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateReapply.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.down_certificate));
                        break;
                    case 3:
                        binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                        binding.tvCertificateReapply.setVisibility(View.VISIBLE);
                        binding.tvCertificateStatus.setText(getString(R.string.apply_fail_result));
                        break;
                }
            } else if (data.getData().getIspass() == 0) {
                adapter.setReadOnly(false);
                if ((timeOutState == 1) || (isUse == 0))
                    binding.tvPlanAddCourse.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvCertificateStatus.setText(getString(R.string.apply_certificate));
                binding.tvCertificateStatus.setVisibility(View.VISIBLE);
                binding.tvCertificateStatus.setBackgroundResource(R.drawable.bg_gray_gradient_4dp);
                binding.tvCertificateStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
            }
        } else {
            if ((timeOutState == 1) || (isUse == 0)) {
                binding.llBottom.setVisibility(View.GONE);
                binding.tvPlanAddCourse.setVisibility(View.GONE);
            }
            binding.tvCertificateStatus.setVisibility(View.GONE);
        }
        //如果允许提示的话......弹窗提示下
        if (this.planDetail.getData().getShowNotice() == 1
                && this.planDetail.getData().getNoticeSeat() == 2
                && !SpHelper.getInstance("com.sxtx.zj.PREFERENCE_FILE_KEY").getBoolean("NOTICE_PLAN_DETAIL" + this.planDetail.getData().getUserPlanId(), false)) {
            NoticeDialog noticeDialog = new NoticeDialog(activity, new NoticeDismissCallback(this));
            noticeDialog.showSafely();
            noticeDialog.showTitle(getString(R.string.no_longer_remind));
            noticeDialog.loadContent(this.planDetail.getData().getNoticeContent());
            noticeDialog.setCanceledOnTouchOutside(false);
            noticeDialog.setCancelable(false);

        }

        //计划规则提示弹窗--------是否用户 可以学习---
        if (data.getData().getType() == 0 && type != 0 && (data.getData().getIs_strict() == 1)) {
            PlanDetailDialog planDetailDialog = new PlanDetailDialog(activity, getString(R.string.course_is_not_can_study),
                    getString(R.string.warm_prompt), () -> {

            });
            planDetailDialog.setCanceledOnTouchOutside(true);
            planDetailDialog.showSafely();
        }

        // A plan whose name contains this phrase shows the extra hint once per plan name, because
        // the flag is stored right after the dialog opens.
        if (this.planDetail.getData().getName().contains("年广西财政会计人员继续教育培训专业课")) {
            if (!AccountPrefs.isPlanFlag(this.planDetail.getData().getName())) {
                new SimpleCommonDialog(this, getString(R.string.guangxi_plan_info),
                        getString(R.string.hint), false, null).showSafely();
                AccountPrefs.setPlanFlag(this.planDetail.getData().getName());
            }
        }

        //计划测评按钮
        if ((planDetail.getData().getPlanPaperId() > 0) && (timeOutState != 1) && (isUse != 0)) {
            binding.tvPlanExam.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvPlanExam.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            binding.tvPlanExam.setTextColor(ContextCompat.getColor(activity, R.color.white));

            if ((planDetail.getData().getPlanCanExamNum() <= 0) || !planDetail.getData().isShowPlanExam()) {
                binding.tvPlanExam.setBackground(getResources().getDrawable(R.drawable.bg_gray_gradient_4dp));
                binding.tvPlanExam.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
            }
        } else {
            binding.tvPlanExam.setVisibility(View.GONE);
        }

        //章节测评数量计算
        if (planDetail.getData().getPlanPaperId() > 0) {
            //有计划测评，那么总考试+1
            examCount++;
        }
        if (planDetail.getData().getIspass() == 1) {
            passExamCount++;
        }

        //计划学习状态下且在有效期内
        if ((timeOutState == 0) && (isUse == 1)) {
            // Reactivation is offered only for an in-date, in-use plan whose a_type is 0, 3, 6 or
            // 9, whose planType or priceType is 0, and which has not been reactivated yet.
            if ((planDetail.getData().getA_type() == 0) || (planDetail.getData().getA_type() == 3) || (planDetail.getData().getA_type() == 6) || (planDetail.getData().getA_type() == 9)) {
                if ((planType == 0) || (planDetail.getData().getPriceType() == 0)) {
                    if (planDetail.getData().getIsReactivate() == 0) {
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.tvPlanAgainActivate.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The header total adds the hours of all three groups, including ctype 2 hours that the
        // progress sum may leave out.
        progressView.setText("共" + DecimalUtils.formatTrimmed(DecimalUtils.add(DecimalUtils.add(studyXxkTime, studyFbxTime), studyMfxzkTime)) + "课时");
        adapter.setNewData(classList);
        adapter.notifyDataSetChanged();
        // With no counted plan time the method stops here. This avoids dividing by zero, but it
        // also leaves the progress text and the comment entry as they were.
        if (planTime == 0) return;
        // For example, 2700 counted against 3600 gives 75. The result is capped at 100 and floored
        // for display.
        float count = (float) hasStudyTime / (float) planTime * 100;
        if (count > 100) count = 100;

        if (examCount == 0) {
            //没有章节测评显示逻辑
            studyProgressView.setText(Html.fromHtml(getString(R.string.plan_course_progress0, (int) Math.floor(count) + "%")));
        } else if (examCount == 1) {
            //有一个考试
            studyProgressView.setText(Html.fromHtml(getString(R.string.plan_course_progress1, (int) Math.floor(count) + "%", passExamCount >= examCount && count == 100 ? "已通过" : "未通过")));
        } else {
            //多个考试
            studyProgressView.setText(Html.fromHtml(getString(R.string.plan_course_progress2, (int) Math.floor(count) + "%", passExamCount + "/" + examCount)));
        }


        //课程评价是否显示
        if ((this.planDetail.getData().getIsEvaluation() == 1) && ((hasStudyTime > 0) || (this.planDetail.getData().getIsComment() == 1))) {
            commentView.setVisibility(View.VISIBLE);
            //切换已评价/查看课程评价
            if (this.planDetail.getData().getIsComment() == 0) {
                commentView.setText("学习评价");
                Drawable right = getResources().getDrawable(R.mipmap.study_comment);
                // 这一步必须要做,否则不会显示.
                right.setBounds(0, 0, ScreenUtils.dp2px(14), ScreenUtils.dp2px(14));
                commentView.setCompoundDrawables(null, null, right, null);
            } else {
                commentView.setText("查看学习评价");
                commentView.setCompoundDrawables(null, null, null, null);
            }
        } else {
            commentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlanMessage(PlanMessageModel data) {
        if (!TextUtils.isEmpty(data.getData().getContent())) {
            new MessageH5Dialog(activity, data.getData().getTitle(), data.getData().getContent(), userPlanId).showSafely();
        }
    }

    @Override
    public void showRemoveResult(String msg, int code) {
        // Only code 200 removes the stored row. Any other code shows the server message, and the
        // list is left unchanged.
        if (code == 200) {
            adapter.remove(deletePosition);
            adapter.notifyDataSetChanged();
            // When the last course has been removed, the empty view is shown.
            if (adapter.getData().size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void showNoticeItem(String msg, int code) {
        if (code != 200) {
            showMessage(msg);
        }
    }

    @Override
    public void showScoreSummary(double bxte, double xxte, double mfzxe) {

    }

    @Override
    public void onNeedComment(boolean needComment) {
        // If no comment is needed, the qualification check runs instead.
        dismissLoading();
        if (needComment) {
            StudyCommentActivity.start(this, planId);
        } else {
            presenter.checkQualification(userPlanId);
        }

    }

    /**
     * Opens the tapped course when learning is allowed, with everything the course screen needs.
     * Otherwise it shows the server's refusal text.
     */
    @Override
    public void showPlanRule(PlanRulerBean.DataBean bean) {
        if (bean.getIsAlowLearn() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("cid", selectedClass.getClassId());
            bundle.putInt("planId", planId);
            // isEvaluation is true as soon as the course has any look time.
            if (selectedClass.getLookTime() > 0) {
                bundle.putBoolean("isEvaluation", true);
            } else {
                bundle.putBoolean("isEvaluation", false);
            }
            // The && binds tighter than ||. So the exam entry shows for a fully watched course
            // with an exam, or for a ctype 2 course with an exam while examEnabled is false. With
            // maxLearnTime 20, a look time of 1200 or more qualifies.
            if (selectedClass.getLookTime() >= selectedClass.getMaxLearnTime() * 60 && (selectedClass.getExam() == 1)
                    || ((selectedClass.getCtype() == 2) && selectedClass.getExam() == 1 && !examEnabled)) {//显示考试入口
                bundle.putBoolean("isExam", true);
            } else {
                bundle.putBoolean("isExam", false);
            }
            bundle.putString("prompt", planDetail.getData().getPrompt());
            bundle.putInt("id", selectedClass.getId());
            bundle.putInt("needExam", selectedClass.getExam());
            bundle.putInt("passScore", selectedClass.getPassScore());
            bundle.putInt("userPlanId", userPlanId);
            bundle.putInt("isPlanClass", selectedClass.getIsPlanClass());
            bundle.putInt("a_type", planDetail.getData().getA_type());
            bundle.putInt("c_type", selectedClass.getCtype());
            bundle.putInt("popQuestion", popQuestion);
            bundle.putInt("fastPlay", fastPlay);
            bundle.putInt("isAnHuiPlan", planDetail.getData().getIsAnHuiPlan());
            bundle.putInt("falseLearning", bean.getFalseLearning());
            openActivity(PlanCourseDetailActivity.class, bundle);
        } else {
            new SimpleCommonDialog(activity, bean.getNotAlowLearnMsg(), "提示", null).showSafely();
        }
    }

    @Override
    public void setLiked(boolean liked) {
        if (liked) {
            if (commonDialog != null && commonDialog.isShowing())
                return;
            commonDialog = new SimpleCommonDialog(activity, getString(R.string.plan_course_del_hint), getString(R.string.hint), true, () -> {
                commonDialog = null;
                presenter.removeClasses(userPlanId, deleteId + "");
            });
            commonDialog.showSafely();
        } else {
            if (commonDialog != null && commonDialog.isShowing())
                return;
            commonDialog = new SimpleCommonDialog(activity, getString(R.string.plan_course_del_hint1), getString(R.string.hint), true, () -> {
                commonDialog = null;
                presenter.removeClasses(userPlanId, deleteId + "");
            });
            commonDialog.showSafely();
        }
    }


    @Override
    public void showCapturePic(CapturePicInfo info) {
        capturePicInfo = info;
        if (capturePicInfo != null && capturePicInfo.getIsOpen() == 1) {
            if (!AccountPrefs.getPlanTipsTag(AccountPrefs.getUserData().getUser().getId() + "" + userPlanId + "")) {
                SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(activity, "尊敬的学员您好，应政策要求，我们将在您学习过程中随机对您进行人脸信息采集。如发现非您本人学习，将取消您的学习资格。", "提示", new PlanDetailLoadCallback(this));
                simpleCommonDialog.setCancelable(false);
                simpleCommonDialog.showSafely();
            }
        } else {
            if (isUse == 0)
                presenter.loadNotice(planId);
        }
    }

    @Override
    public void onCaptureSubmitted(int code, int uploadType) {
        isSubmitting = false;
        dismissLoading();
        // 200 is the success code, and uploadType must be nonzero before the exam opens.
        // isSubmitting is cleared on every reply, success or not.
        if (code == 200) {
            if (uploadType != 0) {
                if (planDetail.getData().getPlanCanExamNum() > 0)
                    TestH5Activity.startRandomTest(activity, planDetail.getData().getName(),
                            planId, 0, planDetail.getData().getPlanCanExamNum(), planDetail.getData().isPaperType());
            }
        }
    }

    /**
     * Returns a new bitmap rotated by the given degrees. For 90, a 640 by 480 source comes back
     * 480 by 640. The false flag turns off filtering while it is transformed.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    boolean isReady = false;

    @Override
    public void openCertificate(boolean showHint) {
        dismissLoading();
        if (showHint) {
            GanSuCertificateDialogAuto ganSuCertificateDialogAuto = new GanSuCertificateDialogAuto(activity,
                    () -> {
                        Uri uri = Uri.parse(planDetail.getData().getCert_url());
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    });
            ganSuCertificateDialogAuto.showSafely();
            // The hint text is set after showSafely, once the dialog has been shown.
            ganSuCertificateDialogAuto.setHintText(getString(R.string.gansu_gx_cert_hint));
        } else {
            Uri uri = Uri.parse(planDetail.getData().getCert_url());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 重新申请证书，填写原因
     */
    private void showReapplyDialog() {
        @SuppressLint("InflateParams")
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.dialog_reapply_reason, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout rl_left = mMenuView.findViewById(R.id.rl_left);
        rl_left.setOnClickListener(new PlanDetailDialogCloseListener(this, dialog));
        dialog.setContentView(mMenuView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window settings come after show(). The zero padding and MATCH_PARENT width make the
        // sheet span the screen, and BOTTOM gravity pins it to the lower edge.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //设置弹出动画
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        //设置对话框底部显示
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        EditText reasonView = mMenuView.findViewById(R.id.et_reason);
        TextView commitView = mMenuView.findViewById(R.id.tv_commit);
        rl_left.setOnClickListener(new PlanDetailDialogCancelListener(this, dialog));
        commitView.setOnClickListener(new ApplyReasonClickListener(this, reasonView, dialog));
    }

    //隐藏底部操作按钮
    private void hideActionButtons() {
        binding.llBottom.setVisibility(View.GONE);
        binding.tvPlanAddCourse.setVisibility(View.GONE);
        binding.tvCertificateStatus.setVisibility(View.GONE);
        binding.tvCertificateReapply.setVisibility(View.GONE);
    }

    @SuppressLint("InflateParams")
    final void showPlanInfoDialog() {
        @SuppressLint("InflateParams")
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.dialog_plan_info, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout rl_left = mMenuView.findViewById(R.id.rl_left);
        rl_left.setOnClickListener(new DismissDialogClickListener2(this, dialog));
        dialog.setContentView(mMenuView);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //设置弹出动画
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        //设置对话框底部显示
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        TextView nameView = mMenuView.findViewById(R.id.tv_plan_name);
        TextView timeView = mMenuView.findViewById(R.id.tv_plan_time);
        TextView ruleView = mMenuView.findViewById(R.id.tv_plan_yaoqiu);
        TextView desView = mMenuView.findViewById(R.id.tv_plan_des);
        LinearLayout descLayout = mMenuView.findViewById(R.id.ll_des);
        TextView examView = mMenuView.findViewById(R.id.tv_plan_exam_count);
        // The dialog is already showing here. Without plan data it keeps the layout's default
        // texts.
        if (planDetail == null || planDetail.getData() == null)
            return;
        nameView.setText(planDetail.getData().getName());
        timeView.setText(getString(R.string.plan_deadline, planDetail.getData().getStart(), planDetail.getData().getEnd()));

        //单位
        String hourNum = getString(planDetail.getData().getStudyScroe() == 0 ? R.string.class_hour : R.string.credit_hour);
        String[] split = planDetail.getData().getC_configure().split(";");
        //要求
        boolean guding = isBothZero(split[1], split[3]);
        String guding1;
        if (guding) {
            guding1 = "";
        } else {
            guding1 = split[0] + "-" + split[1] + "门必修课（" + split[2] + "-" + split[3] + hourNum + "）";
        }
        boolean xuanxiu = isBothZero(split[6], split[8]);
        String xuanxiu1;
        if (xuanxiu) {
            xuanxiu1 = "";
        } else {
            xuanxiu1 = split[5] + "-" + split[6] + "门选修课（" + split[7] + "-" + split[8] + hourNum + "）";
        }

        boolean mianfei = isBothZero(split[11], split[13]);

        String mianfei1;
        if (mianfei) {
            mianfei1 = "";
        } else {
            mianfei1 = split[10] + "-" + split[11] + "门免费课（" + split[12] + "-" + split[13] + hourNum + "）";
        }

        // Parts are joined with the list separator, and a trailing separator is cut when the last
        // group is empty. When all three are empty, the rule is an empty string.
        String rule = (TextUtils.isEmpty(guding1) ? "" : guding1 + "、") + (TextUtils.isEmpty(xuanxiu1) ? "" : xuanxiu1 + "、") + mianfei1;
        if (rule.endsWith("、"))
            rule = rule.substring(0, rule.length() - 1);
        String format;
        // When field matching is on, the first two course labels are renamed before formatting.
        // Otherwise the text is formatted as built.
        if (planDetail.getData().iIsFieldMatching()) {
            rule = rule.replace("必修课", "公需课").replace("选修课", "专业课");
            format = getString(R.string.plan_rule, rule);
            ruleView.setText(format);
        } else {
            format = getString(R.string.plan_rule, rule);
            ruleView.setText(format);
        }

        // The attempts line is shown only when the plan exam is shown.
        if (this.planDetail.getData().isShowPlanExam()) {
            examView.setVisibility(View.VISIBLE);
            examView.setText(getString(R.string.plan_can_exam_num, planDetail.getData().getPlanCanExamNum()));
        }

        if (TextUtils.isEmpty(planDetail.getData().getDescription())) {
            descLayout.setVisibility(View.GONE);
        } else {
            desView.setText(planDetail.getData().getDescription());
        }

    }

    /**
     * Only planType 1 plans add courses. With a certificate already issued (state 2), the user
     * must confirm first through AddCourseNavCallback. Otherwise the add-course screen opens with
     * the plan limits.
     */
    private void goAddCourse() {
        if (planDetail.getData().getType() == 1) {
            if (planDetail.getData().getCertStatus() == 2) {
                new SimpleTwoClickDialog(activity, getString(R.string.add_course_hint), getString(R.string.hint), getString(R.string.give_up_add), getString(R.string.go_on_add), new AddCourseNavCallback(this)).showSafely();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("planId", planId);
                bundle.putInt("planClassType", planDetail.getData().getC_type());
                bundle.putInt("userPlanId", userPlanId);
                bundle.putInt("studyScore", planDetail.getData().getStudyScroe());
                //证书领取状态
                bundle.putBoolean("haveCertificate", planDetail.getData().getCertStatus() == 2);
                bundle.putInt("activeType", planDetail.getData().getActiveType());
                bundle.putInt("priceType", planDetail.getData().getPriceType());
                String[] split2 = planDetail.getData().getC_configure().split(";");
                // Field 6 is the maximum number of ctype 1 courses. Integer.parseInt needs it to
                // be a whole number.
                bundle.putInt("canAddCount", Integer.parseInt(split2[6]));
                bundle.putInt("useOutSidePlanClass", planDetail.getData().getUseOutSidePlanClass());
                if (planDetail.getData().getType() == 1) {
                    // The remaining hours are field 8, plus 10 for limit type 2, minus current
                    // ctype 1 hours. For example, 20 minus 12 gives 8 for type 1 and 18 for type
                    // 2. A remainder of exactly 0 is sent as -999, and other limit types send no
                    // maxClassHour.
                    if (planDetail.getData().getLimitHourType() == 1) {
                        double total = Double.valueOf(split2[8]);
                        double surplusTime = total - optionalClassHour;
                        bundle.putDouble("maxClassHour", surplusTime == 0 ? -999 : surplusTime);
                    } else if (planDetail.getData().getLimitHourType() == 2) {
                        double total = Double.valueOf(split2[8]) + 10;
                        double surplusTime = total - optionalClassHour;
                        bundle.putDouble("maxClassHour", surplusTime == 0 ? -999 : surplusTime);
                    }
                }
                bundle.putInt("lzIndustryId", industryId);
                bundle.putIntegerArrayList("industryOtherIds", industryOtherIds);

                openActivity(AddCourseActivity.class, bundle);
            }
        }
    }

    /**
     * 跳转到计划详情页
     */
    private void jumpToTrainDetail() {
        // The plan id goes under the key "PlanId", spelled with a capital P. The prid is taken
        // from the latest detail, not from the intent.
        Intent intent = new Intent(PlanDetailActivity.this, NewTrainPlanDetailActivity.class);
        intent.putExtra("PlanId", planId);
        intent.putExtra("userPlanId", userPlanId);
        intent.putExtra("prid", planDetail.getData().getPrid());
        intent.putExtra("resetActive", true);
        startActivity(intent);
    }

    /**
     * Shrinks the face frame from three times its size to normal around its center over 1000 ms.
     * setFillAfter keeps the final scale.
     */
    final void startScaleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                3.0f,      // 起始缩放倍数X
                1.0f,      // 结束缩放倍数X
                3.0f,      //起始缩放倍数Y
                1.0f,      //结束缩放倍数Y
                Animation.RELATIVE_TO_SELF,     //缩放根节点X
                0.5f,     //0.5表示，缩放根节点为控件的中心位置
                Animation.RELATIVE_TO_SELF,     //缩放根节点Y
                0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        binding.ivFaceFrame.startAnimation(scaleAnimation);
    }

    /**
     * Cleared by onCaptureSubmitted whenever an upload reply arrives.
     */
    private boolean isSubmitting = false;

    /**
     * Shows the camera area, opens a front-facing camera, attaches the preview, and starts a focus
     * thread, the frame animation and a 6000 ms countdown. The countdown ticks every 1000 ms and
     * receives type.
     */
    final void startFaceCapture(int type) {
        binding.rlCamera.setVisibility(View.VISIBLE);
        Toast.makeText(activity, getString(R.string.start_face_take_photo), Toast.LENGTH_LONG).show();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            // Each front-facing camera found is opened in turn, and camera ends up holding the
            // last one.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);

            }
        }
        CameraPreview cameraPreview = new CameraPreview(this, camera);

        binding.flCamera.addView(cameraPreview);
        new Thread(new CameraFocusRunnable(this)).start();

        startScaleAnimation();
        countDownTimer = new CaptureCountdownTimer(this, 6000, 1000, type).start();
    }

    /**
     * Asks before face capture: type 0 uses the study wording and type 1 the exam wording. The
     * cancel-side button is the start-collecting action, and PlanCameraPermissionRequest handles
     * both buttons with the type.
     */
    private void showConfirmDialog(int type) {
        // A dialog that is still showing blocks a second one.
        if (twoClickDialog != null && twoClickDialog.isShowing()) {
            return;
        }
        twoClickDialog = new SimpleTwoClickDialog(activity);
        twoClickDialog.showSafely();
        twoClickDialog.setConfirmText(getString(type == 0 ? R.string.finish_study : R.string.cancel));
        twoClickDialog.setTitleText(getString(R.string.hint));
        twoClickDialog.setCancelText(getString(R.string.start_collecting));
        if (type == 0) {
            twoClickDialog.setContentText(getString(R.string.collecting_hint));
        } else {
            twoClickDialog.setContentText(getString(R.string.collecting_exam_hint));
        }


        twoClickDialog.setCanceledOnTouchOutside(false);
        twoClickDialog.setCancelable(false);
        twoClickDialog.setOnConfirmCancelListener(new PlanCameraPermissionRequest(this, type));
    }


    @Override
    public void showRegistrationPrompt() {
        Dialog dialog = new SimpleTwoClickDialog(this, "系统检测到您未在山西省忻州市专业技术人员继续教育信息管理服务平台（https://registration.example/）完成注册，为了不影响您后续的数据对接，请先到管理服务平台完成注册。点击立即去注册",
                "提示", "退出", "去注册", new OpenWebsiteCallback(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
