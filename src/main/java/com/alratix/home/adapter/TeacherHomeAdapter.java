/*
 * Binds teacher cards: the avatar is loaded with the application context, plus the teacher's name
 * and majors.
 */
package com.alratix.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.TeacherListBean;
import com.alratix.common.util.AppContext;
import com.alratix.common.util.ImageLoader;

import java.util.List;

public class TeacherHomeAdapter extends BaseQuickAdapter<TeacherListBean.Teacher, BaseViewHolder> {
    public TeacherHomeAdapter(@Nullable List<TeacherListBean.Teacher> data) {
        super(R.layout.item_teacher_home_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.Teacher item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_teacher_image);
        ImageLoader.loadImage(AppContext.getContext(),imageView,item.getHeader());
        helper.setText(R.id.tv_teacher_name,item.getName());
        // Each 、 separator between majors becomes four spaces, so A、B shows as A    B on one line.
        String zhuanyeStr = item.getSmajor().replace("、", "    ");
        helper.setText(R.id.tv_level,zhuanyeStr);
    }
}
