/*
 * Renders each exam room listing as a list row. It matches the row's ecid against the user's own
 * exam room records from setUserExroomList, and switches the row between a plain sign-up state and
 * a registered state with cancel and admission-ticket download actions. The row's three buttons
 * forward clicks to listener interfaces set by the owning screen, so those listeners must be set
 * before any row can be tapped. The user record list is read at bind time, so replacing it affects
 * only rows bound afterwards.
 */
package com.alratix.examination.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.model.ExamModel;

import java.util.List;

public class ExaminAdapter  extends BaseQuickAdapter<ExamModel.DataBean.PageInfoBean.ListBean, BaseViewHolder> {
    /**
     * User's registered exam rooms; null or empty means every row shows the unregistered state.
     */
    private List<ExamModel.DataBean.UserExroomBean> userExroomList;
    public OnRegisterClickListener registerListener;
    public OnCancelClickListener cancelListener;
    public   OnDownloadClickListener downloadListener ;
    public ExaminAdapter(@Nullable List<ExamModel.DataBean.PageInfoBean.ListBean> data) {
        super(R.layout.activity_exam_item, data);


    }

    public void setUserExroomList(List<ExamModel.DataBean.UserExroomBean> userExroomBeanList) {
        this.userExroomList = userExroomBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamModel.DataBean.PageInfoBean.ListBean item) {
        helper.setText(R.id.end_time, "截止日期：" + item.getZecdate())
                .setText(R.id.totle_people, "/" + item.getZenumber())
                .setText(R.id.join_people_tv, "" + item.getZetotal())
                .setText(R.id.exam_name, "考场名称:" + item.getZename())
                .setText(R.id.plan_name, "计划名称:" + item.getPname())
                .setText(R.id.exam_cosour_name, "考试课程:" + item.getZcname())
                .setText(R.id.exam_address, "考试地点:" + item.getZeaddress());
        if (!TextUtils.isEmpty(item.getZecdate())) {
            helper.setText(R.id.exam_time, "考试日期:" + item.getZedate());
        } else {
            helper.setText(R.id.exam_time, "");
        }

        // Reset every button to the unregistered defaults first, because row views are recycled
        // and would otherwise keep the state of the item previously bound to them.
        helper.getView(R.id.cancle_tv).setVisibility(View.INVISIBLE);
        helper.getView(R.id.download_tv).setVisibility(View.INVISIBLE);
        helper.getView(R.id.create_new).setVisibility(View.VISIBLE);
        helper.setText(R.id.download_tv, "下载准考证");
        helper.getView(R.id.download_tv).setEnabled(true);
        helper.setText(R.id.create_new, "报名");
        //当前的考试是否已报名
        if (userExroomList != null && userExroomList.size() > 0) {
            // Scans the whole list. A match shows cancel and download and relabels the sign-up
            // button for regeneration. certStatus -1 disables download with a failure label.
            // certStatus 0 disables it and hides the regenerate button while the ticket is
            // generated. Any other value keeps the enabled download label set above.
            for (int i = 0; i < userExroomList.size(); i++) {
                if (userExroomList.get(i).getEcid() == item.getEcid()) {
                    helper.getView(R.id.cancle_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.download_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.create_new, "重新生成");
                    if (userExroomList.get(i).getCertStatus() == -1) {
                        helper.setText(R.id.download_tv, "生成失败");
                        helper.getView(R.id.download_tv).setEnabled(false);
                    } else if (userExroomList.get(i).getCertStatus() == 0) {
                        helper.setText(R.id.download_tv, "正在生成中");
                        helper.getView(R.id.download_tv).setEnabled(false);
                        helper.getView(R.id.create_new).setVisibility(View.GONE);
                    }
                }
            }
        } else {
            helper.getView(R.id.cancle_tv).setVisibility(View.INVISIBLE);
            helper.getView(R.id.download_tv).setVisibility(View.INVISIBLE);
            helper.getView(R.id.create_new).setVisibility(View.VISIBLE);
            helper.setText(R.id.create_new, "报名");
        }
        // A cid of 0 hides the course line entirely rather than showing an empty course label.
        if (item.getCid() == 0) {
            helper.getView(R.id.exam_cosour_name).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.exam_cosour_name).setVisibility(View.VISIBLE);
        }
        // The listener receives the button's current label, which tells it whether this is a first
        // sign-up or a regeneration; the cast requires create_new to be an RTextView in the row
        // layout.
        helper.getView(R.id.create_new).setOnClickListener(v -> {
            registerListener.onRegisterClick(((RTextView) helper.getView(R.id.create_new)).getText().toString(), item);
        });
        helper.getView(R.id.download_tv).setOnClickListener(v -> {
           downloadListener.onDownloadClick(item);
        });


        helper.getView(R.id.cancle_tv).setOnClickListener(v -> {
            cancelListener.onCancelClick(item);
        });


    }


    public void setCancelListener(OnCancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setRegisterListener(OnRegisterClickListener registerListener) {
        this.registerListener = registerListener;
    }

    public void setDownloadListener(OnDownloadClickListener listener){
        this.downloadListener = listener;
    }
    /**
     * Callbacks pass the row's ListBean typed as Object, so implementers cast it back.
     */
    public interface OnDownloadClickListener {
        void onDownloadClick(Object item);
    }

    public interface OnCancelClickListener {
        void onCancelClick(Object item);
    }

    public interface OnRegisterClickListener {
        void onRegisterClick(String buttonText, Object item);
    }
}
