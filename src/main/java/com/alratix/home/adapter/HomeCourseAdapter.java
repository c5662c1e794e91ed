/*
 * Binds one recommended course: the cover image with corners rounded by 5 dp, then the name,
 * description and teacher in three text fields. The caller supplies the row layout, and
 * HomeAdapter passes four different ones. Each of those layouts must contain iv_cover,
 * tv_course_title, tv_course_info and tv_name, because every row sets all four.
 */
package com.alratix.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.HomeCourseModel;
import com.alratix.common.util.ImageGlideUtils;
import com.alratix.common.util.ScreenUtils;

/**
 * 课程推荐的适配器
 */

public class HomeCourseAdapter extends BaseQuickAdapter<HomeCourseModel, BaseViewHolder> {

    public HomeCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseModel item) {
        ImageView courseCover = helper.getView(R.id.iv_cover);
        // dp2px turns the 5 dp radius into pixels for the current screen density.
        ImageGlideUtils.loadRoundImage(mContext, courseCover, item.getAppimg(), ScreenUtils.dp2px(5));
        helper.setText(R.id.tv_course_title, item.getName())
                .setText(R.id.tv_course_info, item.getDescription())
                .setText(R.id.tv_name, item.getTeacher());
    }
}
