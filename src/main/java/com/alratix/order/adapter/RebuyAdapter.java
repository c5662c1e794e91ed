/*
 * Binds repurchase course rows with a cover, name, optional class hours and price, a type label, a
 * status overlay and a selection tag image. A bind that carries a payload only swaps the tag
 * image, which lets the caller toggle selection without rebinding the whole row. An empty payload
 * list does a full bind through convert.
 */
package com.alratix.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.ReBuyCourseBea;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

/**
 * 重购
 */
public class RebuyAdapter extends BaseQuickAdapter<ReBuyCourseBea, BaseViewHolder> {
    private Context context;

    public RebuyAdapter(Context context, List<ReBuyCourseBea> data) {
        super(R.layout.item_rebuy_layout, data);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload must be an Integer; 1 shows the selected tag and any other value
            // the unselected one.
            if ((Integer) payloads.get(0) == 1) {
                holder.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_select_tag);
            } else {
                holder.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_unselect_tag);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ReBuyCourseBea item) {
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_course), item.getAppImgUrl(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_name, item.getClassName());
        // A null hour count or price skips setting that text.
        if (item.getClassHour() != null) {
            helper.setText(R.id.tv_course_class_hour, item.getClassHour() + "课时");
        }
        if (item.getClassPrice() != null) {
            helper.setText(R.id.tv_course_price, "￥" + item.getClassPrice());
        }
        // Class type 0 is 专业课, 1 is 公需课, and every other value is 考前辅导课.
        helper.setText(R.id.tv_course_type, item.getClassType() == 0 ? "专业课" : item.getClassType() == 1 ? "公需课" : "考前辅导课");
        // A non-zero status shows the rl_no_buy overlay; status 1 reads purchased and 2 delisted.
        if (item.getStatus() != 0) {
            helper.setGone(R.id.rl_no_buy, true);
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_course_status, "已购买");
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.tv_course_status, "已下架");
            }
        } else {
            helper.setGone(R.id.rl_no_buy, false);
        }
        // A non-zero status shows the no-select tag whatever isSelect holds, so only status 0 rows
        // show a selection state.
        if (item.getStatus() != 0) {
            helper.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_no_select_tag);
        } else {
            if (item.isSelect()) {
                helper.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_select_tag);
            } else {
                helper.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_unselect_tag);
            }
        }


    }
}
