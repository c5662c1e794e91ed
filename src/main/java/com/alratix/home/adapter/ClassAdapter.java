/*
 * Binds course rows for a class: cover image, title, teacher, a price, and a study amount labelled
 * 学时 or 学分. ZJPriceUtils derives the price and amount from the pricing bean given through setBean,
 * together with each row's hour coefficient and class hour. setBean only stores the bean and does
 * not refresh the list, so a new bean shows only in rows bound after the call.
 */
package com.alratix.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.ClassModel;
import com.alratix.common.model.ZJPriceModel;
import com.alratix.common.model.ZjClassPriceBean;
import com.alratix.common.util.ImageGlideUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.utils.ZJPriceUtils;

/**
 * 班级满减的adapter
 */

public class ClassAdapter extends BaseQuickAdapter<ClassModel.DataBean.CourseDetailBean.ListBean, BaseViewHolder> {

    /**
     * Pricing input read by every row's calculation; null until setBean is called.
     */
    private ZjClassPriceBean bean;

    public ClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rows already on screen keep their old price until they are bound again.
     */
    public void setBean(ZjClassPriceBean bean) {
        this.bean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassModel.DataBean.CourseDetailBean.ListBean item) {


        ImageGlideUtils.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_course_image),
                item.getAppimg(), ScreenUtils.dp2px(5));

        // isadd decides whether the selection marker is visible, and isIschose separately picks
        // its checked or unchecked image.
        if (item.isIsadd()) {
            helper.getView(R.id.chose_img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.chose_img).setVisibility(View.GONE);
        }
        if (item.isIschose()) {
            helper.getView(R.id.chose_img).setBackgroundResource(R.mipmap.chose);
        } else {
            helper.getView(R.id.chose_img).setBackgroundResource(R.mipmap.un_chose);
        }

        //计算真经币
        ZJPriceModel priceModel = ZJPriceUtils.getZJPrice(bean,
                item.getHourCoefficient(), item.getClassHour());

        helper.setText(R.id.tv_course_title, item.getName())
                .setText(R.id.tv_teacher_name, item.getTeacher())
                .setText(R.id.tv_study_progress, "￥" + priceModel.getPrice());

        // 0：学时，1：学分
        switch (priceModel.getType()) {
            // The price model's type chooses the unit: 0 appends 学时 and 1 appends 学分. Any other
            // type sets no text on study_time.
            case 0:
                helper.setText(R.id.study_time, priceModel.getXueSF() + "学时");
                break;
            case 1:
                helper.setText(R.id.study_time, priceModel.getXueSF() + "学分");
                break;
        }
    }

}
