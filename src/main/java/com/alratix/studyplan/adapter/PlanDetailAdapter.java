/*
 * Binds a study plan's course list, where each item is either a group header (item type 1) or a
 * course row (item type 2); the constructor ties each type to its own layout. Header rows split
 * the item's semicolon-separated configure string and read fixed slots, chosen by class type, to
 * show a course-count range and an hour-or-credit range. Course rows fill the picture, names,
 * credit label, type tag, exam lines, progress ring and delete button. The hourCounted and
 * readOnly flags are read during binding, so changing them affects only rows bound afterwards.
 */
package com.alratix.studyplan.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.widget.CircleProgressView;

import java.util.List;

public class PlanDetailAdapter extends BaseMultiItemQuickAdapter<StudyPlanDetailModel.DataBean.ClassListBean, BaseViewHolder> {

    /**
     * When false, courses whose ctype is 2 show 不计入学时 instead of their hours, and their
     * remaining-exams line is hidden.
     */
    private boolean hourCounted;
    /**
     * When true, the delete button is hidden on every course row, whatever the purchase state.
     */
    private boolean readOnly;

    /**
     * The item's item type picks the layout: 1 for a group header, 2 for a course row. No layout
     * is registered here for any other value.
     */
    public PlanDetailAdapter(@Nullable List<StudyPlanDetailModel.DataBean.ClassListBean> data) {
        super(data);
        addItemType(1, R.layout.item_detail_course_title);
        addItemType(2, R.layout.item_detail_course_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyPlanDetailModel.DataBean.ClassListBean item) {
        // This is registered before the type switch, so every bound row forwards taps on
        // delete_img to the adapter's child click listener. Course rows then show or hide that
        // view at the end of binding.
        helper.addOnClickListener(R.id.delete_img);
        switch (helper.getItemViewType()) {
            case 1:
                // Slots are read by position: 0–3 for required, 5–8 for elective and 10–11 for
                // free groups, so slots 4 and 9 are skipped. For example, "1;3;10;20;…" with unit
                // 0 gives "（1-3门、10-20课时）" on a required header.
                String[] C_COnfigure = item.getC_configure().split(";");
                StringBuffer classConfigure = new StringBuffer();
                switch (item.getClassType()) {
                    case 0:
                        helper.setText(R.id.tv_course_type, "必修课");
                        helper.setText(R.id.tv_course_number, classConfigure.append("（").append(C_COnfigure[0]).append("-").append(C_COnfigure[1]).append("门、").append(C_COnfigure[2]).append("-").append(C_COnfigure[3]).append((item.getClassUnit() == 0 ? "课时" : "学分") + "）").toString());
                        break;
                    case 1:
                        helper.setText(R.id.tv_course_type, "选修课");
                        helper.setText(R.id.tv_course_number, classConfigure.append("（").append(C_COnfigure[5]).append("-").append(C_COnfigure[6]).append("门、").append(C_COnfigure[7]).append("-").append(C_COnfigure[8]).append((item.getClassUnit() == 0 ? "课时" : "学分") + "）").toString());
                        break;
                    case 2:
                        helper.setText(R.id.tv_course_type, "免费课");
                        // A free-course header shows only the count range and no hour range.
                        helper.setText(R.id.tv_course_number, classConfigure.append("（").append(C_COnfigure[10]).append("-").append(C_COnfigure[11]).append("门）").toString());
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getClassPic(), ScreenUtils.dp2px(5));
                helper.setText(R.id.tv_course_title, item.getCname());
                helper.setText(R.id.tv_teacher_name, item.getAname());
                String progress;
                // For a passed course this label is hidden further down, and for any other course
                // it is overwritten there, so this value is only a first fill.
                if (item.getLookTime() == 0) {
                    progress = "0";
                } else if (item.getMaxLearnTime() <= 0) {
                    progress = "100%";
                } else {
                    progress = String.valueOf(item.getLookTime() / item.getMaxLearnTime() * 60);
                }
                helper.setText(R.id.tv_progress_number, progress);

                // The label prefix follows classType. Hours are formatted by DecimalUtils and
                // followed by 课时 for unit 0, or 学分 otherwise.
                switch (item.getClassType()) {
                    case 0:
                        helper.setText(R.id.tv_course_credit,
                                "专业课 " + (item.getCtype() == 2 ? (hourCounted ? DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分") : "不计入学时") : DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")));
                        break;
                    case 1:
                        helper.setText(R.id.tv_course_credit,
                                "公需课 " + (item.getCtype() == 2 ? (hourCounted ? DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分") : "不计入学时") : DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")));
                        break;
                    case 2:
                        helper.setText(R.id.tv_course_credit,
                                "考前辅导 " + (item.getCtype() == 2 ? (hourCounted ? DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分") : "不计入学时") : DecimalUtils.formatTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")));
                        break;
                    default:
                        break;
                }

                // The tag follows ctype, not classType. With no default branch, any other ctype
                // keeps the text and colours that the recycled view last showed.
                RTextView rTextView = helper.getView(R.id.tv_course_type);
                switch (item.getCtype()) {
                    case 0:
                        rTextView.setText("必修课");
                        rTextView.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.clr_1677FF));
                        rTextView.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.clr_E9F2FF));
                        break;
                    case 1:
                        rTextView.setText("选修课");
                        rTextView.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.clr_FF8D07));
                        rTextView.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.clr_FFF4E8));
                        break;
                    case 2:
                        rTextView.setText("免费课");
                        rTextView.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.clr_37BF5A));
                        rTextView.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.clr_F1FFEC));
                        break;
                }

                helper.setText(R.id.tv_need_exam, (item.getExam() == 1) ? "线上考试:是" : "线上考试:否");
                // The exam text always reflects the item, but the need_exam view appears only when
                // the app-wide exam switch is also on.
                if (item.getExam() == 1 && ZJApp.isExamEnabled()) {
                    helper.setVisible(R.id.need_exam, true);
                } else {
                    helper.setVisible(R.id.need_exam, false);
                }
                //线下考试
                helper.setText(R.id.tv_need_underLineExam, (item.getUnderLineExam() == 1) ? "线下考试:是" : "");

                //考试次数(单位次)
                if (item.getExam() == 1) {
                    // In this library, setGone(id, true) makes the view visible and false removes
                    // it from the layout.
                    helper.setGone(R.id.passScore_tv, true);
                    helper.setText(R.id.passScore_tv, "剩余考试：" + item.getCnum() + "次");
                } else {
                    helper.setGone(R.id.passScore_tv, false);
                }

                // This runs after the exam branch, so a non-counted ctype-2 course hides the
                // remaining-exams line even when it has an exam.
                if (item.getCtype() == 2 && !hourCounted) {
                    helper.setGone(R.id.passScore_tv, false);
                }

                CircleProgressView progress_view = helper.getView(R.id.progress);
                if (item.getIspass() == 1) {
                    helper.setText(R.id.tv_study_progress, "课程合格");
                    helper.setVisible(R.id.iv_progress_logo, true);
                    helper.setVisible(R.id.tv_progress_number, false);
                    progress_view.setPercent(100);
                } else {
                    helper.setText(R.id.tv_study_progress, "学习进度");
                    helper.setVisible(R.id.iv_progress_logo, false);
                    helper.setVisible(R.id.tv_progress_number, true);
                    // Watched time is compared with maxLearnTime times 60. Reaching that target
                    // shows a full ring and 100%.
                    if (item.getLookTime() >= item.getMaxLearnTime() * 60) { // 实学时/要求时 = 百分比
                        progress_view.setPercent(100);
                        helper.setText(R.id.tv_progress_number, "100%");
                    } else {
                        if (item.getMaxLearnTime() > 0) {
                            int ceil = 0;
                            // For example, lookTime 1800 and maxLearnTime 50 give 1800 / 3000 ×
                            // 100 = 60, shown as 60%.
                            float practical = ((float) item.getLookTime() / (item.getMaxLearnTime() * 60)) * 100;
                            if (practical >= 100) {
                                practical = 100;
                            }
                            // Above 99 the value is floored, so 99.6 shows 99% and not 100% before
                            // the target is met. At or below 99 it is rounded up, so 12.1 shows
                            // 13%.
                            if (practical > 99) {
                                ceil = (int) Math.floor(practical);
                                progress_view.setPercent((int) Math.floor(practical));
                                helper.setText(R.id.tv_progress_number, (int) Math.ceil(ceil) + "%");
                            } else {
                                ceil = (int) Math.ceil(practical);
                                progress_view.setPercent((int) Math.ceil(practical));
                                helper.setText(R.id.tv_progress_number, (int) Math.ceil(ceil) + "%");
                            }
                        } else {
                            // When the required time is not positive, the course is shown as
                            // complete.
                            progress_view.setPercent(100);
                            helper.setText(R.id.tv_progress_number, "100%");
                        }
                    }
                }

                // Deletion is offered only for a bought course that is not a plan course and not
                // marked first, and only when the adapter is not read-only.
                if (item.getIs_buy() == 1 && item.getIsPlanClass() != 1 && !readOnly && item.getIsFirst() == 0) {
                    helper.setVisible(R.id.delete_img, true);
                } else {
                    helper.setVisible(R.id.delete_img, false);
                }
                break;
        }


    }

    /**
     * Set this before binding, or rebind the rows, because rows already on screen keep the label
     * they were bound with.
     */
    public void setHourCounted(boolean hourCounted) {
        this.hourCounted = hourCounted;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
