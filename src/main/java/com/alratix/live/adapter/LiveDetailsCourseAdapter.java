/*
 * Binds course rows with a rounded cover image, a shortened title, and either the lesson count or
 * the learning hours. The unit for the hours is cached from the first item bound.
 */
package com.alratix.live.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.LiveListModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class LiveDetailsCourseAdapter extends BaseQuickAdapter<LiveListModel, BaseViewHolder> {
    /**
     * Set through setShowLessonCount. Rows already bound are not refreshed by the setter.
     */
    private boolean showLessonCount;

    public LiveDetailsCourseAdapter(@Nullable List<LiveListModel> data) {
        super(R.layout.item_live_course_layout, data);
    }

    /**
     * Filled once, then reused for all later rows. A classUnit of 0 gives 课时, and any other value
     * gives 学分.
     */
    String unitText = "";

    @Override
    protected void convert(BaseViewHolder helper, LiveListModel item) {


        ImageLoader.loadRoundedImageWithPlaceholder(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), ScreenUtils.dp2px(4f), R.mipmap.course_defult);
        // Titles longer than 13 characters are cut to 13 characters and "..." is added.
        helper.setText(R.id.tv_course_title, item.getClassName().length() > 13 ? item.getClassName().substring(0, 13) + "..." : item.getClassName());
        if (showLessonCount) {
            helper.setText(R.id.tv_class_hour, item.getTotalLesson() + "课节");
        } else {
            if (TextUtils.isEmpty(unitText)) {
                unitText = item.getClassUnit() == 0 ? "课时" : "学分";
            }
            // The hours are formatted by DecimalUtils.formatTrimmed before the unit is added.
            helper.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getLearnHour()) + unitText);
        }
    }

    public void setShowLessonCount(boolean showLessonCount) {
        this.showLessonCount = showLessonCount;
    }
}
