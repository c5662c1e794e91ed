/*
 * Shows a training plan's courses as a two-kind RecyclerView list. Type 1 rows are group headers
 * that show requirement ranges parsed from c_configure. Type 2 rows are courses with title,
 * teacher, image, credit, exam flag, price or purchase state, a selection mark and a delete
 * button. Full binds go through convert, while onBindViewHolder with a payload only flips the
 * selection mark, so a row can change its selected state without a full rebind. Delete taps go to
 * the OnItemDeleteListener set through setDelete. The editMode flag, checked last in each course
 * bind, hides every selection and delete control.
 */
package com.alratix.studyplan.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.TrainPlanDetalDataModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

/**
 * @描述 : 培训计划适配器
 */

public class TrainPlanDetailAdapter extends BaseMultiItemQuickAdapter<TrainPlanDetalDataModel, BaseViewHolder> {
    /**
     * Read on every course-row bind, so a change only shows after rows are rebound.
     */
    boolean editMode;
    /**
     * Called directly by the delete click handler, so it must be set through setDelete before any
     * delete button is tapped.
     */
    public OnItemDeleteListener deleteListener;

    protected TrainPlanDetailAdapter() {
        super(null);
    }

    /**
     * Type 1 rows are group headers (必修课/选修课/免费课), type 2 rows are courses.
     */
    public TrainPlanDetailAdapter(List<TrainPlanDetalDataModel> data) {
        super(data);
        // Maps item type 1 to the group header layout and type 2 to the course row layout;
        // getItemType of each model selects between them.
        addItemType(1, R.layout.item_detail_course_title);
        addItemType(2, R.layout.item_detail_course_adapter);
    }

    public void setDelete(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the row gets a full bind, which ends in convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload is cast to int, so it must be an Integer. A value of 1 shows the
            // chosen mark, and any other value shows the unchosen mark. The null checks let rows
            // without these views, such as headers, ignore the payload.
            if ((int) payloads.get(0) == 1 && holder != null) {
                if (holder.getView(R.id.unchose_img) != null) {
                    holder.getView(R.id.unchose_img).setVisibility(View.GONE);
                }
                if (holder.getView(R.id.chose_img) != null) {
                    holder.getView(R.id.chose_img).setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.getView(R.id.chose_img) != null) {
                    holder.getView(R.id.chose_img).setVisibility(View.GONE);
                }
                if (holder.getView(R.id.unchose_img) != null) {
                    holder.getView(R.id.unchose_img).setVisibility(View.VISIBLE);
                }
            }
        }


    }

    @Override
    protected void convert(final BaseViewHolder helper, final TrainPlanDetalDataModel item) {
        // A unit of 0 labels amounts as class hours (课时), and any other value labels them as
        // credits (学分).
        String unit = item.unit == 0 ? "课时" : "学分";
        switch (helper.getItemViewType()) {
            case 1:
                // The header splits c_configure on ';'. classType 0 reads fields 0-3, type 1 reads
                // fields 5-8, and type 2 reads only fields 10-11, a count range. For example,
                // "1;2;10;20" with unit 0 gives （1-2门、10-20课时）.
                String[] data = item.c_configure.split(";");
                StringBuffer groupSubTitle;
                switch (item.classType) {
                    case 0:
                        helper.setText(R.id.tv_course_type, "必修课");
                        groupSubTitle = new StringBuffer();
                        groupSubTitle.append("（").append(data[0]).append("-").append(data[1]).append("门、")
                                .append(data[2]).append("-").append(data[3]).append(unit + "）");
                        helper.setText(R.id.tv_course_number, groupSubTitle.toString());

                        break;
                    case 1:
                        helper.setText(R.id.tv_course_type, "选修课");
                        groupSubTitle = new StringBuffer();
                        groupSubTitle.append("（").append(data[5]).append("-").append(data[6]).append("门、")
                                .append(data[7]).append("-").append(data[8]).append(unit + "）");
                        helper.setText(R.id.tv_course_number, groupSubTitle.toString());

                        break;
                    case 2:
                        helper.setText(R.id.tv_course_type, "免费课");
                        groupSubTitle = new StringBuffer();
                        groupSubTitle.append("(").append(data[10]).append("-").append(data[11]).append("门")
                                .append(")");
                        helper.setText(R.id.tv_course_number, groupSubTitle.toString());
                        break;
                }
                break;
            case 2:
                Log.e(item.className + "--" + item.learnType, "--" + item.classId);
                helper.setText(R.id.tv_course_title, item.className);
                helper.setText(R.id.tv_teacher_name,  item.teacher);
                //图片
                ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.img,
                        ScreenUtils.dip2px(5.0F), R.mipmap.course_defult);
                //课程类型
                switch (item.classType) {
                    // The label prefix depends on classType and is followed by learnTime and the
                    // unit. For example, classType 1, learnTime 3 and unit 1 give "公需课3学分".
                    case 0:
                        helper.setText(R.id.tv_course_credit, "专业课" + item.learnTime + unit);
                        break;
                    case 1:
                        helper.setText(R.id.tv_course_credit, "公需课" + item.learnTime + unit);
                        break;
                    case 2:
                        helper.setText(R.id.tv_course_credit, "考前辅导" + item.learnTime + unit);
                        break;
                }

                //是否是考试课程
                String exms = item.test == 0 ? "" : "需要考试";

                helper.setText(R.id.tv_need_exam, exms);

                // Price and purchase state are set only for type 1 rows. When isBuy is 0,
                // learnType 0 or 1 shows the price (30 gives "￥30元") and the delete button is
                // hidden. Any other isBuy shows "已购" and reveals the delete button.
                if (item.type == 1) {
                    switch (item.isBuy) {
                        case 0:

                            switch (item.learnType) {
                                case 0:
                                case 1:
                                    helper.setText(R.id.tv_study_progress, "￥" + item.price + "元");
                                    break;
                                default:
                                    helper.setText(R.id.tv_study_progress, "");
                                    break;
                            }


                            helper.getView(R.id.delete_img).setVisibility(View.GONE);
                            break;
                        default:
                            helper.setText(R.id.tv_study_progress, "已购");

                            helper.getView(R.id.delete_img).setVisibility(View.VISIBLE);
                            break;
                    }
                }


                // These are the same two marks the payload path in onBindViewHolder toggles, here
                // driven by the model's isselect flag.
                if (item.isselect) {
                    helper.getView(R.id.unchose_img).setVisibility(View.GONE);
                    helper.getView(R.id.chose_img).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.chose_img).setVisibility(View.GONE);
                    helper.getView(R.id.unchose_img).setVisibility(View.VISIBLE);
                }

                helper.getView(R.id.delete_img).setOnClickListener(view -> {
                    // The listener receives the row's model and the adapter position minus one.
                    deleteListener.onItemDelete(item, helper.getAdapterPosition() - 1);
                });

                // This runs after the selection and purchase settings, so edit mode overrides them
                // and hides all three controls.
                if (editMode) {
                    helper.getView(R.id.unchose_img).setVisibility(View.GONE);
                    helper.getView(R.id.chose_img).setVisibility(View.GONE);
                    helper.getView(R.id.delete_img).setVisibility(View.GONE);
                }

                break;

        }

    }

    public interface OnItemDeleteListener {
        /**
         * Receives the model of the tapped row and the index computed in the delete click handler.
         */
        void onItemDelete(Object obj, int position);
    }
}
