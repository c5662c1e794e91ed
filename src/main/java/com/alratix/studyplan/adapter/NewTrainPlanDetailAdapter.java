/*
 * Binds the courses of a training plan. Each row shows its title, a hours or credits label,
 * teacher, image, course type, exam tag, price or bought badge, selection icon and a delete icon.
 * Two flags change every row: selectHidden hides the selection icon, and learnHoursHidden switches
 * how courses with learnType 2 show their hours. The row area, the image and the delete icon are
 * registered as child click targets, so a listener set on the adapter learns which part was
 * tapped. As in the other list adapters, a payload bind only redraws the selection icon.
 */
package com.alratix.studyplan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.TrainPlanDetalDataModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;

import java.util.List;

public class NewTrainPlanDetailAdapter extends BaseQuickAdapter<TrainPlanDetalDataModel, BaseViewHolder> {


    /**
     * When true, convert hides the selection icon on each bound row. It is set directly by code in
     * the same package, and no notify call follows the change.
     */
    boolean selectHidden;

    /**
     * Read only for learnType 2 rows; setting it goes through setLearnHoursHidden so that all rows
     * rebind.
     */
    private boolean learnHoursHidden;

    public NewTrainPlanDetailAdapter(@Nullable List<TrainPlanDetalDataModel> data) {
        super(R.layout.item_plan_course_train, data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            //如果payloads为空，说明是刚创建的item布局需要全局绑定数据
            onBindViewHolder(holder, position);
        } else {
            //只更新item里特定的view
            //类型自己定义
            int type = (int) payloads.get(0);

            // 1 shows the selected drawable; any other integer shows the unselected one.
            if (type == 1 && holder != null) {
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));

            } else {
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder holder, TrainPlanDetalDataModel item) {
        // Unit 0 uses the class-hour string and every other unit falls back to the credit string.
        String unitStr = item.unit == 0 ? mContext.getString(R.string.class_hour) : mContext.getString(R.string.credit_hour);
        holder.setText(R.id.tv_course_title, item.className);

        String hourStr = "";
        // For learnType 2, the hours text shows 不计学时 while learnHoursHidden is false, and the
        // formatted time with its unit once it is true; other learn types always show the
        // formatted time.
        if (item.learnType == 2) {
            if (!learnHoursHidden) {
                hourStr = "不计学时";
            } else {
                hourStr = DecimalUtils.formatTrimmed(item.learnTime) + unitStr;
            }
        } else {
            hourStr = DecimalUtils.formatTrimmed(item.learnTime) + unitStr;
        }
        holder.setText(R.id.tv_class_hour, hourStr);
        holder.setText(R.id.tv_teacher, item.teacher);
        ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_course_image), item.img);
        switch (item.classType) {
            case 0:
                holder.setText(R.id.tv_course_type, mContext.getString(R.string.professional_course));
                break;
            case 1:
                holder.setText(R.id.tv_course_type, mContext.getString(R.string.public_need_course));
                break;
            case 2:
                holder.setText(R.id.tv_course_type, mContext.getString(R.string.helping_course));
                break;
            default:
                break;
        }
        holder.setText(R.id.tv_need_exam, item.test == 0 ? "" : mContext.getString(R.string.need_exam));
        // Only type 1 rows show the price area. Rows that are not bought show the price when
        // learnType is 0 or 1 and blank it otherwise, while bought rows hide the price and show
        // the bought badge.
        if (item.type == 1) {
            holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            if (item.isBuy == 0) {
                if (item.learnType == 0 || item.learnType == 1) {
                    holder.setText(R.id.tv_price, "￥" + item.price);
                } else {
                    holder.setVisible(R.id.tv_price, false);
                    holder.setText(R.id.tv_price, "");
                }
                holder.getView(R.id.iv_course_buy).setVisibility(View.GONE);
            } else {
                holder.setVisible(R.id.tv_price, false);
                holder.setText(R.id.tv_price, "");
                holder.getView(R.id.iv_course_buy).setVisibility(View.VISIBLE);
            }
        } else {
            holder.getView(R.id.tv_price).setVisibility(View.GONE);
            holder.getView(R.id.iv_course_buy).setVisibility(View.GONE);
        }
        if (item.isselect) {
            holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));
        } else {
            holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
        }
        // The delete icon is hidden for plan courses that are not bought and for any learnType 2
        // row; every other row shows it.
        if ((item.isplancourse && item.isBuy != 1) || item.learnType == 2) {
            holder.getView(R.id.iv_del_course).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_del_course).setVisibility(View.VISIBLE);
        }

        // The icon is only ever hidden here, so clearing selectHidden relies on the payload or
        // full-bind paths above to set the icon again.
        if(selectHidden) holder.getView(R.id.iv_course_select).setVisibility(View.GONE);

        // Registered on each bind so that taps on these three views reach the adapter's child
        // click listener with the row position.
        holder.addOnClickListener(R.id.rl_select);
        holder.addOnClickListener(R.id.iv_course_image);
        holder.addOnClickListener(R.id.iv_del_course);
    }

    /**
     * notifyDataSetChanged rebinds every row, so learnType 2 rows switch their hours text at once.
     */
    public void setLearnHoursHidden(boolean learnHoursHidden) {
        this.learnHoursHidden = learnHoursHidden;
        this.notifyDataSetChanged();
    }
}
