/*
 * BaseQuickAdapter for teacher rows built from the teacher list layout. The initial list comes
 * from the caller. Each row gets a rounded avatar, the name, a specialties line and a description.
 */
package com.alratix.teacher.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.TeacherListModel;
import com.alratix.common.util.AppContext;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherListModel.DataBean.ListBean,BaseViewHolder> {

    public TeacherListAdapter(@Nullable List<TeacherListModel.DataBean.ListBean> data) {
        super(R.layout.item_teacher_list_adapter,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListModel.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_teacher_image);
        // The corner radius is 5 dp converted to pixels for the current screen density.
        ImageLoader.loadRoundedImage(AppContext.getContext(), imageView, item.getHeader(), ScreenUtils.dp2px(5.0F));
        helper.setText(R.id.tv_teacher_name,item.getName());
        // Each enumeration comma in the specialties string becomes two spaces, so "A、B" displays
        // as "A  B" after the fixed label prefix.
        helper.setText(R.id.tv_level,"专业领域："+item.getSmajor().replace("、","  "));
        helper.setText(R.id.tv_description,item.getDescription());
    }
}
