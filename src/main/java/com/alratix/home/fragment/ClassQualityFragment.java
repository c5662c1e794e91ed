/*
 * Hosts three course-list child fragments behind a radio group and a collapsible search bar.
 * Checking a radio button, whether by the user, by the launching Intent in initData, by a
 * CommentEvent or by the type popup, runs onCheckedChanged, which hides the current child, shows
 * or adds the chosen one in my_framelayout and sets the search-type label. The search bar expands
 * over the radio group, and a keyboard search, or a popup choice made with text entered, sends the
 * query to the child that matches the label. The fragments list must be filled before any button
 * is checked, because createFragment indexes into it.
 */
package com.alratix.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import cn.jzvd.FastClickUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.FragmentClass1Binding;
import com.alratix.event.CommentEvent;
import com.alratix.event.IntEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class-level KITKAT requirement covers showAsDropDown with a gravity argument, which onClick
 * uses and which exists only from API 19.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class ClassQualityFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Bound to mRootView in initView; every later method reads views through it, so it must not be
     * used before initView runs.
     */
    private FragmentClass1Binding binding;
    /**
     * Read from the Intent only when "position" is 1, and sent in the delayed CommentEvent;
     * otherwise it stays 0.
     */
    private int userplanid;
    private int mCheckId;
    /**
     * The child fragment currently shown; addFragment hides it before showing the new one, and
     * null means nothing has been added yet.
     */
    private Fragment fragment;
    private PopupWindow popupWindow;

    @Override
    protected boolean useEventBus() {
        return true;
    }


    /**
     * These three instances are the only children ever shown; getFragments puts them into the list
     * in the order specialized, public demand, other.
     */
    PublicDemandFragment publicDemandFragment = new PublicDemandFragment();
    SpecializedFragment specializedFragment = new SpecializedFragment();
    OtherFragment otherFragment = new OtherFragment();
    /**
     * Holds the last result of createFragment; a radio id matching no case leaves the previous
     * value (null at first) in place.
     */
    Fragment fragment2 = null;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * True only while the search bar is expanded, between an iv_search click and a
     * tv_cancel_content click.
     */
    private boolean isSearch=false;

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(mRootView);
        binding.setClick(this);

    }

    @Override
    protected void initData() {
        super.initData();

        binding.menuLine.setOnCheckedChangeListener(this);
        //listener监听检查变化
        fragments = getFragments();
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // A "position" of 1 means the screen was opened for a user plan; "type" then decides
            // which tabs stay visible and which one is checked.
            if (intent.getIntExtra("position", 0) == 1) {
                userplanid = intent.getIntExtra("userplanid", 0);
                if (intent.getIntExtra("type", 0) == 1) {
                    binding.examClassRadio.setVisibility(View.GONE);
                    binding.zyclassRadio.setVisibility(View.GONE);
                    binding.gxclassRadio.setChecked(true);
                    // The event is posted 500 ms later instead of at once; a plain EventBus post
                    // reaches only subscribers registered at that moment.
                    new Handler().postDelayed(() -> EventBus.getDefault().post(new CommentEvent(10, userplanid)), 500);
                } else if (intent.getIntExtra("type", 0) == 2) {
                    binding.examClassRadio.setVisibility(View.GONE);
                    binding.gxclassRadio.setVisibility(View.GONE);
                    binding.zyclassRadio.setChecked(true);
                    new Handler().postDelayed(() -> EventBus.getDefault().post(new CommentEvent(11, userplanid)), 500);
                    Log.e("默认fragment", "2222");// 上面是公共课，给公共课传值
                } else if (intent.getIntExtra("type", 0) == 3) {
                    // Type 3 only hides the exam tab and checks nothing here, so the tab comes
                    // from the positionClass handling below.
                    binding.examClassRadio.setVisibility(View.GONE);
                }
                binding.back.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new CommentEvent(15));

            }
            if (intent.getIntExtra("positionClass", 0) != 0) {
                // 1 and 0 both fall back to the default tab; 2 and 3 pick the other tabs, and any
                // other nonzero value checks nothing.
                switch (intent.getIntExtra("positionClass", 0)) {
                    case 1:
                        normalFragment();
                        break;
                    case 2:
                        binding.zyclassRadio.setChecked(true);
                        break;
                    case 3:
                        binding.examClassRadio.setChecked(true);
                        break;
                }
            } else {
                normalFragment();
            }
        } else {
            normalFragment();
        }
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true); other actions
                // return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = binding.tvSearchType.getText().toString().trim();
                    // The label text, set by createFragment or the popup, decides the target
                    // child, so it must match one of these three strings or the query is dropped.
                    switch (trim) {
                        case "专业课":
                            specializedFragment.reloadData(binding.edSearch.getText().toString().trim());
                            break;
                        case "公需课":
                            publicDemandFragment.reloadData(binding.edSearch.getText().toString().trim());
                            break;
                        case "考前辅导课":
                            otherFragment.reloadData(binding.edSearch.getText().toString().trim());
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns the trimmed query only while search mode is open; once cancel is pressed it returns
     * "" even if text is still in the box.
     */
    public String getSearchData(){
        if (isSearch) {
            return binding.edSearch.getText().toString().trim();
        }
        return "";
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    /**
     * 获取要切换的fragment集合
     */
    public List<Fragment> getFragments() {
        // A fragment already attached is not appended again, so calling this more than once can
        // change the list's size and the indexes createFragment relies on.
        if (!specializedFragment.isAdded()) {
            fragments.add(specializedFragment);
        }
        if (!publicDemandFragment.isAdded()) {
            fragments.add(publicDemandFragment);
        }
        if (!otherFragment.isAdded()) {
            fragments.add(otherFragment);
        }
        return fragments;
    }

    /**
     * Checking gxclassRadio fires onCheckedChanged, which adds and shows the first child; fragment
     * is then set to that same first child.
     */
    private void normalFragment() {
        binding.gxclassRadio.setChecked(true);
        fragment = fragments.get(0);
        Log.e("默认fragment", "111111");
    }


    /**
     * Reloads all three children with no query, whatever tab is showing.
     */
    public void refershData(){
        otherFragment.reloadData();
        specializedFragment.reloadData();
        publicDemandFragment.reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent event) {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_class1;
    }

    @Override
    protected boolean needLazyLoad() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // addFragment runs before fragment is reassigned because it needs the old value to hide;
        // swapping these two lines would hide and show the same child.
        mCheckId = checkedId;
        addFragment(mCheckId);
        fragment = createFragment(mCheckId);
    }

    /**
     * The parameter shadows the field of the same name; the value passed in is the same.
     */
    private void addFragment(int mCheckId) {
        //1.得到FragmentManager
        FragmentManager fm = getChildFragmentManager();
        //2.开启事务
        FragmentTransaction ft = fm.beginTransaction();
        //3.添加或者切换frgment
        if (fragment != null) {
            // A target that is already attached is only shown, and a new one is added to
            // my_framelayout; on the very first switch nothing is hidden.
            if (createFragment(mCheckId).isAdded()) {
                // 不同fragment进行切换，且目标fragment已经被添加过
                ft.hide(fragment).show(createFragment(mCheckId)).commit();
            } else {
                // 不同fragment进行切换，且目标fragment尚未被添加过
                ft.hide(fragment).add(R.id.my_framelayout, createFragment(mCheckId)).commit();
            }
        } else {
            // 首次添加fragment
            ft.add(R.id.my_framelayout, createFragment(mCheckId)).commit();
        }
    }

    /**
     * Maps a radio id to its list index and sets the search-type label as a side effect: gxclass
     * to index 0 with "专业课", zyclass to 1 with "公需课", exam_class to 2 with "考前辅导课".
     */
    private Fragment createFragment(int result) {
        switch (result) {
            case R.id.gxclass_radio:
                binding.tvSearchType.setText("专业课");
                fragment2 = fragments.get(0);
                break;
            case R.id.zyclass_radio:
                binding.tvSearchType.setText("公需课");
                fragment2 = fragments.get(1);
                break;
            case R.id.exam_class_radio:
                binding.tvSearchType.setText("考前辅导课");
                fragment2 = fragments.get(2);
                break;
        }
        return fragment2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        // Only CLASS_QUALITY events act; position 0, 1 or 2 picks the tab, and any other position
        // is ignored.
        if (event.getType() == CommentEvent.CLASS_QUALITY) {
            if (event.position == 0) {
                binding.gxclassRadio.setChecked(true);
                // Runs after the tab switch, so specializedFragment is already being shown when it
                // receives the industry id and name.
                specializedFragment.setIndustryId(event.industryID, event.industryName);
            } else if (event.position == 1) {
                binding.zyclassRadio.setChecked(true);
            } else if (event.position == 2) {
                binding.examClassRadio.setChecked(true);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_type:
                // A rapid repeat tap is ignored before any view work is done.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                binding.icSearchType.setImageResource(R.drawable.ic_search_black_up);
                // A fresh content view is inflated on every tap and set into the window, so the
                // highlight colour and the three click listeners below always belong to the views
                // being shown.
                View contentView = getLayoutInflater().inflate(R.layout.popwindow_search_course_type, null);

                if (popupWindow == null) {
                    // Created once at 108 by 145 dp; later taps reuse this window and only swap
                    // its content.
                    popupWindow = new PopupWindow(contentView, ScreenUtils.dp2px(108), ScreenUtils.dp2px(145), false);
                }
                popupWindow.setFocusable(true);// 允许获取焦点，事件能传递到popupwindow
                popupWindow.setOutsideTouchable(true); // 外部可被触摸
                popupWindow.setContentView(contentView);
                TextView tv_zhuanye = contentView.findViewById(R.id.tv_zhuanye);
                TextView tv_gongxu = contentView.findViewById(R.id.tv_gongxu);
                TextView tv_kqfd = contentView.findViewById(R.id.tv_kqfd);


                String trim1 = binding.tvSearchType.getText().toString();
                if (trim1 == null) {
                    trim1 = "";
                }
                // Only the option matching the current label is turned red; the others keep the
                // layout's colour because their views are new.
                switch (trim1) {
                    case "专业课":
                        tv_zhuanye.setTextColor(ContextCompat.getColor(mActivity, R.color.clr_FF4936));
                        break;
                    case "公需课":
                        tv_gongxu.setTextColor(ContextCompat.getColor(mActivity, R.color.clr_FF4936));
                        break;
                    case "考前辅导课":
                        tv_kqfd.setTextColor(ContextCompat.getColor(mActivity, R.color.clr_FF4936));
                        break;
                }

                // The same tap toggles the popup: it opens below the label shifted 25 px left, or
                // closes it if it is already open.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(binding.tvSearchType, -25, 0, Gravity.BOTTOM);
                } else {
                    popupWindow.dismiss();
                }

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onDismiss() {
                        // Restores the down arrow however the popup closes, whether from an option
                        // tap, an outside touch or the toggle.
                        binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    }
                });
                tv_zhuanye.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("专业课");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    // Checking the radio swaps the visible child through onCheckedChanged; the
                    // reload below then runs only when the trimmed box is non-empty, but passes
                    // the untrimmed text.
                    binding.gxclassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        specializedFragment.reloadData(binding.edSearch.getText().toString());
                    }
                });
                tv_gongxu.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("公需课");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);

                    binding.zyclassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        publicDemandFragment.reloadData(binding.edSearch.getText().toString());
                    }
                });
                tv_kqfd.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    binding.tvSearchType.setText("考前辅导课");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.examClassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {

                        otherFragment.reloadData(binding.edSearch.getText().toString());
                    }
                });


                break;
            case R.id.tv_cancel_content:
                // Clearing the flag first makes getSearchData return "" from now on; the bar then
                // collapses and the radio group fades back in.
                isSearch = false;
                initReduce();
                fadeRadioGroup(binding.menuLine, true);
                KeyBoardUtils.hideSoftInput(getActivity());

                break;
            case R.id.iv_search:
                // Search mode opens by expanding the bar, fading out the radio group so the bar
                // can take its place, and raising the keyboard on edSearch.
                isSearch = true;
                initExpand();
                fadeRadioGroup(binding.menuLine, false);
                KeyBoardUtils.showSoftInput(getActivity(), binding.edSearch);

                break;
        }
    }

    /**
     * 扩展
     */
    public void initExpand() {
        // Swaps the search icon for the cancel text, then widens the search layout to full width
        // with a 15 dp left margin at 30 dp tall.
        binding.tvCancelContent.setVisibility(View.VISIBLE);
        binding.ivSearch.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llSearchLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = dip2px(30);
        lp.setMargins(dip2px(15), dip2px(0), dip2px(0), dip2px(0));
        binding.llSearchLayout.setLayoutParams(lp);
        binding.llSearchLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.edSearch.setFocusable(true);
                binding.edSearch.setFocusableInTouchMode(true);
                // Returning false leaves the touch unconsumed, so the layout's normal touch
                // handling still runs after edSearch is made focusable.
                return false;
            }
        });
        // Called after the new params are set but before the next layout pass, so the transition
        // records the old bounds and animates to the new ones.
        beginDelayedTransition(binding.llSearchLayout, true);
    }

    private AutoTransition transition;

    /**
     * 还原
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initReduce() {
        binding.tvCancelContent.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llSearchLayout.getLayoutParams();
        // A width of dip2px(0), which is 0 px, collapses the search layout; the height stays at 30
        // dp.
        lp.width = dip2px(0);
        lp.height = dip2px(30);
        lp.setMargins(dip2px(0), dip2px(0), dip2px(0), dip2px(0));
        binding.llSearchLayout.setLayoutParams(lp);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the decor view's window token, so it works whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        binding.edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edSearch.setCursorVisible(true);
            }
        });
        beginDelayedTransition(binding.llSearchLayout, false);
    }

    private void beginDelayedTransition(ViewGroup viewGroup, boolean isExpand) {
        // A new AutoTransition is made for each call and set to 500 ms, matching the radio group's
        // fade length.
        transition = new AutoTransition();
        transition.setDuration(500);

        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }

    private void fadeRadioGroup(final ViewGroup view, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
            // Setting the listener to null stops an earlier fade-out listener from firing at the
            // end of this fade-in and making the view GONE again.
            view.animate().alpha(1f).setDuration(500).setListener(null);
        } else {
            // Fades to transparent first and sets GONE only when the animation ends, so the group
            // stops taking space only after it has vanished.
            view.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Converts dp to px at the screen density, rounding to the nearest pixel for positive values;
     * for example, 30 dp at density 3.0 gives 90 + 0.5 = 90.5, which truncates to 90.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
