/*
 * Builds each home-page section row from a HomeFinalModel. The model's type picks the label icon,
 * the "more" text color and background, the title, the nested row layout and the layout manager.
 * Its list feeds a new HomeCourseAdapter inside the row. Types 1 to 3 are course sections: tapping
 * an item opens ClassicalCourseDetailsActivity with that course's id, and "more" posts a
 * CLASS_QUALITY CommentEvent with position 0, 1 or 2. Type 4 is the teacher section: an item opens
 * TeacherDetailActivity with the teacher's id and name, and "more" opens TeacherListActivity. Any
 * other type, or a null or empty list, leaves the section hidden.
 */
package com.alratix.home.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.classicalcourse.activity.ClassicalCourseDetailsActivity;
import com.alratix.common.model.HomeCourseModel;
import com.alratix.common.model.HomeFinalModel;
import com.alratix.common.util.QsHelper;
import com.alratix.event.CommentEvent;
import com.alratix.teacher.TeacherListActivity;
import com.alratix.teacher.activity.TeacherDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 起始页的适配器
 */

public class HomeAdapter extends BaseQuickAdapter<HomeFinalModel, BaseViewHolder> {

    /**
     * Every section uses the same item_home layout; convert gives it the look that matches its
     * type.
     */
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    /**
     * Runs on every bind, including when a recycled row is reused for a different section. Each
     * call therefore builds a fresh nested adapter and replaces both click listeners, instead of
     * relying on what the previous bind left behind.
     */
    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder helper, HomeFinalModel item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_course);
        ImageView partLabel = helper.getView(R.id.iv_label);
        TextView courseTitle = helper.getView(R.id.tv_course_label);
        TextView courseMore = helper.getView(R.id.tv_more);
        RecyclerView recyclerCourse = helper.getView(R.id.recyclerCourse);

        // A section whose list is null or empty keeps rl_course hidden and skips all other
        // binding.
        relativeLayout.setVisibility(View.GONE);
        // Type 1 shows its courses in a two-column grid.
        if (item.getType() == 1) {
            if (item.getList() != null && item.getList().size() > 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                partLabel.setImageResource(R.mipmap.ic_public_need_label);
                courseMore.setTextColor(ContextCompat.getColor(mContext, R.color.color_005DFF));
                courseMore.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_hollow));
                courseTitle.setText(mContext.getString(R.string.public_need_course_recommended));
                HomeCourseAdapter courseAdapter = new HomeCourseAdapter(R.layout.item_pulic_need_course);
                // The grid uses a span count of 2, so four courses fill two rows.
                recyclerCourse.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerCourse.setAdapter(courseAdapter);
                courseAdapter.setNewData(item.getList());
                // The id is read from the nested adapter's data at the tapped position, so it
                // always belongs to the course that was tapped.
                courseAdapter.setOnItemClickListener((adapter, view, position) -> ClassicalCourseDetailsActivity.openActivity(mContext, ((HomeCourseModel) adapter.getData().get(position)).getId()));
                courseMore.setOnClickListener(view -> {
                    CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                    // The position tells the subscriber which course section asked for more: 0
                    // here, then 1 and 2 in the next two sections.
                    event.position = 0;
                    EventBus.getDefault().post(event);
                });
            }
        } else if (item.getType() == 2) {
            // Type 2 lists its courses vertically, one per row.
            if (item.getList() != null && item.getList().size() > 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                partLabel.setImageResource(R.mipmap.ic_professional_label);
                courseMore.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6B53));
                courseMore.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_hollow));
                courseTitle.setText(mContext.getString(R.string.professional_course_recommended));
                HomeCourseAdapter courseAdapter = new HomeCourseAdapter(R.layout.item_professional_course);
                recyclerCourse.setAdapter(courseAdapter);
                recyclerCourse.setLayoutManager(new LinearLayoutManager(mContext));
                courseAdapter.setNewData(item.getList());
                courseAdapter.setOnItemClickListener((adapter, view, position) -> ClassicalCourseDetailsActivity.openActivity(mContext, ((HomeCourseModel) adapter.getData().get(position)).getId()));
                courseMore.setOnClickListener(view -> {
                    CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                    event.position = 1;
                    EventBus.getDefault().post(event);
                });
            }
        } else if (item.getType() == 3) {
            // Type 3 lists its courses in a horizontal strip.
            if (item.getList() != null && item.getList().size() > 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                partLabel.setImageResource(R.mipmap.ic_helping_label);
                courseMore.setTextColor(ContextCompat.getColor(mContext, R.color.color_28CD58));
                courseMore.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_green_hollow));
                courseTitle.setText(mContext.getString(R.string.helping_recommended));
                HomeCourseAdapter courseAdapter = new HomeCourseAdapter(R.layout.item_hepping_recommended);
                recyclerCourse.setAdapter(courseAdapter);
                // Horizontal and not reversed, so the first course appears at the left.
                recyclerCourse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                courseAdapter.setNewData(item.getList());
                courseAdapter.setOnItemClickListener((adapter, view, position) -> ClassicalCourseDetailsActivity.openActivity(mContext, ((HomeCourseModel) adapter.getData().get(position)).getId()));
                courseMore.setOnClickListener(view -> {
                    CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                    event.position = 2;
                    EventBus.getDefault().post(event);
                });
            }
        } else if (item.getType() == 4) {
            // Type 4 shows teachers in a horizontal strip, using the same nested adapter with a
            // teacher layout.
            if (item.getList() != null && item.getList().size() > 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                partLabel.setImageResource(R.mipmap.ic_teacher_label);
                courseMore.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFA20E));
                courseMore.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_yellow_hollow));
                courseTitle.setText(mContext.getString(R.string.teacher_recommended));
                HomeCourseAdapter courseAdapter = new HomeCourseAdapter(R.layout.item_teacher_recommended);
                recyclerCourse.setAdapter(courseAdapter);
                recyclerCourse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                courseAdapter.setNewData(item.getList());
                // This listener reads from item.getList(), the list captured in this bind and
                // handed to the nested adapter through setNewData. For example, tapping position 2
                // sends the third entry's id as "TeacherId" and its teacher field as
                // "TeacherName".
                courseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TeacherId", ((HomeCourseModel) item.getList().get(position)).getId());
                    bundle.putString("TeacherName", ((HomeCourseModel) item.getList().get(position)).getTeacher());
                    QsHelper.getInstance().intent2Activity(TeacherDetailActivity.class, bundle);
                });
                // Opens the full teacher list with no extras.
                courseMore.setOnClickListener(view -> QsHelper.getInstance().intent2Activity(TeacherListActivity.class));
            }
        }
    }
}
