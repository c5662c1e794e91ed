package com.alratix.studyplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.ActivityTrainAddcourseBinding;
import com.alratix.studyplan.fragment.GxFragment;
import com.alratix.studyplan.fragment.ZGKFragment;
import com.alratix.studyplan.fragment.ZyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Course picker with three course-type fragments, switched by the radio group and by the
 * search-type popup.
 */
public class TrainAddCourseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Points at the most recently created instance; set in initView.
     */
    public static TrainAddCourseActivity instance;
    ActivityTrainAddcourseBinding binding;
    ZyFragment zyFragment;
    GxFragment gxFragment;
    ZGKFragment zgkFragment;

    private int checkedRadioId;
    private int planId;
    private int userPlanId;
    private int priceType;
    private int type;
    private int studyScore;
    private int lzIndustryId;
    private ArrayList<Integer> industryOtherIds;
    private int canAddCount;
    private double maxClassHour;

    private AutoTransition transition;
    private PopupWindow typePopup;
    private Fragment currentFragment;
    /**
     * createFragments fills this list in a fixed order: 0 ZyFragment, 1 GxFragment, 2 ZGKFragment.
     * selectFragment and initData index into it by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private boolean isSearching = false; // whether the search bar is open
    private boolean fromStudyPlan = false; // opened from a study plan
    Fragment selectedFragment = null;

    /**
     * selectFragment has side effects: it sets the label and clears that fragment's selection. It
     * runs up to twice here, and onCheckedChanged calls it once more.
     */
    private void showFragment(int checkedId) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // With no current fragment (first selection), the chosen one is only added and nothing is
        // hidden.
        if (currentFragment != null) {
            if (selectFragment(checkedId).isAdded()) {
                transaction.hide(currentFragment).show(selectFragment(checkedId)).commit();
            } else {
                transaction.hide(currentFragment).add(R.id.course_framlayout, selectFragment(checkedId)).commit();
            }
        }else {
            transaction.add(R.id.course_framlayout, selectFragment(checkedId)).commit();
        }
    }

    private Fragment selectFragment(int checkedId){

        // The radio ids map across: zyclass_radio shows index 1, gxclass_radio shows index 0. An
        // id outside these cases leaves selectedFragment unchanged, so the previous choice is
        // returned, or null before the first.
        switch (checkedId){

            case R.id.zyclass_radio:
                binding.cancelText.setText(getString(R.string.public_need_course));
                selectedFragment = fragments.get(1);
                ((GxFragment) fragments.get(1)).clearSelectedCourses();
                break;

            case R.id.exam_class_radio:
                binding.cancelText.setText(getString(R.string.already_buy_course));
                selectedFragment = fragments.get(2);
                ((ZGKFragment) fragments.get(2)).clearSelection();
                break;

            case R.id.gxclass_radio:
                binding.cancelText.setText(getString(R.string.professional_course));
                selectedFragment = fragments.get(0);
                ((ZyFragment) fragments.get(0)).clearChosenCourses();
                break;
        }
        return selectedFragment;
    }

    private boolean simplifiedLayout = false; // only the title is shown instead of the course type tabs

    /**
     * Tapping tv_cancel_content calls this. It shrinks the search bar to zero width with no
     * margin, brings back the confirm text, and hides the keyboard.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void enterSearchMode() {
        binding.confirmText.setVisibility(View.GONE);
        binding.moreImage.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchBar.getLayoutParams();
        layoutParams.width = dpToPx(0);
        layoutParams.height = dpToPx(30);
        layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.searchBar.setLayoutParams(layoutParams);

        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

        binding.searchInput.setOnClickListener(new CourseCursorClickListener(this));

        // This is called after setLayoutParams but before the next layout pass, so the transition
        // still animates from the old bounds.
        animateLayout(binding.searchBar, false); // collapse the search bar
    }

    @Override
    protected void initData() {

        super.initData();
        // The listener is registered before the setChecked calls below, so those calls go through
        // onCheckedChanged and show a fragment.
        binding.menuGroup.setOnCheckedChangeListener(this);
        Bundle extra = getIntent().getExtras();
        studyScore = extra.getInt("studyScore");
        planId = extra.getInt("planId");
        userPlanId = extra.getInt("userPlanId");
        type = extra.getInt("type");
        priceType = extra.getInt("priceType");
        fromStudyPlan = extra.getBoolean("fromStudyPlan");
        canAddCount = extra.getInt("canAddCount");
        lzIndustryId = extra.getInt("lzIndustryId");
        maxClassHour = extra.getDouble("maxClassHour");
        industryOtherIds = extra.getIntegerArrayList("industryOtherIds");
        // This must follow the extras, because the fragments are created from them. It must also
        // precede setChecked, because selectFragment indexes this list.
        fragments = createFragments();

        // With priceType 0, types 0 and 1 leave a single visible tab, and type 2 shows two. Any
        // other type keeps the layout defaults.
        if (priceType == 0) {
            switch (type) {

                case 0:
                    binding.cancelText.setText(getString(R.string.professional_course));

                    binding.gxClassRadio.setChecked(true);
                    binding.zyClassRadio.setVisibility(View.GONE);
                    binding.examClassRadio.setVisibility(View.GONE);
                    binding.rightView.setVisibility(View.GONE);
                    binding.leftView.setVisibility(View.GONE);

                    binding.gxClassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_conner1));

                    break;

                case 1:
                    binding.cancelText.setText(getString(R.string.public_need_course));

                    binding.leftView.setVisibility(View.GONE);
                    binding.rightView.setVisibility(View.GONE);
                    binding.examClassRadio.setVisibility(View.GONE);

                    binding.zyClassRadio.setChecked(true);
                    binding.zyClassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_conner1));
                    binding.gxClassRadio.setVisibility(View.GONE);

                    break;

                case 2:
                    binding.gxClassRadio.setChecked(true);
                    currentFragment = fragments.get(0);
                    binding.rightView.setVisibility(View.GONE);
                    binding.examClassRadio.setVisibility(View.GONE);

                    binding.zyClassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_right1));

                    break;
            }
        } else {

            // Coming from a study plan always hides the exam tab and its divider, whatever the
            // type.
            if(fromStudyPlan) {
                binding.rightView.setVisibility(View.GONE);
                binding.examClassRadio.setVisibility(View.GONE);
            }
            switch (type) {
                case 0:
                    // Only types 0 and 1 from a study plan switch to the title-only layout.
                    if(fromStudyPlan) simplifiedLayout = true;
                    binding.cancelText.setText(getString(R.string.professional_course));
                    binding.titleText.setText(getString(R.string.professional_course));

                    binding.gxClassRadio.setChecked(true);
                    binding.zyClassRadio.setVisibility(View.GONE);
                    binding.leftView.setVisibility(View.GONE);
                    // The fully rounded background is used when this tab is the only one visible.
                    binding.gxClassRadio.setBackground(activity.getResources().getDrawable(
                            fromStudyPlan ? R.drawable.all_stroke_conner_5dp :
                            R.drawable.bg_class_radiobutton_left1));

                    break;
                case 1:
                    if(fromStudyPlan) simplifiedLayout = true;
                    binding.cancelText.setText(getString(R.string.public_need_course));
                    binding.titleText.setText(getString(R.string.public_need_course));

                    binding.leftView.setVisibility(View.GONE);
                    binding.zyClassRadio.setChecked(true);
                    binding.zyClassRadio.setBackground(activity.getResources().getDrawable(
                            fromStudyPlan ? R.drawable.all_stroke_conner_5dp :
                            R.drawable.bg_class_radiobutton_left1));
                    binding.gxClassRadio.setVisibility(View.GONE);

                    break;
                case 2:
                    binding.gxClassRadio.setChecked(true);
                    currentFragment = fragments.get(0);

                    if(fromStudyPlan)
                    binding.zyClassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_right1));

                    break;
            }
        }
        // The title-only layout removes the tabs and the search-type icon. The tv_search_type
        // handler also returns early in this mode.
        if (simplifiedLayout) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.menuGroup.setVisibility(View.GONE);
            binding.searchTypeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        binding = (ActivityTrainAddcourseBinding) DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        binding.searchInput.setOnEditorActionListener(new CourseSearchEditorListener(this));
    }

    protected int getLayoutId() {
        return R.layout.activity_train_addcourse;
    }

    /**
     * Creates the course fragments and adds them to the fragment list.
     * @return the fragment list
     */
    public List<Fragment> createFragments() {

        // Appends to the existing list. It is called once from initData, after the extras are
        // read, because the new fragments take those values.
        zyFragment = ZyFragment.newInstance(planId, userPlanId, priceType, studyScore, type, canAddCount, maxClassHour, fromStudyPlan, lzIndustryId, industryOtherIds);
        gxFragment = GxFragment.newInstance(planId, userPlanId, priceType, studyScore, type, canAddCount, maxClassHour, fromStudyPlan);
        zgkFragment = ZGKFragment.newInstance(planId, userPlanId, studyScore, type, canAddCount, maxClassHour, fromStudyPlan);

        fragments.add(zyFragment);
        fragments.add(gxFragment);
        fragments.add(zgkFragment);
        return fragments;
    }

    public String getSearchText() {
        return binding.searchInput.getText().toString();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void exitSearchMode() {
        binding.confirmText.setVisibility(View.VISIBLE);
        binding.moreImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchBar.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = dpToPx(30);
        layoutParams.setMargins(dpToPx(45), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.searchBar.setLayoutParams(layoutParams);

        binding.searchBar.setOnTouchListener(new CourseSearchTouchListener(this));

        animateLayout(binding.searchBar, true); // expand the search bar
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // showFragment must run before currentFragment is updated, because it hides the old
        // currentFragment.
        checkedRadioId = i;
        showFragment(checkedRadioId);
        currentFragment = selectFragment(checkedRadioId);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.iv_search:

                isSearching = true;
                exitSearchMode();
                if (simplifiedLayout) {
                    fadeView(binding.titleText, false);
                } else {
                    fadeView(binding.menuGroup, false);
                }
                KeyBoardUtils.showSoftInput(this, binding.searchInput);

                break;

            case R.id.tv_cancel_content:

                isSearching = false;
                enterSearchMode();
                if (simplifiedLayout) {
                    fadeView(binding.titleText, true);
                } else {
                    fadeView(binding.menuGroup, true);
                }
                KeyBoardUtils.hideSoftInput(this);

                break;

            case R.id.tv_search_type:

                // In title-only mode no type popup is offered.
                if (simplifiedLayout) return;
                // With priceType 0 and type 0 or 1, a single type exists, so the tap does nothing.
                if(priceType == 0 && type != 2) {

                } else {

                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_search_black_up);
                    View popView = getLayoutInflater().inflate(R.layout.popwindow_search_course_type, null);

                    int height = 0;

                    // The height tracks the visible entries set below, 40dp per entry plus 25dp:
                    // one entry gives 65dp, two give 105dp, three give 145dp. Three entries appear
                    // only for type 2 with a nonzero priceType outside a study plan.
                    if(type == 2) {
                        height = priceType != 0 && !fromStudyPlan ? ScreenUtils.dp2px(145) : ScreenUtils.dp2px(105);
                    } else height = fromStudyPlan ? ScreenUtils.dp2px(65) : ScreenUtils.dp2px(105);
                    // The popup is created once with the first height, and later taps only replace
                    // its content. type, priceType and fromStudyPlan do not change after initData,
                    // so that height stays valid.
                    if(typePopup == null) {
                        typePopup = new PopupWindow(popView, ScreenUtils.dp2px(108), height, false);
                    }
                    typePopup.setFocusable(true);
                    typePopup.setOutsideTouchable(true);
                    typePopup.setContentView(popView);

                    TextView tvZhuanYe = popView.findViewById(R.id.tv_zhuanye);
                    TextView tvGongXu = popView.findViewById(R.id.tv_gongxu);
                    TextView tvKqfd = popView.findViewById(R.id.tv_kqfd);

                    if(type == 0) {
                        tvGongXu.setVisibility(View.GONE);
                    } else if(type == 1) {
                        tvZhuanYe.setVisibility(View.GONE);
                    }

                    if(priceType == 0 || fromStudyPlan) {
                        tvKqfd.setVisibility(View.GONE);
                    }

                    // Highlighting works only when cancelText holds exactly one of these literals.
                    // cancelText is filled from string resources, so the two must stay equal.
                    String selectedText = binding.cancelText.getText().toString();
                    if (selectedText == null) {
                        selectedText = "";
                    }

                    // highlight the currently selected course type
                    switch(selectedText) {
                        case "\u4e13\u4e1a\u8bfe":
                            tvZhuanYe.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                            break;
                        case "\u516c\u9700\u8bfe":
                            tvGongXu.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                            break;
                        case "\u5df2\u8d2d\u8bfe":
                            tvKqfd.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                            break;
                    }

                    tvKqfd.setText(getString(R.string.already_buy_course));
                    typePopup.setOnDismissListener(() -> binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black));

                    // Checking a radio swaps the fragment through onCheckedChanged. A non-blank
                    // query is then rerun in the fragment shown for that type.
                    tvZhuanYe.setOnClickListener(v1 -> {

                        if (typePopup.isShowing()) {
                            typePopup.dismiss();
                        }
                        binding.cancelText.setText(getString(R.string.professional_course));
                        binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                        binding.gxClassRadio.setChecked(true);

                        if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                            zyFragment.searchCourses(binding.searchInput.getText().toString().trim());
                        }

                    });

                    tvGongXu.setOnClickListener(v1 -> {

                        if (typePopup.isShowing()) {
                            typePopup.dismiss();
                        }
                        binding.cancelText.setText(getString(R.string.public_need_course));
                        binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                        binding.zyClassRadio.setChecked(true);

                        if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                            gxFragment.searchCourse(binding.searchInput.getText().toString().trim());
                        }

                    });

                    tvKqfd.setOnClickListener(v1 -> {

                        if (typePopup.isShowing()) {
                            typePopup.dismiss();
                        }
                        binding.cancelText.setText(getString(R.string.already_buy_course));
                        binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                        binding.examClassRadio.setChecked(true);

                        if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                            zgkFragment.search(binding.searchInput.getText().toString().trim());
                        }

                    });
                    // A second tap on the icon closes the open popup.
                    if (!typePopup.isShowing()) {
                        typePopup.showAsDropDown(binding.cancelText, -25, 0, Gravity.BOTTOM);
                    } else typePopup.dismiss();
                }
                break;
        }
    }

    /**
     * Returns RESULT_OK with an empty intent.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void animateLayout(ViewGroup viewGroup, boolean fadeIn) {
        transition = new AutoTransition();
        transition.setDuration(500); // animates the search bar layout change
        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }

    private void fadeView(View view, boolean fadeIn) {
        // view.animate() reuses one animator per view. Fading in sets the listener to null, so the
        // fade-out listener does not fire at the end of a later fade-in.
        if (fadeIn) {
            view.setVisibility(View.VISIBLE); // make sure the view is visible before fading in
            view.animate().alpha(1).setDuration(500).setListener(null); // fade in
        } else {
            view.animate().alpha(0).setDuration(500).setListener(new HideViewOnAnimationEnd(this, view)); // fade out
        }
    }

    // converts dp to px
    private int dpToPx(float dp) {
        // Adding 0.5 rounds to the nearest pixel. For example, 30dp at density 2.75 gives 82.5 +
        // 0.5, which truncates to 83.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
