/*
 * BaseQuickAdapter for recommended course rows. The constructor passes no data, so the adapter
 * starts empty until a list is supplied through the library's data setters. For each item, convert
 * loads the cover image and fills the title, teacher and description text views by id.
 */
package com.alratix.teacher.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.TeacherRecommendModel;
import com.alratix.common.util.AppContext;
import com.alratix.common.util.ImageLoader;

public class TeacherDetailRecommendAdapter extends BaseQuickAdapter<TeacherRecommendModel.DataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TeacherRecommendModel.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // Uses the application context from AppContext rather than the row view's context to load
        // the cover.
        ImageLoader.loadImage(AppContext.getContext(), imageView, item.getAppimg());
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_name, item.getTeacher());
        helper.setText(R.id.tv_course_info, item.getDescription());
    }

    /**
     * Protected, so only this package or subclasses can create it. Each row is built from the
     * recommend row layout.
     */
    protected TeacherDetailRecommendAdapter() {
        super(R.layout.item_teacher_recommend);
    }
}
