/*
 * Feedback screen with five feedback types shown in a 3-column grid, each backed by its own
 * fragment in one container. initView builds the type list and fragments from the intent extras,
 * and a grid tap switches the checked type and the visible fragment. On submit, the current type's
 * fragment supplies a request bean before the shared contact fields are validated and the bean is
 * sent. Grid positions and fragment indexes line up, while feedBackType keeps the server code,
 * which differs from the position at positions 3 and 4.
 */
package com.alratix.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alratix.R;
import com.alratix.bean.FeedBackType;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityMyFeedBackBinding;
import com.alratix.feedback.fragment.FeedBackFragment;
import com.alratix.feedback.fragment.TeacherFeedBackFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFeedBackActivity extends BaseActivity {
    ActivityMyFeedBackBinding binding;
    /**
     * Each fragment is kept in a field so submitFeedback can call it by type code, and also in
     * fragments for access by index.
     */
    TeacherFeedBackFragment courseFragment;
    TeacherFeedBackFragment lecturerFragment;
    FeedBackFragment platformFragment;
    TeacherFeedBackFragment lecturerApplyFragment;
    FeedBackFragment otherFragment;
    private ApiManager dataManager;
    String phone = "", name = "", email = "";
    List<Fragment> fragments = new ArrayList<>();
    InputFilter specialCharFilter = new SpecialCharFilter2(this);
    private FeedTypeAdapter typeAdapter;
    private List<FeedBackType> feedBackTypes = new ArrayList<>();
    /**
     * Origin code from the feedBackModel extra; submitFeedback calls getFeedType on it.
     */
    private FeedType feedType;
    /**
     * Grid position of the shown type, which is also its index in fragments.
     */
    private int selectedIndex;
    /**
     * Server code of the selected type: 0 course, 1 lecturer, 2 platform, 3 other, 4 lecturer
     * application; defaults to 3.
     */
    int feedBackType;
    int returnNum;
    /**
     * Fragment currently shown. showFragment hides it before showing another, so it must be
     * updated after each switch.
     */
    private Fragment currentFragment;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        binding.mainTitle.setTitleData(this);
        dataManager = ApiManager.getInstance();
        feedBackType = getIntent().getIntExtra("feedBackType", 3);
        feedType = (FeedType) getIntent().getSerializableExtra("feedBackModel");
        returnNum = getIntent().getIntExtra("returnNum", -1);
        binding.mainTitle.tvTitle.setText("意见反馈");
        // List order fixes grid positions 0 to 4 with codes 0, 1, 2, 4, 3; the checked flag marks
        // the cell whose code matches feedBackType.
        feedBackTypes.add(new FeedBackType("建议增加课程", 0, feedBackType == 0));
        feedBackTypes.add(new FeedBackType("建议增加讲师", 1, 1 == feedBackType));
        feedBackTypes.add(new FeedBackType("平台优化建议", 2, 2 == feedBackType));
        feedBackTypes.add(new FeedBackType("申请入驻讲师", 4, 4 == feedBackType));
        feedBackTypes.add(new FeedBackType("其他", 3, 3 == feedBackType));
        typeAdapter = new FeedTypeAdapter(feedBackTypes);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedBackType type = (FeedBackType) adapter.getData().get(position);
            // Tapping the current type changes nothing.
            if (feedBackType == type.getFeedBackType())
                return;
            if (!type.isChecked()) {
                // Keeps exactly one cell checked: clear all, then check the tapped one.
                for (FeedBackType item : feedBackTypes) {
                    item.setChecked(false);
                }
                type.setChecked(true);
                adapter.notifyDataSetChanged();
            }
            feedBackType = type.getFeedBackType();
            // titleText is visible only for code 4.
            if (feedBackType == 4)
                binding.titleText.setVisibility(View.VISIBLE);
            else
                binding.titleText.setVisibility(View.INVISIBLE);
            selectedIndex = position;
            // showFragment must run while currentFragment still points at the old fragment, so
            // that the old one gets hidden.
            showFragment(selectedIndex);
            currentFragment = getFragment(selectedIndex);

        });
        // Hidden by default; the initial-selection block below shows it again for code 4.
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageRecycler.setAdapter(typeAdapter);
        // Signed-in users get the account user name prefilled in phoneInput, which submitFeedback
        // reads as the name.
        if (AccountPrefs.isAccountSigned())
            binding.phoneInput.setText(AccountPrefs.getAccountUserName());


        // createFragments appends to fragments on every call, so it must run once or indexes
        // shift.
        fragments = createFragments();
        // Maps the code to a grid position: 4 gives 3, 3 gives 4, and 0 to 2 map to themselves.
        if (feedBackType == 4) {
            selectedIndex = 3;
            binding.titleText.setVisibility(View.VISIBLE);
        } else if (feedBackType == 3)
            selectedIndex = 4;
        else
            selectedIndex = feedBackType;
        // Out-of-range codes fall back to position 0; for example, code 7 gives 7, which is
        // outside 0 to 4, so 0.
        if (selectedIndex > fragments.size() - 1 || selectedIndex < 0)
            selectedIndex = 0;
        // currentFragment is still null here, so showFragment adds the fragment without hiding
        // anything.
        showFragment(selectedIndex);

        currentFragment = getFragment(selectedIndex);

    }

    /**
     * Creates the five fragments in grid order; the three TeacherFeedBackFragment instances
     * receive their type code as the argument.
     */
    public List<Fragment> createFragments() {
        courseFragment = TeacherFeedBackFragment.newInstance(0);
        lecturerFragment = TeacherFeedBackFragment.newInstance(1);
        platformFragment = new FeedBackFragment();
        lecturerApplyFragment = TeacherFeedBackFragment.newInstance(4);
        otherFragment = new FeedBackFragment();
        fragments.add(courseFragment);
        fragments.add(lecturerFragment);
        fragments.add(platformFragment);
        fragments.add(lecturerApplyFragment);
        fragments.add(otherFragment);
        return fragments;
    }


    /**
     * Builds the request from the current type's fragment, then checks the shared contact inputs;
     * each failed check returns without sending.
     */
    private void submitFeedback() {
        FeedBackReqBean bean = new FeedBackReqBean();
        // Switches on the type code, not the grid position, because each fragment is held in its
        // own field.
        switch (feedBackType) {
            case 0:
                bean = courseFragment.buildRequestBean();
                break;
            case 1:
                bean = lecturerFragment.buildRequestBean();
                break;
            case 2:
                bean = platformFragment.buildRequestBean();
                break;
            case 3:
                bean = otherFragment.buildRequestBean();
                break;
            case 4:
                bean = lecturerApplyFragment.buildRequestBean();
                break;
        }
        // The fragment reports its own input checks through valid; nothing is sent when valid is
        // false.
        if (!bean.valid)
            return;
        // Variable names differ from their inputs: phone comes from contactInput, name from
        // phoneInput and email from feedbackInput.
        phone = binding.contactInput.getText().toString().trim();
        name = binding.phoneInput.getText().toString().trim();
        email = binding.feedbackInput.getText().toString().trim();
        // Name is required only for code 4; phone is required for every type and must match the
        // phone format; email is optional but checked when present.
        if (TextUtils.isEmpty(name) && feedBackType == 4) {
            ToastUtils.showShort("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        if (!TextUtils.isEmpty(phone)) {
            if (!PasswordChecker.isPhoneNumber(phone)) {
                ToastUtils.showShort("手机号格式不正确，请重新输入");
                return;
            }
        }
        if (!TextUtils.isEmpty(email)) {
            if (!PasswordChecker.isEmail(email)) {
                ToastUtils.showShort("邮箱地址格式不正确，请重新输入");
                return;
            }
        }

        // Request fields are strings, so numbers are appended to an empty string; for example,
        // type 4 becomes "4".
        bean.feedbackType = feedBackType + "";
        bean.email = email;
        bean.username = name;
        bean.tel = phone;
        bean.model = feedType.getFeedType() + "";
        bean.returnNum = returnNum + "";
        // With no returnNum (-1), isPlayAD is 1. Any other returnNum gives -1.
        bean.isPlayAD = returnNum == -1 ? 1 : -1;
        // Loading starts only after every check has passed, so early returns never start it.
        showLoading();
        dataManager.submitFeedbackBean(bean, new FeedBackSubmitCallback(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_submit:
                submitFeedback();
                break;
        }
    }

    /**
     * The first call adds the fragment to the container. Later calls hide the current fragment and
     * show the target, adding it on first use; example: current other at 4 and course at 0 not yet
     * added, so hide 4 and add 0. Added fragments stay attached, so switching back keeps their
     * views.
     */
    private void showFragment(int selectedIndex) {
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            if (getFragment(selectedIndex).isAdded()) {
                tran.hide(currentFragment).show(getFragment(selectedIndex)).commit();
            } else {
                tran.hide(currentFragment).add(R.id.feed_back_framelayout, getFragment(selectedIndex)).commit();
            }
        } else {
            tran.add(R.id.feed_back_framelayout, getFragment(selectedIndex)).commit();
        }
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to 4, which is why initView clamps the index.
     */
    private Fragment getFragment(int selectedIndex) {
        return fragments.get(selectedIndex);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Launches this screen with the three extras that initView reads; a null feedType fails at
     * submit, where getFeedType is called on it.
     */
    public static void start(Context context, int feedBackType, FeedType feedType, int returnNum) {
        Intent intent = new Intent(context, MyFeedBackActivity.class);
        intent.putExtra("feedBackType", feedBackType);
        intent.putExtra("feedBackModel", feedType);
        intent.putExtra("returnNum", returnNum);
        context.startActivity(intent);
    }

    protected int getLayoutId() {
        return R.layout.activity_my_feed_back;
    }
}
