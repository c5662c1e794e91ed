/*
 * Lists live courses page by page and lets the user narrow them by pay type, live state, course
 * category and learn-hour eligibility. Every query sends the same six values to
 * presenter.loadLiveList. The presenter answers through showLiveList, which replaces the list when
 * pageIndex is 1 and appends otherwise, so a new query must reset pageIndex to 1 first. Choices
 * made in the filter panel live in view tags until the confirm button copies them into the fields
 * and id lists that queries read. A BUY_LIVE_SUCCESS event reloads the first page.
 */
package com.alratix.live.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.LiveListModel;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.ActivityLiveListBinding;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.live.presenter.LiveListPresenter;
import com.alratix.live.view.LiveListView;
import com.alratix.live.adapter.LiveListCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LiveListActivity extends BaseActivity<LiveListView, LiveListPresenter> implements LiveListView {
    ActivityLiveListBinding binding;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /*筛选动画*/
    Animation enterAnim, outAnim;
    /*筛选是否显示*/
    boolean filterShown;
    /*课程筛选未开始*/
    boolean notStarted;
    /*课程筛选开课中*/
    boolean started;
    /*课程筛选已完成*/
    boolean ended;
    /*课程筛选按课程性质*/
    boolean courseMajor;
    /*课程筛选按课程类型*/
    boolean coursePublic;
    /*课程筛选--可计算学时*/
    boolean validLearnHour;
    /*课程筛选--不可计算学时*/
    boolean notValidLearnHour;
    /*课程筛选--费用类型*/
    private List<Integer> payTypeIds = new ArrayList<>();
    /*课程筛选--直播状态*/
    List<Integer> liveStateIds = new ArrayList<>();
    /*课程筛选--课程类别*/
    List<Integer> coursePublicIds = new ArrayList<>();
    /**
     * Holds the single value 0 once initData has run; no handler here changes it.
     */
    private List<Integer> statusIds = new ArrayList<>();
    /*课程筛选--课程是否可计算学时*/
    int learnHourType = -1;
    /*分页参数 默认第一页*/
    private int pageIndex = 1;
    /*统计当前查询条件下的查询条数*/
    private int totalCount = -1;
    /*直播课程列表适配器*/
    private LiveListCourseAdapter courseAdapter;
    /*课程列表model集合*/
    private List<LiveListModel> courseList = new ArrayList<>();

    /**
     * Returns the layout resource that initView inflates.
     */
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        presenter = new LiveListPresenter(this);
        statusIds.add(0);
        // The first request uses page 1, no pay type, empty state and category lists, statusIds
        // [0] and learnHourType -1, which hasFilterApplied treats as unfiltered.
        presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.titleBar.setTitleData(this);
        binding.searchResult.setCourse(this);
        binding.titleBar.tvTitle.setText("名师直播");
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.enter_window_top);
        outAnim = AnimationUtils.loadAnimation(this, R.anim.out_window_top);
        enterAnim.setDuration(300);
        outAnim.setDuration(300);
        // fillAfter keeps each animation's final frame after it ends; without it the panel would
        // jump back to its start position.
        outAnim.setFillAfter(true);
        enterAnim.setFillAfter(true);
        outAnim.setAnimationListener(new FilterAnimationListener(this));
        courseAdapter = new LiveListCourseAdapter(courseList);
        // The row is read from the adapter's data at click time, so it matches the list after any
        // reload.
        courseAdapter.setOnItemClickListener((adapter, view, i) -> {
            LiveDetailsActivity.start(activity, ((LiveListModel) adapter.getData().get(i)).getClassId());
        });
        // The feedback button reads totalCount when tapped, not when this view is built.
        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img,
                "本次未搜索到相关直播课程\n您可以变更搜索条件重新进行查询", "直接反馈",
                () -> MyFeedBackActivity.start(activity, 0, FeedType.MSZB, totalCount)));
        // showLiveList installs the feedback variant again when a filtered first page comes back
        // empty.
        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无直播课程"));
        // Because pageIndex is now above 1, showLiveList appends the reply instead of replacing
        // the list.
        courseAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
        }, binding.recyclerView);
        binding.recyclerView.setAdapter(courseAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
            // The 5000 ms delay ends the indicator even if no reply arrives; showLiveList ends it
            // at once when one does.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is shown, back only starts its closing animation instead of
        // leaving the screen.
        if (filterShown) {
            binding.llFilterContent.startAnimation(outAnim);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // A second tap within the fast-click window is dropped before any case runs, filter
        // toggles included.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.pay_type_all:
                // payTypeIds encodes the pay filter: empty means all, [0] free, [1] paid. Tapping
                // the option already in effect returns early, so nothing reloads.
                if (payTypeIds.size() == 0) return;
                showLoading();
                // Clearing the rows at once keeps results of the old filter from showing while the
                // new page loads.
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
                payTypeIds.clear();
                pageIndex = 1;
                presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
                // The chosen pay option turns red and the other two turn grey.
                binding.payTypeAll.setTextColor(getResources().getColor(R.color.clr_FF4936));
                binding.payTypeFree.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypePay.setTextColor(getResources().getColor(R.color.black_99));
                binding.llFilterContent.startAnimation(outAnim);
                break;
            case R.id.pay_type_free:
                // get(0) is the only entry, because each pay case clears the list before adding
                // one id.
                if (payTypeIds.size() > 0 && payTypeIds.get(0) == 0) return;
                showLoading();
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
                payTypeIds.clear();
                payTypeIds.add(0);
                pageIndex = 1;
                presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
                binding.payTypeAll.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypeFree.setTextColor(getResources().getColor(R.color.clr_FF4936));
                binding.payTypePay.setTextColor(getResources().getColor(R.color.black_99));
                binding.llFilterContent.startAnimation(outAnim);
                break;
            case R.id.pay_type_pay:
                if (payTypeIds.size() > 0 && payTypeIds.get(0) == 1) return;
                showLoading();
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
                payTypeIds.clear();
                payTypeIds.add(1);
                pageIndex = 1;
                presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
                binding.payTypeAll.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypeFree.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypePay.setTextColor(getResources().getColor(R.color.clr_FF4936));
                binding.llFilterContent.startAnimation(outAnim);
                break;
            case R.id.ll_filter:
                if (filterShown) {
                    binding.llFilterContent.startAnimation(outAnim);
                } else {
                    binding.tvFilter.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
                    binding.ivFilterArrow.setBackground(ContextCompat.getDrawable(activity, R.mipmap.jiantou_top));
                    // Opening the panel copies the applied choices into each option's tag, so
                    // toggles left unconfirmed on an earlier visit are discarded. The tags then
                    // hold the pending selection until tv_sure reads them.
                    binding.tvLiveNotStart.setTag(notStarted);
                    binding.tvLiveStart.setTag(started);
                    binding.tvLiveEnd.setTag(ended);
                    binding.tvCourseMajor.setTag(courseMajor);
                    binding.tvCoursePublic.setTag(coursePublic);
                    binding.canValidLearnHour.setTag(validLearnHour);
                    binding.notValidLearnHour.setTag(notValidLearnHour);
                    // Each option is styled from its fresh tag, so what the user sees matches the
                    // applied filter.
                    setFilterItemStyle(binding.tvLiveNotStart, (boolean) binding.tvLiveNotStart.getTag());
                    setFilterItemStyle(binding.tvLiveStart, (boolean) binding.tvLiveStart.getTag());
                    setFilterItemStyle(binding.tvLiveEnd, (boolean) binding.tvLiveEnd.getTag());
                    setFilterItemStyle(binding.tvCourseMajor, (boolean) binding.tvCourseMajor.getTag());
                    setFilterItemStyle(binding.tvCoursePublic, (boolean) binding.tvCoursePublic.getTag());
                    setFilterItemStyle(binding.canValidLearnHour, (boolean) binding.canValidLearnHour.getTag());
                    setFilterItemStyle(binding.notValidLearnHour, (boolean) binding.notValidLearnHour.getTag());
                    filterShown = true;
                    binding.rlFilterLayout.setVisibility(View.VISIBLE);
                    binding.llFilterContent.startAnimation(enterAnim);
                }
                break;
            case R.id.rl_filter_layout:
                // Closes the panel and leaves any pending toggles unapplied.
                binding.llFilterContent.startAnimation(outAnim);
                break;
            case R.id.tv_reset:
                // Reset clears both the pending tags and the applied fields and lists, then
                // reloads page 1 at once, without closing the panel or showing the loading view.
                // payTypeIds and statusIds are kept.
                setFilterItemStyle(binding.tvLiveNotStart, false);
                setFilterItemStyle(binding.tvLiveStart, false);
                setFilterItemStyle(binding.tvLiveEnd, false);
                setFilterItemStyle(binding.tvCourseMajor, false);
                setFilterItemStyle(binding.tvCoursePublic, false);
                setFilterItemStyle(binding.canValidLearnHour, false);
                setFilterItemStyle(binding.notValidLearnHour, false);
                binding.tvLiveNotStart.setTag(false);
                binding.tvLiveStart.setTag(false);
                binding.tvLiveEnd.setTag(false);
                binding.tvCourseMajor.setTag(false);
                binding.tvCoursePublic.setTag(false);
                binding.canValidLearnHour.setTag(false);
                binding.notValidLearnHour.setTag(false);
                liveStateIds.clear();
                coursePublicIds.clear();
                learnHourType = -1;
                notValidLearnHour = false;
                validLearnHour = false;
                coursePublic = false;
                courseMajor = false;
                ended = false;
                started = false;
                notStarted = false;
                pageIndex = 1;
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
                presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
                break;
            case R.id.tv_sure:
                // Confirm turns the pending tags into applied state. Each flag adds or removes its
                // code, and the contains checks keep repeated confirms from duplicating an id.
                notStarted = (boolean) binding.tvLiveNotStart.getTag();
                started = (boolean) binding.tvLiveStart.getTag();
                ended = (boolean) binding.tvLiveEnd.getTag();
                courseMajor = (boolean) binding.tvCourseMajor.getTag();
                coursePublic = (boolean) binding.tvCoursePublic.getTag();
                validLearnHour = (boolean) binding.canValidLearnHour.getTag();
                notValidLearnHour = (boolean) binding.notValidLearnHour.getTag();

                // Live-state codes are 0 for not started, 1 for started and 2 for ended. For
                // example, starting from an empty list with not started and ended ticked and
                // started not, liveStateIds becomes [0, 2].
                if (notStarted) {
                    if (!liveStateIds.contains(0)) {
                        liveStateIds.add(0);
                    }
                } else {
                    // Integer.valueOf makes this remove(Object), which deletes the value 0. A bare
                    // int would call remove(int) and drop the element at that index instead.
                    if (liveStateIds.size() > 0) liveStateIds.remove(Integer
                            .valueOf(0));
                }

                if (started) {
                    if (!liveStateIds.contains(1)) {
                        liveStateIds.add(1);
                    }
                } else {
                    if (liveStateIds.size() > 0) liveStateIds.remove(Integer
                            .valueOf(1));
                }

                if (ended) {
                    if (!liveStateIds.contains(2)) {
                        liveStateIds.add(2);
                    }
                } else {
                    if (liveStateIds.size() > 0) liveStateIds.remove(Integer
                            .valueOf(2));
                }

                // Category codes in coursePublicIds are 0 for courseMajor and 1 for coursePublic.
                if (courseMajor) {
                    if (!coursePublicIds.contains(0)) {
                        coursePublicIds.add(0);
                    }
                } else {
                    if (coursePublicIds.size() > 0) coursePublicIds.remove(Integer
                            .valueOf(0));
                }

                if (coursePublic) {
                    if (!coursePublicIds.contains(1)) {
                        coursePublicIds.add(1);
                    }
                } else {
                    if (coursePublicIds.size() > 0) coursePublicIds.remove(Integer
                            .valueOf(1));
                }

                // The two learn-hour options untick each other when toggled, so at most one is
                // set: valid gives 1, not valid gives 0, and neither gives -1.
                learnHourType = -1;
                if (validLearnHour) {
                    learnHourType = 1;
                }
                if (notValidLearnHour) {
                    learnHourType = 0;
                }
                // Closes the panel, clears the visible rows and reloads page 1 with the new
                // filters.
                binding.llFilterContent.startAnimation(outAnim);
                showLoading();
                pageIndex = 1;
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
                presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
                break;
            case R.id.can_valid_learn_hour:
                // Ticking one learn-hour option unticks the other, keeping them mutually
                // exclusive; tapping a ticked option unticks it.
                setFilterItemStyle(binding.notValidLearnHour, false);
                binding.notValidLearnHour.setTag(false);
                // The style is set from the negated old tag before the tag itself flips, so both
                // read the same prior value.
                setFilterItemStyle(binding.canValidLearnHour, !(boolean) binding.canValidLearnHour.getTag());
                binding.canValidLearnHour.setTag(!(boolean) binding.canValidLearnHour.getTag());
                break;
            case R.id.not_valid_learn_hour:
                setFilterItemStyle(binding.canValidLearnHour, false);
                binding.canValidLearnHour.setTag(false);
                setFilterItemStyle(binding.notValidLearnHour, !(boolean) binding.notValidLearnHour.getTag());
                binding.notValidLearnHour.setTag(!(boolean) binding.notValidLearnHour.getTag());
                break;
            case R.id.tv_live_not_start:
                // Live-state and category options toggle independently, and only their tags change
                // until tv_sure.
                setFilterItemStyle(binding.tvLiveNotStart, !(boolean) binding.tvLiveNotStart.getTag());
                binding.tvLiveNotStart.setTag(!(boolean) binding.tvLiveNotStart.getTag());
                break;
            case R.id.tv_live_start:
                setFilterItemStyle(binding.tvLiveStart, !(boolean) binding.tvLiveStart.getTag());
                binding.tvLiveStart.setTag(!(boolean) binding.tvLiveStart.getTag());
                break;
            case R.id.tv_live_end:
                setFilterItemStyle(binding.tvLiveEnd, !(boolean) binding.tvLiveEnd.getTag());
                binding.tvLiveEnd.setTag(!(boolean) binding.tvLiveEnd.getTag());
                break;
            case R.id.tv_course_public:
                setFilterItemStyle(binding.tvCoursePublic, !(boolean) binding.tvCoursePublic.getTag());
                binding.tvCoursePublic.setTag(!(boolean) binding.tvCoursePublic.getTag());
                break;
            case R.id.tv_course_major:
                setFilterItemStyle(binding.tvCourseMajor, !(boolean) binding.tvCourseMajor.getTag());
                binding.tvCourseMajor.setTag(!(boolean) binding.tvCourseMajor.getTag());
                break;
            case R.id.tv_not:
                // tv_not and tv_yes answer the result-count prompt. Both hide its hint, action and
                // tag views and end the count text with a full stop; tv_not also opens feedback
                // with the current totalCount.
                binding.searchResult.tvNumUnit.setText("条结果。");
                binding.searchResult.tvNumHint.setVisibility(View.GONE);
                binding.searchResult.tvNumAction.setVisibility(View.GONE);
                binding.searchResult.tvNumTag.setVisibility(View.GONE);
                MyFeedBackActivity.start(activity, 0, FeedType.MSZB, totalCount);
                break;
            case R.id.tv_yes:
                binding.searchResult.tvNumUnit.setText("条结果。");
                binding.searchResult.tvNumHint.setVisibility(View.GONE);
                binding.searchResult.tvNumAction.setVisibility(View.GONE);
                binding.searchResult.tvNumTag.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置筛选条件的样式<br>
     * 选中时红色样式<br>
     * 未选中时灰色样式<br>
     */
    void setFilterItemStyle(TextView textView, boolean selected) {
        if (selected) {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_20ff4936_4dp));
            textView.setTextColor(getResources().getColor(R.color.color_FF4936));
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_cc_hollow_4dp));
            textView.setTextColor(getResources().getColor(R.color.black_99));
        }
    }

    /**
     * 直播课程列表展示\刷新/加载
     *
     * @param list       课程集合
     * @param isLastPage 是否请求完毕最后一页
     * @param totalCount 当前查询条件下共查询<br>条
     */
    @Override
    public void showLiveList(ArrayList<LiveListModel> list, boolean isLastPage, int totalCount) {
        // Ends the loading view and the refresh indicator on every reply, whatever the page.
        dismissLoading();
        binding.refreshLayout.finishRefresh();
        // On page 1 the list is cleared and the result-count banner is decided. The banner shows
        // only when a filter is applied and rows came back.
        if (pageIndex == 1) {
            courseAdapter.getData().clear();
            courseAdapter.notifyDataSetChanged();
            /*当前页为第一页 并且当前查询有筛选条件才需要显示查询条数布局*/
            if (hasFilterApplied()) {
                if (list != null && list.size() > 0) {
                    // totalCount is the server's count when a filtered page 1 has rows, 0 when it
                    // has none, and -1 with no filter. For example, a filtered search whose first
                    // page holds 10 of 37 matches shows 37.
                    this.totalCount = totalCount;
                    binding.searchResult.tvNum.setText("" + totalCount);
                    binding.searchResult.rootLayout.setVisibility(View.VISIBLE);
                    binding.searchResult.tvNumUnit.setText("条结果，");
                    binding.searchResult.tvNumHint.setVisibility(View.VISIBLE);
                    binding.searchResult.tvNumAction.setVisibility(View.VISIBLE);
                    binding.searchResult.tvNumTag.setVisibility(View.VISIBLE);
                } else {
                    this.totalCount = 0;
                    binding.searchResult.rootLayout.setVisibility(View.GONE);
                    /*当前页数无数据 并且有筛选条件的情况 显示筛选无相关*/
                    courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img,
                            "本次未搜索到相关直播课程\n您可以变更搜索条件重新进行查询", "直接反馈",
                            () -> MyFeedBackActivity.start(activity, 0, FeedType.MSZB, this.totalCount)));
                }
            } else {
                this.totalCount = -1;
                binding.searchResult.rootLayout.setVisibility(View.GONE);
            }
        }
        // Page 1 replaces the data with the new list and later pages append to it. A null or empty
        // list adds nothing, but load-more is still completed below.
        if (null != list && list.size() > 0) {
            if (pageIndex == 1) {
                courseAdapter.setNewData(list);
            } else {
                courseAdapter.addData(list);
            }
        }
        courseAdapter.loadMoreComplete();
        if (isLastPage) {
            courseAdapter.loadMoreEnd();
        }
    }

    /**
     * 当前查询是否有筛选项：课程类别(coursePublicIds)、直播状态(liveStateIds)、是否可计算学时(learnHourType)
     */
    private boolean hasFilterApplied() {
        // Pay type is not counted, so a query filtered only by pay type shows no result-count
        // banner and keeps totalCount at -1.
        return coursePublicIds.size() != 0 || liveStateIds.size() != 0 || learnHourType != -1;
    }

    /**
     * 监听付费支付成功的事件
     */
    @Subscribe
    public void onEvent(CommentEvent cEvent) {
        // FreeBuyCallback posts BUY_LIVE_SUCCESS after a free purchase. Page 1 is fetched again
        // with the current filters, and the delayed finishRefresh ends the indicator if no reply
        // comes.
        if (cEvent.getType() == CommentEvent.BUY_LIVE_SUCCESS) {
            pageIndex = 1;
            presenter.loadLiveList(pageIndex, payTypeIds, liveStateIds, coursePublicIds, statusIds, learnHourType);
            binding.refreshLayout.finishRefresh(5000);
        }
    }

}
