/*
 * Hosts three course-list pages, JPKFragment types 0, 1 and 2, in a ViewPager whose page follows a
 * radio group: gxclassRadio shows page 0, zyclassRadio shows page 1 and examClassRadio shows page
 * 2. The launching intent can hide radios, pick the starting tab and post CommentEvents, and
 * CommentEvents received later switch tabs too. A search box widens over the tab row, and
 * getSearchKeyword returns its text only while searchMode is true. Submitting a search, cancelling
 * it or picking a type from the popup refreshes pages through refreshCourses.
 */
package com.alratix.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.FragmentCourseTabBinding;
import com.alratix.event.CommentEvent;
import com.alratix.event.IntEvent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class CorseTabFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Bound in initView; every other method reads views through it, so initView has to run first.
     */
    FragmentCourseTabBinding binding;
    /**
     * Controls what getSearchKeyword returns: it is true from a tap on the search icon until
     * cancel.
     */
    private boolean searchMode = false;
    /**
     * All three pages are created along with this fragment, so the same instances are shown by the
     * pager, refreshed by search and driven by events.
     */
    JPKFragment professionalFragment = JPKFragment.newInstance(0);//专业课
    JPKFragment publicFragment = JPKFragment.newInstance(1);//公需课
    JPKFragment examFragment = JPKFragment.newInstance(2);//考前辅导
    List<Fragment> fragmentList = new ArrayList<>();


    /**
     * Created on the first search-type tap and reused afterwards; its content view is replaced on
     * every tap.
     */
    private PopupWindow typePopup;
    /**
     * Set once the visible hint has been handled, so showZhuanyeDialogIfNeeded runs at most once
     * per instance.
     */
    private boolean hintHandled;

    /**
     * Read from the intent only when position is 1, and sent with the delayed CommentEvents.
     */
    private int userPlanId;
    private AutoTransition sceneTransition;

    @Override
    protected void initListener() {
        super.initListener();

        binding.menuLine.setOnCheckedChangeListener(this);

        fragmentList = addPages();
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // Position 1 marks a launch tied to a user plan. The plan id is read, and type limits
            // the visible tabs: 1 leaves only the professional radio, 2 leaves only the public
            // radio, and 3 hides just the exam radio.
            int launchPosition = intent.getIntExtra("position", 0);
            if (launchPosition == 1) {
                userPlanId = intent.getIntExtra("userplanid", 0);

                int type = intent.getIntExtra("type", 0);
                if (type == 1) {
                    binding.examClassRadio.setVisibility(View.GONE);
                    binding.zyclassRadio.setVisibility(View.GONE);
                    binding.gxclassRadio.setChecked(true);
                    new Handler().postDelayed(() -> EventBus.getDefault().post(new CommentEvent(10, userPlanId)), 500);
                } else if (type == 2) {
                    binding.examClassRadio.setVisibility(View.GONE);
                    binding.gxclassRadio.setVisibility(View.GONE);
                    binding.zyclassRadio.setChecked(true);
                    // Like the type 1 post, this one goes out 500 ms later, after this method
                    // has finished setting up the tabs.
                    new Handler().postDelayed(() -> {
                        EventBus.getDefault().post(new CommentEvent(11, userPlanId));
                    }, 500);
                } else if (type == 3) {
                    binding.examClassRadio.setVisibility(View.GONE);
                }

                // Done for every type in this launch mode, not only 1 to 3, and event 15 is posted
                // at once rather than delayed.
                binding.endImage.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new CommentEvent(15));

            }

            // positionClass picks the opening tab: 0, absent or 1 opens professional, 2 opens
            // public and 3 opens exam. Any other value changes nothing, so the tab chosen by the
            // launch branch above stays.
            int position = intent.getIntExtra("positionClass", 0);
            if (position != 0) {
                switch (position) {
                    case 1:
                        //专业课
                        selectProfessionalTab();
                        break;
                    case 2:
                        //公需课
                        binding.zyclassRadio.setChecked(true);
                        binding.viewPager.setCurrentItem(1);

                        break;
                    case 3:
                        //考前辅导
                        binding.examClassRadio.setChecked(true);
                        break;
                }
            } else {
                selectProfessionalTab();
            }
        } else {
            selectProfessionalTab();
        }
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED has the value 0, the same id a plain Enter key delivers,
                // so both a keyboard search action and Enter submit. An empty box refreshes all
                // three lists. Otherwise only the checked page is refreshed, with exam as the
                // fallback when neither of the other two radios is checked.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    // 搜索
                    // 刷新所有
                    if (TextUtils.isEmpty(binding.edSearch.getText().toString()))
                        refreshAllLists();
                    else {
                        if (binding.gxclassRadio.isChecked())
                            professionalFragment.refreshCourses();
                        else if (binding.zyclassRadio.isChecked())
                            publicFragment.refreshCourses();
                        else
                            examFragment.refreshCourses();
                    }
                }
                // Returns true for every action id, so no action reaches the editor's default
                // handling.
                return true;
            }
        });

        // init pager indicator
        CommonNavigator commonNavigator = new CommonNavigator(this.activity);
        commonNavigator.setAdjustMode(true);
        // A limit of 4 exceeds the three pages, so every page stays attached while another one is
        // shown.
        binding.viewPager.setOffscreenPageLimit(4);
        commonNavigator.setAdapter(new com.alratix.home.fragment.CourseTabNavigatorAdapter(this));
        // The indicator stays hidden but is still bound to the pager below; the radio group is the
        // tab control the user sees.
        binding.magicIndicator.setVisibility(View.GONE);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setAdapter(new com.alratix.home.fragment.CourseTabPagerAdapter(this, getChildFragmentManager()));
        // Pages chosen above, before the adapter existed, are applied now.
        binding.viewPager.setCurrentItem(binding.zyclassRadio.isChecked() ? 1 : binding.examClassRadio.isChecked() ? 2 : 0);
        //为ViewPager添加切换监听
        binding.viewPager.addOnPageChangeListener(new com.alratix.home.fragment.CourseTabPageListener(this));
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_tab;

    }

    @Override
    protected void initView() {
        super.initView();
        // The binding is created here, and this fragment is passed to the layout as its tabData
        // variable.
        binding = DataBindingUtil.bind(rootView);
        binding.setTabData(this);

    }

    /**
     * Appends each page not yet added to a FragmentManager to the existing fragmentList and
     * returns that same list, so a second call appends the unattached pages again.
     */
    public List<Fragment> addPages() {

        if (!professionalFragment.isAdded())
            fragmentList.add(professionalFragment);
        if (!publicFragment.isAdded())
            fragmentList.add(publicFragment);
        if (!examFragment.isAdded())
            fragmentList.add(examFragment);

        return fragmentList;
    }

    /**
     * Returns the trimmed search text while searchMode is on; outside search mode, any text left
     * in the box is ignored.
     */
    public String getSearchKeyword() {
        return searchMode
                ? binding.edSearch.getText().toString().trim()
                : "";
    }

    /**
     * Widens the search box to the full row, 30 dp high with a 15 dp left margin, swaps
     * actionImage for actionText, then animates the change.
     */
    public void enterSearchMode() {
        binding.actionText.setVisibility(View.VISIBLE);
        binding.actionImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSearch.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = dpToPx(30);
        params.setMargins(dpToPx(15), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.llSearch.setLayoutParams(params);

        binding.llSearch.setOnTouchListener(new com.alratix.home.fragment.FocusOnTouchListener(this));

        // beginDelayedTransition runs after setLayoutParams but before the next layout pass, so
        // the box still animates over 500 ms from its old bounds to the new ones.
        animateTransition(binding.llSearch, true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.gxclass_radio:
                binding.actionIcon.setText(getString(R.string.professional_course));
                binding.viewPager.setCurrentItem(0);
                binding.viewLeft.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FF4936));
                binding.viewRight.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.clr_ec));
                break;
            case R.id.zyclass_radio:
                binding.actionIcon.setText(getString(R.string.public_need_course));
                binding.viewPager.setCurrentItem(1);
                binding.viewLeft.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FF4936));
                binding.viewRight.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FF4936));
                break;
            case R.id.exam_class_radio:
                binding.actionIcon.setText(getString(R.string.helping_course));
                binding.viewPager.setCurrentItem(2);
                binding.viewLeft.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.clr_ec));
                binding.viewRight.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FF4936));

                break;
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // searchMode is set before the box opens, so getSearchKeyword returns the typed text
            // from the first submit onward.
            case R.id.iv_search:
                com.alratix.AnalyticsHelper.logEvent(activity, "jpk_seach_click");
                binding.edSearch.setText("");
                searchMode = true;
                enterSearchMode();
                // The tab row fades to alpha 0 over 500 ms while the box widens.
                fadeGroup(binding.menuLine, false);
                // 弹出键盘
                KeyBoardUtils.showSoftInput(getActivity(), binding.edSearch);
                break;

            // The text is cleared and search mode left first, so any getSearchKeyword call made
            // during the refresh below gets no keyword.
            case R.id.tv_cancel_content:
                binding.edSearch.setText("");
                searchMode = false;
                exitSearchMode();
                fadeGroup(binding.menuLine, true);
                //关闭软键盘
                KeyBoardUtils.hideSoftInput(getActivity());
                // Only the checked page is refreshed; when no radio is checked, nothing is
                // refreshed.
                if (binding.gxclassRadio.isChecked())
                    professionalFragment.refreshCourses();
                else if (binding.zyclassRadio.isChecked())
                    publicFragment.refreshCourses();
                else if (binding.examClassRadio.isChecked())
                    examFragment.refreshCourses();
                break;

            case R.id.tv_search_type:
                // Rapid repeat taps are dropped before any popup work starts.
                if (ClickUtils.isFastDoubleClick())
                    return;

                binding.icSearchType.setImageResource(R.drawable.ic_search_black_up);

                // A new content view is inflated on each tap and swapped into the single popup, so
                // the three labels start from their layout colours and only the current tab's
                // label is highlighted below.
                View contentView = getLayoutInflater().inflate(R.layout.popwindow_search_course_type, null);
                //创建PopWindow
                if (typePopup == null) {
                    typePopup = new PopupWindow(contentView, ScreenUtils.dp2px(108.0F), ScreenUtils.dp2px(145.0F), false);
                }

                //让popWindow获得焦点
                typePopup.setFocusable(true);
                //设置PopWindow外部可点击
                typePopup.setOutsideTouchable(true);
                //设置PopWindow显示的效果View
                typePopup.setContentView(contentView);

                TextView tvZhy = contentView.findViewById(R.id.tv_zhuanye);
                TextView tvGx = contentView.findViewById(R.id.tv_gongxu);
                TextView tvKqfd = contentView.findViewById(R.id.tv_kqfd);
                // The header text is matched against the title fields, which are final and set
                // from literals, so they are compile-time constants allowed as case labels. A
                // header matching none of them highlights nothing.
                String tabName = binding.actionIcon.getText().toString();
                if (tabName == null)
                    tabName = "";
                //根据当前page设置文本颜色
                switch (tabName) {
                    case professionalTitle:
                        tvZhy.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case publicTitle:
                        tvGx.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case examTitle:
                        tvKqfd.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                }

                //显示PopWindow的位置
                if (!typePopup.isShowing()) {
                    //在父View视图下显示
                    typePopup.showAsDropDown(binding.actionIcon, -25, 0, Gravity.BOTTOM);
                } else {
                    typePopup.dismiss();
                }
                //页面消失回调，恢复图标
                typePopup.setOnDismissListener(() -> binding.icSearchType.setImageResource(R.drawable.ic_down_search_black));

                //专业课
                tvZhy.setOnClickListener(v -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.actionIcon.setText(getString(R.string.professional_course));
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.gxclassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        professionalFragment.refreshCourses();
                    }
                });

                //公需课
                tvGx.setOnClickListener(v -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.actionIcon.setText(getString(R.string.public_need_course));
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.zyclassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        publicFragment.refreshCourses();
                    }
                });

                //考前辅导
                tvKqfd.setOnClickListener(v -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.actionIcon.setText(getString(R.string.helping_course));
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.examClassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        examFragment.refreshCourses();
                    }
                });

                break;

        }
    }


    /**
     * Delivered on the main thread, and only CLASS_QUALITY events are handled. Position 0 passes
     * the event's industry to the professional page, 1 refreshes the public page, 2 only switches
     * tabs, and other positions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.CLASS_QUALITY) {
            switch (event.position) {
                case 0:
                    //选择专业课 切换到专业课
                    binding.gxclassRadio.setChecked(true);
                    professionalFragment.onIndustrySelected(event.industryID, event.industryName);

                    break;
                case 1:
                    //公需课
                    binding.zyclassRadio.setChecked(true);
                    publicFragment.refreshCourses();
                    break;
                case 2:
                    //考前辅导
                    binding.examClassRadio.setChecked(true);
                    break;
                default:

                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent event) {
    }


    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes all three pages whatever tab is showing, exam first; this runs when a search is
     * submitted with an empty box.
     */
    public void refreshAllLists() {
        examFragment.refreshCourses();
        professionalFragment.refreshCourses();
        publicFragment.refreshCourses();
    }


    /**
     * Starts a fresh 500 ms AutoTransition on parent that animates the next layout change.
     */
    private void animateTransition(ViewGroup parent, boolean update) {
        sceneTransition = new AutoTransition();
        sceneTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(parent, sceneTransition);
    }

    /**
     * Reverses enterSearchMode: the box collapses to zero width with no margins and the keyboard
     * is hidden. A click listener is set on the box that makes it focusable from touch again and
     * requests focus.
     */
    private void exitSearchMode() {
        binding.actionText.setVisibility(View.GONE);
        binding.actionImage.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSearch.getLayoutParams();
        params.width = dpToPx(0f);
        params.height = dpToPx(30f);
        params.setMargins(dpToPx(0f), dpToPx(0), dpToPx(0), dpToPx(0));

        binding.llSearch.setLayoutParams(params);

        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        binding.edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setFocusableInTouchMode(true);
                view.setFocusable(true);
                view.requestFocusFromTouch();
            }
        });

        animateTransition(binding.llSearch, false);
    }

    private void selectProfessionalTab() {
        binding.gxclassRadio.setChecked(true);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Showing makes the group visible before fading to alpha 1, so the fade can be seen. Passing
     * null clears the listener a previous hide left on the view's animator, which would otherwise
     * also run when this fade-in ends. Hiding fades to alpha 0 over 500 ms and leaves the end step
     * to HideOnAnimationEndListener.
     */
    private void fadeGroup(ViewGroup parent, boolean show) {
        if (show) {
            parent.setVisibility(View.VISIBLE);
            parent.animate().alpha(1f).setDuration(500).setListener(null);
        } else {
            parent.animate().alpha(0f).setDuration(500).setListener(new HideOnAnimationEndListener(this, parent));
        }
    }

    /**
     * Rounds to the nearest pixel: 15 dp at density 2.0 gives 30.5, cast to 30; at density 2.75 it
     * gives 41.75, cast to 41.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private final String professionalTitle = "专业课";
    private final String publicTitle = "公需课";
    private final String examTitle = "考前辅导课";


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint that finds a non-null professional page sets the flag, so a
        // hint arriving while the page is null is handled by a later one.
        if (isVisibleToUser && !hintHandled) {
            //只调用一次
            if (professionalFragment != null) {
                hintHandled = true;
                professionalFragment.showZhuanyeDialogIfNeeded();
            }
        }

    }
}
