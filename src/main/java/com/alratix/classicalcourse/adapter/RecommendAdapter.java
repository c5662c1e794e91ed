package com.alratix.classicalcourse.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.CourseBean;
import com.alratix.common.model.ZJPriceModel;
import com.alratix.common.model.ZjClassPriceBean;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.utils.ZJPriceUtils;

import java.util.List;

/**
 * Binds a recommended course card with its cover, title, price, teacher and hours.
 */
public class RecommendAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    /** The region's pricing (学时 or 学分 and the unit price); null until the first page arrives. */
    private ZjClassPriceBean zjPrice;

    public RecommendAdapter(List<CourseBean> data) {
        super(R.layout.item_recommend_course, data);
    }

    /**
     * Sets the region's pricing. The recommendation page hands it over before its rows are added, so those
     * rows bind with it; rows already shown are bound again.
     */
    public void setZJPrice(ZjClassPriceBean zjPrice) {
        this.zjPrice = zjPrice;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView view = helper.getView(R.id.iv_cover);
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, view, item.getAppimg(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_course_author, item.getTeacher());
        if (zjPrice != null) {
            // Region pricing: the hours (or credits = hours x the course's coefficient) times the unit price.
            ZJPriceModel price = ZJPriceUtils.getZJPrice(zjPrice, item.getCoefficient(), item.getClassHour());
            helper.setText(R.id.tv_price, "￥" + price.getPrice());
            helper.setText(R.id.tv_period, price.getXueSF() + price.getStrName());
        } else {
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
            // Class unit 0 is labelled 课时; any other value is labelled 学分.
            helper.setText(R.id.tv_period, DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分"));
        }
    }
}
