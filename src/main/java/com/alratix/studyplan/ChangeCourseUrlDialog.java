/*
 * Shows a course list in a panel that slides in from the right edge, backed by a
 * DialogCourseAdapter over PlanCourseListModel courseware entries. initViews binds the layout and
 * builds the adapter on the current list. setCourseList later swaps new data in, and getAdapter
 * lets callers reach the adapter directly.
 */
package com.alratix.studyplan;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.LayoutDialogChangeCourseUrlBinding;
import com.alratix.studyplan.adapter.DialogCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChangeCourseUrlDialog extends BaseDialog {

    private DialogCourseAdapter adapter;

    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> courseList = new ArrayList<>();

    private LayoutDialogChangeCourseUrlBinding binding;

    public ChangeCourseUrlDialog(@NonNull Activity context) {
        super(context, -1, 5, R.style.anim_right_right, -1);
    }

    /**
     * Needs initViews to have run first, because adapter is only created there and is null before
     * that.
     */
    public void setCourseList(List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> courseList) {
        this.courseList = courseList;
        adapter.setNewData(courseList);
    }

    @Override
    public void applyWindowParams() {
        Window dialogWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window is 300dp wide, as tall as the display and pinned to the right with the slide
        // animation. Assigning flags replaces any flags already in the attributes with
        // FLAG_FULLSCREEN alone.
        p.width = ScreenUtils.dp2px(300);
        p.height = dm.heightPixels;
        p.gravity = Gravity.RIGHT;
        p.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        dialogWindow.setGravity(Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.anim_right_right);  //添加动画

        // Zero decor padding lets the content reach the window edges instead of sitting inside the
        // default inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        // Built on courseList, which starts as an empty list, so the panel shows nothing until
        // setCourseList supplies data.
        adapter = new DialogCourseAdapter(courseList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onClick(View v) {

    }

    public DialogCourseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_change_course_url;
    }
}
