/*
 * Cart list adapter whose rows show a course with a check box. A full bind fills every view and
 * attaches click handlers. A bind with a payload only updates the check box, so a selection change
 * does not reload the row. Check box clicks go to the listener set through setOnCheckedListener,
 * and clicks on the course area open its detail screen.
 */
package com.alratix.shopping.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.ShoppingCarModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<ShoppingCarModel, BaseViewHolder> {

    /**
     * Set by setOnCheckedListener and read by CheckBoxClickListener. It is null until set.
     */
    OnItemCheckedListener checkedListener;

    public ShoppingCarAdapter() {
        super(R.layout.item_shopping_car);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a Boolean. For example,
            // notifyItemChanged(pos, true) ticks the box without reloading the cover or texts.
            boolean isChecked = (boolean) payloads.get(0);
            CheckBox checkBox = holder.getView(R.id.checkBoxSingle);
            checkBox.setChecked(isChecked);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarModel item) {
        final CheckBox checkBox = helper.getView(R.id.checkBoxSingle);
        ImageView cover = helper.getView(R.id.iv_cover);
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, cover, item.getAppImg(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_name, item.getTeacher())
                // 课程单位 1:学分, 2:课时
                .setText(R.id.tv_number,DecimalUtils.trimTrailingZeros(item.getShowResult())
                        + (item.getUnit() == 1 ? "学分" : "课时"))
                .setText(R.id.tv_price,mContext.getString(R.string.money,item.getPrice()));
        // Reset from the model because rows are recycled and may still show another item's state.
        checkBox.setChecked(item.isChecked());

        // Same mapping as the order adapter: types outside 0 to 2 keep a recycled row's old label.
        switch (item.getType()){
            case 0:
                helper.setText(R.id.tv_type, R.string.professional_course);
                break;
            case 1:
                helper.setText(R.id.tv_type, R.string.public_need_course);
                break;
            case 2:
                helper.setText(R.id.tv_type, R.string.helping_course);
                break;
        }

        // New listeners are created on each bind so they capture this row's holder and model.
        helper.getView(R.id.checkBoxSingle).setOnClickListener(new CheckBoxClickListener(this, checkBox, helper,item));
        helper.getView(R.id.rl_course).setOnClickListener(new CourseItemClickListener(this,item));
        // Both branches are needed, or a recycled row could keep a previous item's bought badge.
        if(item.getClassWasBuy() == 1){
            helper.setVisible(R.id.iv_was_buy,true);
        }else {
            helper.setVisible(R.id.iv_was_buy,false);
        }
    }

    public void setOnCheckedListener(OnItemCheckedListener listener) {
        this.checkedListener = listener;
    }


    /**
     * Receives the layout position at click time, the new checked state and the row's model.
     */
    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean isChecked, ShoppingCarModel model);
    }
}
