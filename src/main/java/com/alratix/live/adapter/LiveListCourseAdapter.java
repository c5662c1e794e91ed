/*
 * Binds live courses to list cards: a cover image, title, speaker, enrolment or price text, a
 * course-type tag, a live-status label with a play icon, and an optional training-year badge. Each
 * visibility is set on every bind, so recycled rows don't keep values from earlier items.
 */
package com.alratix.live.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.LiveListModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class LiveListCourseAdapter extends BaseQuickAdapter<LiveListModel, BaseViewHolder> {

    public LiveListCourseAdapter(@Nullable List<LiveListModel> data) {
        super(R.layout.item_live_list_course_adapter, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveListModel item) {


        ImageLoader.loadRoundedImageWithPlaceholder(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), ScreenUtils.dp2px(5f), R.mipmap.course_defult);
        helper.setText(R.id.tv_live_title, item.getClassName());
        helper.setText(R.id.tv_teacher_name, "主讲人：" + item.getTeacher());
        // An enrolled course (buyStatus 1) shows 已报名 in place of the price.
        if(item.getBuyStatus() == 1){
            helper.setText(R.id.tv_price,"已报名");
        }else {
            // The price string is parsed as a double. Any value equal to 0, such as "0.00", shows
            // 免费. Otherwise the raw string is shown after ￥, as in ￥9.9. A non-numeric price makes
            // parseDouble throw NumberFormatException.
            helper.setText(R.id.tv_price,(0 == Double.parseDouble(item.getPrice())? "免费" : "￥" + item.getPrice()));
        }

        // classType 0 gets the 专业课 tag and style, and every other value gets 公需课.
        if (item.getClassType() == 0) {
            helper.setText(R.id.tv_live_class_type, "专业课");
            helper.setBackgroundRes(R.id.tv_live_class_type, R.drawable.bg_gradient_live_type_list);
            helper.setTextColor(R.id.tv_live_class_type, ContextCompat.getColor(mContext, R.color.clr_AC7A3D));

        } else {
            helper.setText(R.id.tv_live_class_type, "公需课");
            helper.setBackgroundRes(R.id.tv_live_class_type, R.drawable.bg_gradient_live_type_list2);
            helper.setTextColor(R.id.tv_live_class_type, ContextCompat.getColor(mContext, R.color.white));
        }

        // The play icon is hidden first and shown again only in the status "3" branch.
        helper.setGone(R.id.iv_live_play, false);

        // An empty or null status hides the label. Statuses "0" and "1" show the start time, "2"
        // shows 已结束, and "3" shows 直播中.
        if (TextUtils.isEmpty(item.getLiveStatus())) {
            helper.setGone(R.id.tv_live_status, false);
        } else {
            helper.setGone(R.id.tv_live_status, true);
        }
        if ("0".equals(item.getLiveStatus()) || "1".equals(item.getLiveStatus())) {
            //显示开播时间
            helper.setText(R.id.tv_live_status, item.getStartTime() + "开播");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_33));
        } else if ("2".equals(item.getLiveStatus())) {
            //「已结束」
            helper.setText(R.id.tv_live_status, "已结束");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_66));
        } else if ("3".equals(item.getLiveStatus())) {
            //「直播中」
            helper.setText(R.id.tv_live_status, "直播中");
            helper.setGone(R.id.iv_live_play, true);
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.color_FF4936));
        }

        //是否有有效学时认证 0：无 1：有
        if (item.getLearnHourValid() == 1) {
            if (!TextUtils.isEmpty(item.getTrainYear())) {
                helper.setGone(R.id.tv_valid_learn_hour, true);
                helper.setText(R.id.tv_valid_learn_hour, item.getTrainYear() + "年学时认证");
            } else {
                helper.setGone(R.id.tv_valid_learn_hour, false);
            }
        } else {
            helper.setGone(R.id.tv_valid_learn_hour, false);
        }

    }
}
