/*
 * Shows a right-side panel listing course wares in a RecyclerView through
 * DialogCourseAdapterHistory. initViews binds the layout and builds the adapter over the current
 * courseList, and setCourseList later swaps new data into that adapter, so it must only be called
 * after initViews has run. applyWindowParams sizes the window to 300dp wide by the full display
 * height, pinned to the right edge.
 */
package com.alratix.studyhistory;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.bean.HistoryCourseDetailBean;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.LayoutDialogChangeCourseUrlBinding;

import java.util.ArrayList;
import java.util.List;

public class ChangeCourseUrlDialogHistory extends BaseDialog {
    private LayoutDialogChangeCourseUrlBinding binding;
    /*适配器*/
    private DialogCourseAdapterHistory adapter;
    //课程列表
    private List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> courseList = new ArrayList<>();

    public ChangeCourseUrlDialogHistory(@NonNull Activity activity) {
        super(activity, WindowManager.LayoutParams.MATCH_PARENT, 5, R.style.anim_right_right, -1);
    }
    /**
     * 设置课程列表
     */
    public void setCourseList(List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> courseList) {
        this.courseList = courseList;
        // adapter is null until initViews runs, so calling this earlier throws a
        // NullPointerException.
        adapter.setNewData(courseList);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 初始化窗口参数
     */
    @Override
    public void applyWindowParams() {
        Window window = getWindow();
        // 屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm from the activity's default display so the height below matches the screen.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // dialog 窗口参数
        WindowManager.LayoutParams params = window.getAttributes();
        // 300dp is converted to pixels for this display, while the height uses the display's full
        // pixel height.
        params.width = ScreenUtils.dp2px(300.0F);
        params.height = dm.heightPixels;
        params.gravity = Gravity.RIGHT;
        // Plain assignment replaces any flags already on params with FLAG_FULLSCREEN alone.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // 进场动画
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.anim_right_right);
        // 消除边距
        window.getDecorView().setPadding(0,0,0,0);
        // 设置 dialog window 参数
        window.setAttributes(params);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        adapter = new DialogCourseAdapterHistory(courseList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_change_course_url;
    }

    public DialogCourseAdapterHistory getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        // binding is set in initViews, so this throws NullPointerException before then, and
        // getAdapter likewise returns null until then.
        return binding.recyclerView;
    }
}
