package com.alratix.classicalcourse.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.CourseRecommendModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

/**
 * Binds a recommended course card with its cover, title, price, teacher and hours.
 */
public class RecommendAdapter extends BaseQuickAdapter<CourseRecommendModel.DataBean.CourseListData.ListBean, BaseViewHolder> {


    protected RecommendAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendModel.DataBean.CourseListData.ListBean item) {
        ImageView view = helper.getView(R.id.iv_cover);
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, view, item.getAppimg(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_course_author, item.getTeacher());
        // Class unit 0 is labelled 课时; any other value is labelled 学分.
        helper.setText(R.id.tv_period, DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分"));

    }
}
