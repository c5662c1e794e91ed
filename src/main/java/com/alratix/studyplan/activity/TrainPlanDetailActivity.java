/*
 * Shows one training plan: a header with the plan's name, dates, requirements and description,
 * then its classes grouped into required, elective and free sections, where the user picks classes
 * and activates the plan. The answer to planClassList arrives in requestDetailData, which merges
 * the plan and user class lists into rows for the adapter, keeps the server's saved set in
 * savedClasses and seeds the selection list2 with the free classes. Tapping activate runs DoCkeck,
 * which tests list2 against the configure bounds held in split, then DoAddAndDelete sends the
 * difference between list2 and savedClasses to the presenter. Presenter callbacks (deleteplan,
 * addUserPlanClass, checkActivePlanClass, activeTheLearnBySelf) carry that chain on toward payment
 * activation, the payment choice or the plan detail page, sharing addClassId, addTypeStr,
 * deleteItem and isEmptyActivation between steps.
 */
package com.alratix.studyplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.interfaces.ViewClickListener;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.model.CheckCourseModel;
import com.alratix.common.model.TrainPlanDetalDataModel;
import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import cn.jzvd.FastClickUtils;
import com.alratix.common.util.ImageGlideUtils;
import com.alratix.common.util.TimeUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.JsonHelper;
import com.alratix.databinding.ActivityTrainplanDetailBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.pay.activity.PaySuccessActivity;
import com.alratix.studyplan.adapter.TrainPlanDetailAdapter;
import com.alratix.studyplan.presenter.TrainPlanDetailPresenter;
import com.alratix.studyplan.view.TrainPlanDetailView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 培训计划详情页
 */
public class TrainPlanDetailActivity extends BaseActivity<TrainPlanDetailView, TrainPlanDetailPresenter>
        implements TrainPlanDetailView, View.OnClickListener {
    /**
     * Request code for TrainAddCourseActivity; onActivityResult reloads the class list only when a
     * result with this code comes back RESULT_OK with data.
     */
    private static final int ADD_COURSE = 100;
    private TrainPlanDetailAdapter adapter;
    /**
     * Plan id from the PlanId extra, 0 when absent; sent with userplanid to planClassList and
     * passed on to the add-course and payment screens.
     */
    private int planId;
    private Bundle extras;//传参
    private ActivityTrainplanDetailBinding mBinding;
    private ImageView iv_detail_bg, iv_show_image;
    private TextView tv_detail_type, tv_detail_status, tv_plan_title, tv_detail_date, tv_claim_content, tv_description_content, tv_show;
    /**
     * Counters filled by getCourseNumAndTime or inline in DoCkeck: the number and summed learnTime
     * of selected required (bx), elective (xx) and free classes, compared against the bounds in
     * split.
     */
    private double xxcoursetime;
    private double bxcoursetime;
    private double freecourse;
    private double freecoursetime;
    private double bxcourse;
    private double xxcourse;
    /**
     * Static handle to the live screen, set in initView and cleared in onDestroy;
     * activeTheLearnBySelf closes other screens through their own handles of this kind.
     */
    public static TrainPlanDetailActivity instance;
    private TrainPlanModel.DataBean.ListBean jsonBean;//列表传递过来的实体类
    /**
     * Set by gethavemust, which resets it on every call.
     */
    private boolean ishavemust;
    /**
     * gethavebuy only ever sets this to true, so DoCkeck clears it before each check.
     */
    private boolean ishavebuy;
    /**
     * The plan's configure string cut at ';' by inittitle; setType and DoCkeck read indices 0-3,
     * 5-8, 10 and 11, so it needs at least twelve fields, and the ones DoCkeck checks must parse
     * as integers.
     */
    private String[] split;
    /**
     * Backing list for the adapter: each non-empty section is a header row (listItemType 1)
     * followed by its class rows (listItemType 2), in required, elective, free order;
     * requestDetailData appends to it.
     */
    private List<TrainPlanDetalDataModel> rows = new ArrayList<>();
    private List<TrainPlanDetalDataModel> savedClasses = new ArrayList<>();
    /**
     * requestDetailData seeds it with every free class, and item clicks add or remove the others;
     * DoCkeck validates it and DoAddAndDelete compares it against savedClasses by classId.
     */
    private List<TrainPlanDetalDataModel> list2 = new ArrayList<>();//选中的list

    private ArrayList<Integer> classIds = new ArrayList<>();
    //计划id
    private int userplanid;
    /**
     * Confirmation dialog for deleting a bought class; while it is showing, checkCourseIsBuy opens
     * no second one, and it is set to null once the user confirms.
     */
    private SimpleCommonDialog delDialog;
    /**
     * Whether the plan description shows all lines (true) or is folded to three.
     */
    private boolean isShow = false;

    /**
     * Notice dialog with only a confirm button; confirming closes it first and then runs listener,
     * so a null listener just dismisses it. It is shown before its texts are set.
     */
    private RegisterDialog createDialog(String content, ViewClickListener listener) {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.showSafely();
        dialog.setTitleText("提示");
        dialog.setContentText(content);
        dialog.hideLeave();
        dialog.setGoNextText("确定");
        dialog.getGoNextView().setOnClickListener(v -> {
            dialog.cancel();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return dialog;
    }

    protected int getLayoutID() {
        return R.layout.activity_trainplan_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding's title bar and click handler both point back at this activity, so onClick
        // receives ivBack and the two bottom buttons.
        mBinding = DataBindingUtil.setContentView(activity, getLayoutID());
        mBinding.titleInclude.setTitleData(this);
        mBinding.setClickHandler(this);
        // Lets the layout extend under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.titleInclude.tvTitle.setText("培训计划");
        // initData calls presenter, so it has to be created here.
        presenter = new TrainPlanDetailPresenter(this);
        instance = this;

    }

    /**
     * 接收界面传参
     */
    private Intent intent;

    @Override
    protected void initData() {
        super.initData();
        // extras is kept for the delete handlers, which read userPlanId from it again; intent
        // supplies everything else.
        extras = getIntent().getExtras();
        intent = getIntent();
        planId = intent.getIntExtra("PlanId", 0);
        userplanid = intent.getIntExtra("userPlanId", 0);
        // This loading indicator is dismissed at the end of requestDetailData.
        showCancelableLoading(false);
        // requestDetailData, which handles the answer, reads jsonBean, split and the header views,
        // all of which are set further down in this method.
        presenter.planClassList(userplanid, planId);
        //接收上一个界面，传过来列表的对象
        jsonBean = JsonHelper.getInstance().fromJson(intent.getStringExtra("data"), TrainPlanModel.DataBean.ListBean.class);
        // The header is inflated without a parent and handed to the adapter, so its views are
        // looked up on it rather than on mBinding.
        View headerView = getLayoutInflater().inflate(R.layout.headerview_plan_detail, null);
        initHeaderView(headerView);
        inittitle(jsonBean);
        adapter = new TrainPlanDetailAdapter(rows);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(adapter);
        //添加头部
        adapter.addHeaderView(headerView);
        // Toggles a row's selection. position indexes getData(), which excludes the header view,
        // while notifyItemChanged uses adapter positions in which the header is 0, hence position
        // + 1; the payload is 0 on deselect and 1 on select. Free rows (learnType 2) stay selected
        // and cannot be toggled.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TrainPlanDetalDataModel item = (TrainPlanDetalDataModel) TrainPlanDetailActivity.this.adapter.getData().get(position);
            if (item.learnType != 2) {
                if (item.isselect) {//取消选中
                    list2.remove(item);
                    item.isselect = false;
                    TrainPlanDetailActivity.this.adapter.notifyItemChanged(position + 1, 0);
                } else {
                    list2.add(item);
                    item.isselect = true;
                    TrainPlanDetailActivity.this.adapter.notifyItemChanged(position + 1, 1);
                }
            }
        });
        // Delete button on a row. A bought class (isBuy 1) first goes through
        // delUserClassCheckWasBuy, whose answer arrives in checkCourseIsBuy and opens the
        // confirmation; a dialog still held in delDialog from an earlier unconfirmed delete is
        // shown again meanwhile. An unbought class is deleted at once by pcId. deleteItem stays
        // set so deleteplan knows which row the server removed.
        adapter.setDelete((object, position) -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            deletePosition = position;
            deleteItem = (TrainPlanDetalDataModel) object;
            if (deleteItem.isBuy == 1) {
                presenter.delUserClassCheckWasBuy(deleteItem.classId);
                if (delDialog != null) {
                    delDialog.showSafely();
                }
            } else {
                if (!TextUtils.isEmpty(extras.getInt("userPlanId") + "")) {
                    presenter.delUserPlanClass(extras.getInt("userPlanId"), deleteItem.pcId + "");
                } else {
                    ToastUtils.showShortToast("删除失败，请重试!");
                }
            }
        });
    }

    /**
     * Finds the header's views and wires the description toggle, which flips isShow, the max line
     * count (all lines or three), the label and the arrow icon.
     */
    private void initHeaderView(View headerView) {
        iv_detail_bg = headerView.findViewById(R.id.iv_detail_bg);
        tv_detail_type = headerView.findViewById(R.id.tv_detail_type);
        tv_detail_status = headerView.findViewById(R.id.tv_detail_status);
        tv_plan_title = headerView.findViewById(R.id.tv_plan_title);
        tv_detail_date = headerView.findViewById(R.id.tv_detail_date);
        tv_claim_content = headerView.findViewById(R.id.tv_claim_content);
        tv_show = headerView.findViewById(R.id.tv_show);
        iv_show_image = headerView.findViewById(R.id.iv_show_image);
        tv_description_content = headerView.findViewById(R.id.tv_description_content);
        tv_show.setOnClickListener(view ->
        {
            if (isShow == false) {
                tv_description_content.setMaxLines(Integer.MAX_VALUE);
                tv_show.setText("收起");
                iv_show_image.setImageResource(R.drawable.ic_up_gray);
                isShow = true;
            } else {
                tv_description_content.setMaxLines(3);
                tv_show.setText("展开");
                iv_show_image.setImageResource(R.drawable.ic_down_gray);
                isShow = false;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 请求到数据
     *
     * @param result
     */
    @Override
    public void requestDetailData(TrainPlanDetalModel result) {
        // Each class goes into one of three lists by learnType: 0 required, 1 elective, 2 free;
        // other values are dropped. Header rows are put in front of non-empty lists afterwards.
        List<TrainPlanDetalDataModel> requireTimeList = new ArrayList<>();
        List<TrainPlanDetalDataModel> limitTimeList = new ArrayList<>();
        List<TrainPlanDetalDataModel> freeList = new ArrayList<>();
        // Hides both bottom buttons; the type switch near the end sets their visibility again for
        // plan types 0 and 1.
        if (result.getData().getPlanClassList().size() == 0 && result.getData().getUserClassList().size() == 0) {
            mBinding.actionText.setVisibility(View.GONE);
            mBinding.submitText.setVisibility(View.GONE);
        } else {
            // The user's saved classes become savedClasses, with the server's pcId and isBuy; only
            // free classes are marked selected.
            if (result.getData().getUserClassList() != null && result.getData().getUserClassList().size() > 0) {//先加一次
                // savedClasses is the user's class set as stored on the server. DoAddAndDelete diffs the
                // current selection against it.
                savedClasses.clear();
                for (TrainPlanDetalModel.DataBean.UserClassListBean bean : result.getData().getUserClassList()) {
                    TrainPlanDetalDataModel model = new TrainPlanDetalDataModel();
                    model.classId = bean.getClassId();
                    model.className = bean.getClassName();
                    model.classTime = bean.getClassTime();
                    model.classType = bean.getClassType();
                    model.enableTime = bean.getEnableTime();
                    model.hourCoefficient = bean.getHourCoefficient();
                    model.isBuy = bean.getIsBuy();
                    model.listItemType = 2;
                    model.price = bean.getPrice();
                    model.unit = bean.getClassUnit();
                    model.img = bean.getImg();
                    if (bean.getLearnType() == 2) {
                        model.isselect = true;
                    } else {
                        model.isselect = false;
                    }
                    model.iself = false;
                    model.learnTime = bean.getClassHour();
                    model.learnType = bean.getLearnType();
                    model.pcId = bean.getPcId();
                    model.teacher = bean.getTeacher();
                    model.test = bean.getTest();

                    savedClasses.add(model);
                    classIds.add(bean.getClassId());
                }
            }
            //用户无数据，计划中有数据
            if (result.getData().getUserClassList().size() == 0 && result.getData().getPlanClassList().size() > 0) {
                getPlanList(result, requireTimeList, limitTimeList, freeList);
                //用户有数据，计划中无数据
            } else if (result.getData().getUserClassList().size() > 0 && result.getData().getPlanClassList().size() == 0) {
                getUserList(result, requireTimeList, limitTimeList, freeList);
            } else {
                // Reached when both lists are non-empty. Example: plan classes 1 and 2, user
                // classes 2 and 3. getPlanList makes rows 1 and 2, taking pcId and isBuy for 2
                // from the user entry; the loop below strips 2 from the response's user list;
                // getUserList then adds only 3, while savedClasses still holds 2 and 3.
                getPlanList(result, requireTimeList, limitTimeList, freeList);
                //计划中有的 先不放进去
                try {
                    // Removes from the response's own user list every class that is also a plan
                    // class, so such a class appears once, as a plan row, when getUserList runs
                    // next. savedClasses was filled above and still holds the full user list, which
                    // DoAddAndDelete needs as its baseline.
                    Iterator<TrainPlanDetalModel.DataBean.UserClassListBean> exceptionIterator = result.getData().getUserClassList().iterator();
                    // Removal goes through the iterator because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException.
                    while (exceptionIterator.hasNext()) {
                        TrainPlanDetalModel.DataBean.UserClassListBean ob = exceptionIterator.next();
                        for (TrainPlanDetalModel.DataBean.PlanClassListBean pc : result.getData().getPlanClassList()) {
                            if (ob.getClassId() == pc.getClassId()) {
                                exceptionIterator.remove();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (result.getData().getUserClassList() != null && result.getData().getUserClassList().size() > 0) {
                    getUserList(result, requireTimeList, limitTimeList, freeList);
                }
            }
        }


        // Section header rows: listItemType 1, with classType 0, 1 or 2 naming the section, plus
        // the plan type and configure string.
        TrainPlanDetalDataModel requireTimeModel = new TrainPlanDetalDataModel();
        TrainPlanDetalDataModel limitTimeModel = new TrainPlanDetalDataModel();
        TrainPlanDetalDataModel freeModel = new TrainPlanDetalDataModel();

        requireTimeModel.listItemType = 1;
        requireTimeModel.classType = 0;
        requireTimeModel.type = jsonBean.getType();
        requireTimeModel.c_configure = jsonBean.getConfigure();

        limitTimeModel.listItemType = 1;
        limitTimeModel.classType = 1;
        limitTimeModel.type = jsonBean.getType();
        limitTimeModel.c_configure = jsonBean.getConfigure();

        freeModel.listItemType = 1;
        freeModel.type = jsonBean.getType();
        freeModel.classType = 2;
        freeModel.c_configure = jsonBean.getConfigure();

        // A header goes in only when its section has classes, so an empty section shows nothing.
        if (requireTimeList.size() > 0) {
            requireTimeList.add(0, requireTimeModel);
        }

        if (limitTimeList.size() > 0) {
            limitTimeList.add(0, limitTimeModel);
        }
        // list2 is rebuilt on each load and holds exactly the free classes; they are copied before
        // the free header is inserted, so the header row is never part of the selection.
        list2.clear();

        if (freeList.size() > 0) {
            list2.addAll(freeList);
            freeList.add(0, freeModel);
        }
        // rows is appended to, not replaced; onActivityResult clears adapter.getData() before
        // requesting again.
        rows.addAll(requireTimeList);
        rows.addAll(limitTimeList);
        rows.addAll(freeList);
        String Unittype;
        // A studyScore of 0 selects the class-hour unit and any other value the credit unit; the
        // unit is stored on jsonBean and shown in the requirements text.
        if (jsonBean.getStudyScore() == 0) {
            Unittype = "课时";
        } else {
            Unittype = "学分";
        }
        jsonBean.setUnittype(Unittype);
        setType(jsonBean, Unittype);
        adapter.setNewData(rows);
        if (result.getData() != null) {
            ImageGlideUtils.loadImage(activity, iv_detail_bg, jsonBean.getImg());
            // cType picks the header badge: 0 professional, 1 public, 2 comprehensive; other
            // values leave the badge as laid out.
            switch (jsonBean.getCType()) {
                case 0:
                    tv_detail_type.setBackgroundResource(R.mipmap.iv_major_course_bg);
                    tv_detail_type.setText("专业课");
                    break;
                case 1:
                    tv_detail_type.setBackgroundResource(R.mipmap.iv_public_course_bg);
                    tv_detail_type.setText("公需课");
                    break;
                case 2:
                    tv_detail_type.setBackgroundResource(R.mipmap.iv_comprehensive_course_bg);
                    tv_detail_type.setText("综合课");
                    break;
            }
            // Type 0 shows submitText only, type 1 shows both submitText and actionText, and other
            // types keep the current visibility.
            switch (jsonBean.getType()) {
                case 0://固定包
                    mBinding.actionText.setVisibility(View.GONE);
                    mBinding.submitText.setVisibility(View.VISIBLE);
                    break;
                case 1://自选包
                    mBinding.actionText.setVisibility(View.VISIBLE);
                    mBinding.submitText.setVisibility(View.VISIBLE);
                    break;

            }
        }
        dismissLoading();
    }

    /**
     * Turns each plan class into a row. Free classes count as bought (isBuy 1) and start selected;
     * others take isBuy from the plan entry and start unselected. When the user has saved classes,
     * a plan class also found there is marked isplancourse and takes pcId and isBuy from the user
     * entry, even if free; with no saved classes every plan class is marked isplancourse.
     * deleteplan uses that flag to keep such a row after a delete.
     */
    public void getPlanList(TrainPlanDetalModel result, List<TrainPlanDetalDataModel> requireTimeList, List<TrainPlanDetalDataModel> limitTimeList, List<TrainPlanDetalDataModel> freeList) {
        for (TrainPlanDetalModel.DataBean.PlanClassListBean bean : result.getData().getPlanClassList()) {
            TrainPlanDetalDataModel model = new TrainPlanDetalDataModel();
            model.classId = bean.getClassId();
            model.className = bean.getClassName();
            model.classTime = bean.getClassTime();
            model.classType = bean.getClassType();
            model.enableTime = bean.getEnableTime();
            model.hourCoefficient = bean.getHourCoefficient();
            model.type = jsonBean.getType();
            model.listItemType = 2;
            model.iself = false;
            model.price = bean.getPrice();
            model.img = bean.getImg();
            if (bean.getLearnType() == 2) {
                model.isselect = true;
                model.isBuy = 1;//免费都是可以直接过的
            } else {
                model.isBuy = bean.getIsBuy();//这个才是是否购买
                model.isselect = false;
            }

            model.learnTime = bean.getClassHour();
            model.learnType = bean.getLearnType();
            model.pcId = bean.getPcId();
            model.teacher = bean.getTeacher();
            model.test = bean.getTest();
            if (result.getData().getUserClassList().size() > 0) {
                for (TrainPlanDetalModel.DataBean.UserClassListBean bean1 : result.getData().getUserClassList()) {
                    if (bean1.getClassId() == model.classId) {//计划中有的课程在已选中要标记出来
                        model.isplancourse = true;
                        model.pcId = bean1.getPcId();
                        model.isBuy = bean1.getIsBuy();
                        Log.e("自购包状态改变", "change");
                    }
                }
            } else {
                model.isplancourse = true;
            }

            switch (bean.getLearnType()) {
                case 0:
                    requireTimeList.add(model);
                    break;
                case 1:
                    limitTimeList.add(model);
                    break;
                case 2:
                    freeList.add(model);
                    break;
            }
        }
    }

    /**
     * Turns each user class left in the response into a row with its saved pcId and isBuy; only
     * free ones start selected, and unlike getPlanList isplancourse is not set here.
     */
    public void getUserList(TrainPlanDetalModel result, List<TrainPlanDetalDataModel> requireTimeList, List<TrainPlanDetalDataModel> limitTimeList, List<TrainPlanDetalDataModel> freeList) {
        for (TrainPlanDetalModel.DataBean.UserClassListBean bean : result.getData().getUserClassList()) {
            TrainPlanDetalDataModel model = new TrainPlanDetalDataModel();
            model.classId = bean.getClassId();
            model.className = bean.getClassName();
            model.classTime = bean.getClassTime();
            model.classType = bean.getClassType();
            model.type = jsonBean.getType();
            model.enableTime = bean.getEnableTime();
            model.hourCoefficient = bean.getHourCoefficient();
            model.isBuy = bean.getIsBuy();
            model.listItemType = 2;
            model.price = bean.getPrice();
            model.img = bean.getImg();
            if (bean.getLearnType() == 2) {
                model.isselect = true;
            } else {
                model.isselect = false;
            }

            model.iself = false;
            model.learnTime = bean.getClassHour();
            model.learnType = bean.getLearnType();
            model.pcId = bean.getPcId();
            model.teacher = bean.getTeacher();
            model.test = bean.getTest();

            switch (model.learnType) {
                case 0:
                    requireTimeList.add(model);
                    break;
                case 1:
                    limitTimeList.add(model);
                    break;
                case 2:
                    freeList.add(model);
                    break;
            }
        }
    }

    /**
     * Row picked by the delete button. deleteplan treats a non-null deleteItem as a single-row
     * delete and null as the end of a batch delete from DoAddAndDelete.
     */
    private int deletePosition;
    private TrainPlanDetalDataModel deleteItem;

    /**
     * 绑定title
     *
     * @param bean
     */
    private void inittitle(TrainPlanModel.DataBean.ListBean bean) {
        // Type 0 is labelled as a fixed package and shows its price; any other type gets the
        // self-study label and hides the price view.
        String type;
        if (bean.getType() == 0) {
            type = "(固定包)";
        } else {
            type = "(自修包)";
        }
        if (bean.getType() == 0) {
            tv_detail_status.setText("￥" + bean.getPrice());
        } else {
            tv_detail_status.setVisibility(View.GONE);
        }
        tv_plan_title.setText(bean.getYear() + "年" + bean.getPlanName() + type);
        tv_detail_date.setText("计划期限：" + bean.getStart() + "——" + bean.getEnd());
        // split is filled here and read later by setType and DoCkeck, so this must run before
        // either.
        split = bean.getConfigure().split(";");

        tv_description_content.setText(bean.getDescribe());

    }

    /**
     * 要求的显示
     *
     * @param Unittype 单位
     */
    private void setType(TrainPlanModel.DataBean.ListBean listBean, String Unittype) {
        // Builds the requirement text from split: indices 0-1 required class count, 2-3 required
        // amount in the unit, 5-6 elective count, 7-8 elective amount, 10-11 free count; 4 and 9
        // are not read. Example: configure 1;3;10;20;0;0;2;0;8;0;0;5 with the class-hour unit
        // gives 1-3门必修课 (10-20)课时、0-2门选修课(0-8)课时、0-5门免费课.
        String type = split[0] + "-" + split[1] + "门必修课 (" + split[2] + "-" + split[3] + ")" + Unittype + "、"
                + split[5] + "-" + split[6] + "门选修课(" + split[7] + "-" + split[8] + ")" + Unittype + "、"
                + split[10] + "-" + split[11] + "门免费课";
        // isStrict 0 appends a suffix that marks the bounds as advisory; DoCkeck likewise skips
        // the bounds for such plans.
        if (listBean.getIsStrict() == 0) {
            type += "建议要求";
        }

        tv_claim_content.setText(type);

    }

    @Override
    public void deleteplan() {
        // Runs after the server deletes classes. For a single-row delete the class leaves
        // savedClasses, so a later DoAddAndDelete does not delete it again; a row that is not a
        // plan class leaves both the list and the selection, while a plan class stays listed as
        // unbought. Clearing deleteItem makes the next call a batch continuation.
        if (deleteItem != null) {
            // Removes every saved entry with that classId, not just the first.
            for (Iterator<TrainPlanDetalDataModel> it = savedClasses.iterator(); it.hasNext(); ) {
                if (it.next().classId == deleteItem.classId) {
                    it.remove();
                }
            }
            if (!deleteItem.isplancourse) {//不在计划中直接删除显示
                list2.remove(deleteItem);
                adapter.getData().remove(deleteItem);
                adapter.notifyDataSetChanged();
            } else {//在计划中改变购买状态
                deleteItem.isBuy = 0;
                adapter.notifyDataSetChanged();
            }
            deleteItem = null;
        } else {
            // After a batch delete, addClassId and addTypeStr hold the additions last built by
            // DoAddAndDelete and are sent now; with nothing to add, the activation step runs
            // directly.
            if (!TextUtils.isEmpty(addClassId)) {
                presenter.addUserPlanClass(userplanid, addClassId, addTypeStr, 1);
            } else {
                addUserPlanClass();
            }
        }

    }

    /**
     * Comma-joined class ids and matching isBuy values built by DoAddAndDelete when it finds
     * classes to add, kept so deleteplan can send them once a delete is done; they are rebuilt
     * only when there is something to add.
     */
    private String addClassId;
    private String addTypeStr;

    /**
     * 激活计划
     */
    @Override
    public void addUserPlanClass() {
        // Activation step, reached after the selection is saved or when nothing changed. A plan
        // that is type 0, or type 1 with priceType 0, with activateStatus 5 and opened from the
        // user's own plan list goes to chooseActivity. Otherwise, when isEmptyActivation is set, a
        // confirm activates at once; any other selection is first checked with
        // checkActivePlanClass.
        if (((jsonBean.getType() == 0) || (jsonBean.getType() == 1 && jsonBean.getPriceType() == 0))
                && (jsonBean.getActivateStatus() == 5) && jsonBean.isMyPlanList()) {//给他跳转对应支付渠道
            // No choice is offered here, so the watch records are not carried over (0), as
            // NewTrainPlanDetailActivity does without its dialog.
            presenter.chooseActivity(userplanid, 0);
        } else {
            if (isEmptyActivation) {
                createDialog("确定激活该计划？", (view) -> {
                    presenter.activeTheLearnBySelf(userplanid);
                });
            } else {
                presenter.checkActivePlanClass(userplanid);
            }

        }
    }

    @Override
    public void activeTheLearnBySelf() {//当移除自修包中的所有课时出现
        // Closes the payment-method and plan-list screens through their static handles, then
        // replaces this screen with the plan detail page.
        ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
        ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
        skipPlanDetailActivity();

    }

    @Override
    public void checkActivePlanClass(CheckCourseModel checkCourseModel) {
        // The server answers 0 when no selected class is taken by another plan; otherwise it
        // returns a conflicting classId, and each selected row with that id is named in a toast.
        if (checkCourseModel.getData() == 0) {//选中的课程不在计划中
            SkipNextPage();
        } else {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).classId == checkCourseModel.getData()) {
                    ToastUtils.showShortToast(list2.get(i).className + "已在其他计划添加");
                }
            }
        }
    }

    @Override
    public void chooseSuccess() {
        // Opens the payment success page in its from-plan mode.
        PaySuccessActivity.startFromPlan(TrainPlanDetailActivity.this, true);
    }

    @Override
    public void chooseFaild(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void faildRequest() {

    }

    @Override
    public void getPlanDetailSuccess(StudyPlanDetailModel model) {
        // This screen never asks for the plan detail (getPlanDetail); PlanDetailActivity does.
    }

    @Override
    public void gxPlanNotCanActive(int code, String message) {
        // The server refused to add the classes: its message is shown in the notice dialog.
        createDialog(message, null);
    }

    @Override
    public void planPayTypeSucc(int priceType) {

    }

    @Override
    public void checkCourseIsBuy(boolean isBuy) {
        // isBuy picks the warning: true when the class is already among the user's own bought
        // classes, false when deleting moves it there. Either way a dialog already on screen
        // blocks a second one, and confirming deletes deleteItem by pcId, using userPlanId from
        // the launch extras.
        if (isBuy) {
            if (delDialog != null && delDialog.isShowing()) {
                return;
            }
            delDialog = new SimpleCommonDialog(activity, "您在自购课中已有此课程，删除后将在学习中心自购课内累计本课程的观看时长，是否继续删除？", "提示", true, () ->
            {
                // Cleared first so a later delete can build a fresh dialog.
                delDialog = null;
                if (!TextUtils.isEmpty(extras.getInt("userPlanId") + "")) {
                    presenter.delUserPlanClass(extras.getInt("userPlanId"), deleteItem.pcId + "");
                } else {
                    ToastUtils.showShortToast("删除失败，请重试!");
                }
            });
            delDialog.showSafely();
        } else {
            if (delDialog != null && delDialog.isShowing()) {
                return;
            }
            delDialog = new SimpleCommonDialog(activity, "删除课程后，此课程将移至学习中心自购课，是否继续删除？", "提示", true, () ->
            {
                delDialog = null;
                if (!TextUtils.isEmpty(extras.getInt("userPlanId") + "")) {
                    presenter.delUserPlanClass(extras.getInt("userPlanId"), deleteItem.pcId + "");
                } else {
                    ToastUtils.showShortToast("删除失败，请重试!");
                }
            });
            delDialog.showSafely();
        }

    }

    /**
     * Saves the selection by sending the server only the difference between list2 and
     * savedClasses. Deletions go first, and pending additions wait in addClassId and addTypeStr
     * until deleteplan runs; when nothing differs it moves straight to addUserPlanClass.
     */
    private void DoAddAndDelete() {

        // With nothing saved on the server the whole selection is added in one call, ids and isBuy
        // values comma-joined in list2 order: classes 7 (isBuy 1) and 9 (isBuy 0) give 7,9 and
        // 1,0. An empty selection sends nothing.
        if (savedClasses.size() == 0) {//数据库中没有数据
            if (list2.size() > 0) {
                String addStr = "";
                String addStr1 = "";
                for (int i = 0; i < list2.size(); i++) {
                    if (i == list2.size() - 1)//课程id
                    {
                        addStr = addStr + list2.get(i).classId;
                        addStr1 = addStr1 + list2.get(i).isBuy;
                    } else {
                        addStr = addStr + list2.get(i).classId + ",";
                        addStr1 = addStr1 + list2.get(i).isBuy + ",";
                    }


                }
                presenter.addUserPlanClass(userplanid, addStr, addStr1, 1);
            }
            Log.e("DoAddAndDelete", "user无数据");
        } else {//数据库中有数据
            List<TrainPlanDetalDataModel> listAdd = new ArrayList<>();
            List<TrainPlanDetalDataModel> listdelete = new ArrayList<>();
            // Copies, so the matching below leaves list2 and savedClasses untouched.
            listAdd.addAll(list2);
            listdelete.addAll(savedClasses);
            Log.e("数据长度", listAdd.size() + "--" + listdelete.size() + "--");
            // Cancels pairs with equal classId, one saved entry per selected entry. Both loops run
            // backwards, so a removal never shifts an index still to be visited, and break ends
            // the inner loop because the entry at i is gone. Example: saved 2 and 3, selected 3
            // and 5 leave listAdd holding 5 and listdelete holding 2.
            for (int i = listAdd.size() - 1; i >= 0; i--) {
                for (int j = listdelete.size() - 1; j >= 0; j--) {
                    if (listAdd.get(i).classId == listdelete.get(j).classId) {//课程id相同者删除
                        Log.e("删除元素", listAdd.get(i).classId + "--" + listdelete.get(j).classId + "--");
                        listAdd.remove(i);
                        listdelete.remove(j);
                        break;
                    }
                }
            }
            Log.e("数据长度", listAdd.size() + "**" + listdelete.size() + "**");
            if (listAdd.size() > 0) {
                addClassId = "";
                addTypeStr = "";
                for (int i = 0; i < listAdd.size(); i++) {
                    if (i == listAdd.size() - 1)//课程id
                    {
                        addClassId = addClassId + listAdd.get(i).classId;
                        addTypeStr = addTypeStr + listAdd.get(i).isBuy;
                    } else {
                        addClassId = addClassId + listAdd.get(i).classId + ",";
                        addTypeStr = addTypeStr + listAdd.get(i).isBuy + ",";
                    }
                    classIds.add(listAdd.get(i).classId);
                }
            }

            // Deletions are identified by pcId rather than classId.
            if (listdelete.size() > 0) {
                String deleteStr = "";
                for (int i = 0; i < listdelete.size(); i++) {
                    if (i == listdelete.size() - 1)//课程id
                    {
                        deleteStr = deleteStr + listdelete.get(i).pcId;
                    } else {
                        deleteStr = deleteStr + listdelete.get(i).pcId + ",";
                    }


                }
                Log.e("需要删除的课程的id字符串", deleteStr);
                presenter.delUserPlanClass(userplanid, deleteStr);
            }
            // Additions go out here only when nothing was deleted; otherwise deleteplan sends them
            // after the delete.
            if (listAdd.size() > 0 && listdelete.size() <= 0)
                presenter.addUserPlanClass(userplanid, addClassId, addTypeStr, 1);
            // The selection already matches the saved set, so activation goes on without a
            // request.
            if (listAdd.size() == 0 && listdelete.size() == 0) {
                addUserPlanClass();
            }
            Log.e("DoAddAndDelete", "user有数据");
        }


    }


    /**
     * Confirms before saving the selection. Plans passing the same type, priceType, activateStatus
     * 5 and own-list test as addUserPlanClass get an activate prompt, others a confirm-and-pay
     * prompt; both run DoAddAndDelete on confirm.
     */
    private void activationDialog() {
        if ((5 == jsonBean.getActivateStatus())
                && ((jsonBean.getType() == 0) || (jsonBean.getType() == 1 && jsonBean.getPriceType() == 0))
                && jsonBean.isMyPlanList()) {//给他跳转对应支付渠道
            createDialog("确定激活该计划？", (view) -> {
                if (!TextUtils.isEmpty(userplanid + "")) {
                    DoAddAndDelete();
                }
            });
        } else {
            createDialog("确定选中课程为计划学习课程进行支付吗？", (view) -> {
                DoAddAndDelete();
            });
        }

    }

    /**
     * Set by DoCkeck to true when no selected paid class is unbought, so addUserPlanClass
     * activates after a confirm instead of checking conflicts and going to payment.
     */
    private boolean isEmptyActivation = false;

    /**
     * 跳支付
     */
    private void SkipNextPage() {
        // Opens the payment activation page with the plan JSON, both ids and a fixed name tag.
        Bundle bundle = new Bundle();
        bundle.putString("name", "card_realte");
        bundle.putString("data", JsonHelper.getInstance().toJson(jsonBean));
        bundle.putInt("userplanid", userplanid);
        bundle.putInt("planId", planId);
        openActivity(PaymentActivationActivity.class, bundle);
    }

    private void notDownDialog() {
        createDialog("请选择满足计划学习要求的课程\n进行激活操作！", null);


    }

    /**
     * 判断是否有必修课程
     *
     * @return
     */
    private boolean gethavemust() {
        // True when any selected row is required (learnType 0); false for an empty selection.
        ishavemust = false;
        if (list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).learnType == 0) {//必修课
                    ishavemust = true;
                    break;
                }
            }
        }
        return ishavemust;
    }

    /**
     * 判断是否有未购买的非免费课程
     *
     * @return
     */
    private boolean gethavebuy() {
        // True when a selected paid class (learnType not 2) has isBuy 0; it returns the shared
        // flag without clearing it.
        if (list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).isBuy == 0 && list2.get(i).learnType != 2) {
                    ishavebuy = true;
                    break;
                }
            }
        }
        return ishavebuy;
    }

    /**
     * 激活跳转一下界面
     */
    private void skipPlanDetailActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("userPlanId", userplanid);
        bundle.putInt("prid", jsonBean.getPrId());
        bundle.putInt("planId", jsonBean.getPlanId());

        // isEnd is 1 once TimeUtils.isNotTimeOut reports the plan's end has passed by the server's
        // sysTime, and 0 otherwise.
        if (!TimeUtils.isNotTimeOut(jsonBean.getEnd(), jsonBean.getSysTime()))//计划是否过期
        {
            bundle.putInt("isEnd", 1);
        } else {
            bundle.putInt("isEnd", 0);
        }
        openActivity(PlanDetailActivity.class, bundle);
        finish();
    }

    /**
     * 激活执行操作
     */
    private void DoCkeck() {
        // Picks the activation path from isStrict and type; any other combination does nothing.
        // The strict branches compare counts and summed learnTime against inclusive split bounds:
        // with 1;3;10;20;0;0;2;0;8, two required classes of 6 and 8 plus one elective of 4 give
        // counts 2 and 1 and totals 14 and 4, all in range, so activation goes on.
        ishavebuy = false;
        // Loose fixed plan: any one required class is enough.
        if (jsonBean.getIsStrict() == 0 && jsonBean.getType() == 0) {
            if (gethavemust()) {
                activationDialog();
            } else {
                createDialog("请至少添加一门必修课程!", null);
            }
        } else if (jsonBean.getIsStrict() == 0 && jsonBean.getType() == 1) {
            // Loose self-study plan: an empty selection activates at once; one with an unbought
            // paid class confirms first and goes through the conflict check and payment; otherwise
            // it saves and then activates after a confirm.
            if (list2.size() > 0) {
                if (gethavebuy()) {
                    isEmptyActivation = false;
                    activationDialog();
                } else {
                    isEmptyActivation = true;
                    DoAddAndDelete();
                }

            } else {
                presenter.activeTheLearnBySelf(userplanid);
            }
        } else if (jsonBean.getIsStrict() == 1 && jsonBean.getType() == 0) {
            // Strict fixed plan: getCourseNumAndTime fills the counters and shows its own notice
            // when the selection is empty or free-only.
            if (!getCourseNumAndTime()) {
                return;
            }
            if (bxcourse >= Integer.parseInt(split[0]) && bxcourse <= Integer.parseInt(split[1]) &&
                    xxcourse >= Integer.parseInt(split[5]) && xxcourse <= Integer.parseInt(split[6])) {
                if ((bxcoursetime >= Integer.parseInt(split[2]) && xxcoursetime >= Integer.parseInt(split[7]))
                        && (bxcoursetime <= Integer.parseInt(split[3]) && xxcoursetime <= Integer.parseInt(split[8]))) {
                    activationDialog();
                } else {
                    notDownDialog();
                }
            } else {
                notDownDialog();
            }
        } else if (jsonBean.getIsStrict() == 1 && jsonBean.getType() == 1) {
            // Strict self-study plan: the same counting as getCourseNumAndTime but without its
            // notices, so an empty or free-only selection reaches the bounds check and passes only
            // if the lower bounds are 0.
            xxcoursetime = 0.0;
            bxcoursetime = 0.0;
            freecourse = 0.0;
            xxcourse = 0.0;
            bxcourse = 0.0;
            if (list2.size() > 0) {
                for (int i = 0; i < list2.size(); i++) {
                    if (list2.get(i).learnType == 0) {//必修课
                        bxcourse += 1.0;
                        bxcoursetime += list2.get(i).learnTime;
                    }
                    if (list2.get(i).learnType == 1) {//选修课
                        xxcourse += 1.0;
                        xxcoursetime += list2.get(i).learnTime;
                    }
                    if (list2.get(i).learnType == 2) {//免费课
                        freecourse += 1.0;
                        freecoursetime += list2.get(i).learnTime;
                    }
                }
            }
            // The bounds are the same in both branches; gethavebuy only chooses between the
            // confirm-and-pay path and direct saving with isEmptyActivation set.
            if (gethavebuy()) {
                if (bxcourse >= Integer.parseInt(split[0]) && bxcourse <= Integer.parseInt(split[1]) &&
                        xxcourse >= Integer.parseInt(split[5]) && xxcourse <= Integer.parseInt(split[6])) {
                    if ((bxcoursetime >= Integer.parseInt(split[2]) && xxcoursetime >= Integer.parseInt(split[7]))
                            && (bxcoursetime <= Integer.parseInt(split[3]) && xxcoursetime <= Integer.parseInt(split[8]))) {
                        isEmptyActivation = false;
                        activationDialog();
                    } else {
                        notDownDialog();
                    }
                } else {
                    notDownDialog();
                }
            } else {
                if (bxcourse >= Integer.parseInt(split[0]) && bxcourse <= Integer.parseInt(split[1]) &&
                        xxcourse >= Integer.parseInt(split[5]) && xxcourse <= Integer.parseInt(split[6])) {
                    if ((bxcoursetime >= Integer.parseInt(split[2]) && xxcoursetime >= Integer.parseInt(split[7]))
                            && (bxcoursetime <= Integer.parseInt(split[3]) && xxcoursetime <= Integer.parseInt(split[8]))) {
                        isEmptyActivation = true;
                        DoAddAndDelete();
                    } else {
                        notDownDialog();
                    }
                } else {
                    notDownDialog();
                }
            }


        }

    }

    /*统计必修课程数量和时间*/
    private void getMustCourseNum() {
        bxcoursetime = 0.0;
        bxcourse = 0.0;
        if (list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).learnType == 0) {//必修课
                    bxcourse += 1.0;
                    bxcoursetime += list2.get(i).learnTime;
                }
            }
        } else {
            createDialog("请至少添加一门必修课程!", null);
        }
    }

    /*统计课程数量和时间*/
    private boolean getCourseNumAndTime() {
        // Counts the selection per learnType into the counter fields and returns true only if at
        // least one required or elective class is selected; otherwise it shows a notice, for no
        // classes or for only free ones, and returns false.
        xxcoursetime = 0.0;
        bxcoursetime = 0.0;
        freecourse = 0.0;
        xxcourse = 0.0;
        bxcourse = 0.0;
        if (list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).learnType == 0) {//必修课
                    bxcourse += 1.0;
                    bxcoursetime += list2.get(i).learnTime;
                }
                if (list2.get(i).learnType == 1) {//选修课
                    xxcourse += 1.0;
                    xxcoursetime += list2.get(i).learnTime;
                }
                if (list2.get(i).learnType == 2) {//免费课
                    freecourse += 1.0;
                    freecoursetime += list2.get(i).learnTime;
                }
            }
            if (bxcourse > 0 || xxcourse > 0) {
            } else {
                createDialog("请至少添加一门非免费课程!", null);
                return false;
            }
            return true;
        } else {
            createDialog("请至少添加一门课程!", null);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when TrainAddCourseActivity returns RESULT_OK with data; the old rows are
        // cleared first because requestDetailData appends.
        if (requestCode == ADD_COURSE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    adapter.getData().clear();
                    showCancelableLoading(false);
                    presenter.planClassList(userplanid, planId);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                finish();
                break;
            case R.id.tv_again_buy://添加课程
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The add-course page gets the plan's cType as type; a value outside 0-2 leaves
                // type out of the bundle.
                switch (jsonBean.getCType()) {
                    case 0:
                        bundle.putInt("type", 0);
                        break;
                    case 1:
                        bundle.putInt("type", 1);
                        break;
                    case 2:
                        bundle.putInt("type", 2);
                        break;
                }
                bundle.putInt("planId", planId);
                bundle.putInt("studyScore", jsonBean.getStudyScore());
                bundle.putInt("userPlanId", userplanid);
                // Started for result with ADD_COURSE so onActivityResult can reload.
                openActivity(TrainAddCourseActivity.class, bundle, ADD_COURSE, null);
                break;

            case R.id.tv_again_buy2://激活
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Activate button: validation and saving start in DoCkeck.
                DoCkeck();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static handle so it no longer points at a destroyed screen.
        instance = null;
    }
}
