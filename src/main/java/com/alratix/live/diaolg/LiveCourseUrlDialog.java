/*
 * Presents live lessons as a list in a right-edge side panel of fixed width and full display
 * height. The binding and DialogLiveCourseAdapter are created in initViews over courseList.
 * setCourseList later replaces the data, and getAdapter hands the adapter to callers.
 */
package com.alratix.live.diaolg;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.LayoutDialogChangeCourseUrlBinding;
import com.alratix.live.adapter.DialogLiveCourseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换课程链接
 */
public class LiveCourseUrlDialog extends BaseDialog {

    private LayoutDialogChangeCourseUrlBinding binding;
    private DialogLiveCourseAdapter adapter;
    private List<LiveLessonBean> courseList = new ArrayList<>();

    public LiveCourseUrlDialog(@NonNull Activity activity) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT, R.style.anim_right_right, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Relies on the adapter from initViews; the passed list becomes both the field and the
     * adapter's data.
     */
    public void setCourseList(List<LiveLessonBean> list){
        this.courseList=list;
        adapter.setNewData(list);
    }
    @Override
    public void applyWindowParams() {
        Window window = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置dialog宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        // A fixed dp width converted to pixels; the height copies the display metrics read just
        // above.
        lp.width = ScreenUtils.dp2px(300);
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.RIGHT;
        // Assigning rather than adding the flag drops any flags set before.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.anim_right_right);
        // Clearing the decor padding keeps the list at the full 300dp window width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        // The adapter starts with whatever courseList holds, which is an empty list at
        // construction.
        adapter = new DialogLiveCourseAdapter(courseList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    public DialogLiveCourseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_change_course_url;
    }

    @Override
    public void onClick(View view) {

    }
}
