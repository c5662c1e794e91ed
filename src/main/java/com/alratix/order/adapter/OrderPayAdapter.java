/*
 * Binds the items of an order being paid, with the row layout chosen by view type: 0 is a course,
 * 1 and 4 a plan, and 2 a test card. Course rows show cover, title, teacher, study length, price
 * and a class-type label. Plan rows show cover, name and price. Only view type 1 also builds a
 * rule summary from the semicolon-separated plan rule and a plan-type label. Type 4 appends the
 * service-charge suffix to the name. Test-card rows show only price and card number.
 */
package com.alratix.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.OrderInfoBean;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

/**
 * 订单支付
 */
public class OrderPayAdapter extends BaseMultiItemQuickAdapter<OrderInfoBean, BaseViewHolder> {

    public OrderPayAdapter(@Nullable List<OrderInfoBean> data) {
        super(data);
        // Types 1 and 4 share the plan layout; the view type of each item decides which case of
        // convert runs.
        addItemType(0, R.layout.item_order_course);
        addItemType(1, R.layout.item_order_plan_course);
        addItemType(4, R.layout.item_order_plan_course);
        addItemType(2, R.layout.item_order_test_card);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_cover), item.getClassImage(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
                // Study length uses the minutes string when unit is 1 and the hours string for any
                // other unit.
                helper.setText(R.id.tv_title, item.getClassName())
                        .setText(R.id.tv_name, item.getTeacher())
                        .setText(R.id.tv_number, item.getUnit() == 1 ?
                                mContext.getString(R.string.study_time_minutes,
                                        DecimalUtils.formatTrimmed( item.getClassHour()))
                                : mContext.getString(R.string.study_time_hours,
                                DecimalUtils.formatTrimmed( item.getClassHour())))
                        .setText(R.id.tv_price, mContext.getString(R.string.money, item.getPrice()));
                // Class types other than 0, 1 and 2 leave the type label unchanged.
                switch (item.getClassType()) {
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
                break;
            // Max lines is reset to 1 first, because a recycled view may still hold the three-line
            // limit set for type 4.
            case 1:
            case 4:
                ((TextView) helper.getView(R.id.tvPlanName)).setMaxLines(1);
            {
                if (helper.getItemViewType() == 1) {
                    String planRule = item.getPlanRule();
                    // planRule must hold at least 14 fields. Groups start at indices 0, 5 and 10,
                    // and each group reads min count, max count, min amount and max amount;
                    // indices 4 and 9 are not read.
                    String[] split = planRule.split(";");
                    String unit = (item.getStudyScroe() == 0) ? "课时" : "学分";
                    String bxk = "";
                    String xxk = "";
                    String mf = "";
                    // A group is left out only when both of its maximums are exactly "0". For
                    // example, fields 1;2;10;20 with studyScroe 0 give "1-2门必修课（10-20课时）".
                    if (!isUnsetRule(split[1], split[3]))
                        bxk = split[0] + "-" + split[1] + "门必修课（" + split[2] +
                                "-" + split[3] + unit + "）";
                    if (!isUnsetRule(split[6], split[8]))
                        xxk = split[5] + "-" + split[6] + "门选修课（" + split[7] +
                                "-" + split[8] + unit + "）";
                    if (!isUnsetRule(split[11], split[13]))
                        mf = split[10] + "-" + split[11] + "门免费课（" + split[12] +
                                "-" + split[13] + unit + "）";

                    String rules = "";
                    // Groups are joined with 、 and one trailing 、 is trimmed, so required and
                    // elective groups with no free group give "A、B".
                    rules = rules + (TextUtils.isEmpty(bxk) ? "" : bxk + "、")
                            + (TextUtils.isEmpty(xxk) ? "" : xxk + "、") + mf;
                    if (rules.endsWith("、"))
                        rules = rules.substring(0, rules.length() - 1);
                    boolean iIsFieldMatching = item.iIsFieldMatching();
                    // When field matching is on, the required and elective labels are renamed to
                    // 公需课 and 专业课 in the displayed text only.
                    helper.setText(R.id.tvPlanRule, (iIsFieldMatching) ? rules.replace("必修课", "公需课").replace("选修课", "专业课") : rules);
                    // Plan type 1 shows the self label; any other value shows the fixed label.
                    helper.setText(R.id.tvPlanType, (item.getPlanType() == 1) ? mContext.getString(R.string.plan_type_self) : mContext.getString(R.string.plan_type_fix));
                }
                ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.ivPlanCover), item.getPlanImage(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
                String serviceDes = "";
                if (item.getType() == 4) {
                    serviceDes = mContext.getString(R.string.plan_service_charge);
                }
                /**服务费类型最多显示三行**/
                if (item.getType() == 4)
                    ((TextView) helper.getView(R.id.tvPlanName)).setMaxLines(3);

                helper.setText(R.id.tvPlanName, item.getPlanName() + serviceDes);
                helper.setText(R.id.tvPlanPrice, mContext.getString(R.string.money, item.getPrice()));
            }
            break;
            case 2:
                helper.setText(R.id.tvTestCardPrice, mContext.getString(R.string.money, item.getPrice()));
                helper.setText(R.id.tvTestCardNumber, item.getCardNumber());
                break;
        }
    }


    /**
     * Both arguments must equal "0" exactly; padded or null values count as set.
     */
    private boolean isUnsetRule(String maxCount, String maxAmount) {
        return ("0".equals(maxCount) && "0".equals(maxAmount));
    }
}
