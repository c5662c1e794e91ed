/*
 * Loads the course list for the type given in its arguments, using the same layout and presenter
 * as the other course-list fragments. initView binds fragment_my_course and sets this fragment as
 * the click handler, then creates the presenter. initData, which runs next, reads "type" and asks
 * MyCoursePresenter for the list at once, because lazy loading is turned off.
 */
package com.alratix.mycourse.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.databinding.FragmentMyCourseBinding;
import com.alratix.mycourse.presenter.MyCoursePresenter;
import com.alratix.mycourse.view.MyCourseView;

public class MyCourseMajorFragment extends BaseFragment<MyCourseView, MyCoursePresenter> implements View.OnClickListener, MyCourseView {

    private FragmentMyCourseBinding mBinding;

    /**
     * Logs the requested type, then stores it under "type" in the arguments so that initData can
     * read it back.
     */
    public static MyCourseMajorFragment newInstance(int type) {
        Log.i("MyCoursePublicFragment", "-----------" + type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyCourseMajorFragment fragment = new MyCourseMajorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // mRootView comes from BaseFragment after super.initView, so the binding has to happen
        // after that call.
        mBinding = DataBindingUtil.bind(mRootView);
        mBinding.setClick(this);
        // The presenter must exist before initData calls getMyCourseList.
        mPresenter = new MyCoursePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // getArguments is only filled when the fragment is built through newInstance.
        int type = getArguments().getInt("type");
        mPresenter.getMyCourseList(type, false);
    }

    @Override
    protected boolean needLazyLoad() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getCourseDate(MyCourseListModel model) {

    }

    @Override
    public void getCourseDateError(String msg) {

    }
}
