/*
 * Shows course certificates page by page and drives their reapply flows through CertPresenter.
 * initView reads the type argument and builds the adapter; initListener creates the presenter and
 * requests page 1. Each non-empty page that reaches showCertificateList advances pageIndex, so
 * load-more asks for the next page. Row clicks go to CertItemClickListener and its action classes,
 * which call back into presenter, the reapply fields and showReapplyDialog.
 */
package com.alratix.certificate.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.CertficateBean;
import com.alratix.certificate.activity.CertificateApplyActivity;
import com.alratix.certificate.adapter.CertDownCourseAdapter;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.certificate.presenter.CertPresenter;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.RecyclerViewLayoutCertBinding;
import com.alratix.dialog.SimpleCommonDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseCertificateFragment extends BaseFragment<CertApplyView, CertPresenter> implements CertApplyView {

    private CertDownCourseAdapter adapter;
    private RecyclerViewLayoutCertBinding binding;
    private int certType;
    int pageIndex = 1;
    List<CertficateBean> certList = new ArrayList<>();

    @Override
    public void onClick(View view) {

    }


    /**
     * The type stored here is read back in initView as certType; a fragment created any other way
     * has null arguments there and throws.
     */
    public static CourseCertificateFragment newInstance(int type) {

        CourseCertificateFragment cf = new CourseCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        cf.setArguments(bundle);
        return cf;
    }

    @Override
    public void hideLoading() {
        // Every call resets to page 1 and reloads, so the list refreshes each time the presenter
        // ends a loading state.
        pageIndex=1;
        presenter.loadCertficates(pageIndex,certType);
    }

    @Override
    public void onApplySucceeded(int applyKind) {
        // Reloads from page 1 in the same way; applyKind is not used.
        pageIndex=1;
        presenter.loadCertficates(pageIndex,certType);
    }

    /**
     * Neither check callback does anything here; PlanCertificateFragment is where they drive the
     * download flow.
     */
    @Override
    public void onQualificationChecked(boolean qualified) {

    }

    @Override
    public void onNeedCommentChecked(boolean needsComment) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout_cert;
    }

    @Override
    protected void initListener() {
        presenter = new CertPresenter(this);
        pageIndex = 1;
        presenter.loadCertficates(pageIndex,certType);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        certType =   getArguments().getInt("type");
        adapter = new CertDownCourseAdapter(certList);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, getString(R.string.no_data)));
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadCertficates(pageIndex,certType);
        }, binding.recyclerView);
        adapter.setOnItemChildClickListener(new CertItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Set by CertItemClickListener just before presenter.loadApplyDetail and read in
     * showApplyDetail, so they describe the last certificate whose status-2 apply button was
     * pressed.
     */
    String startTime,endTime;
    int reapplyCertId ;
    @Override
    public void showCertificateList(List<CertficateBean> certficateBeans,boolean isEnd) {
        // For example, with pageIndex 1 a page of five items replaces the data and pageIndex
        // becomes 2; the next load-more fetches page 2, appends it and moves to 3. A null or empty
        // page ends loading without advancing, and isEnd also ends loading after a non-empty page.
        if(null != certficateBeans && certficateBeans.size() > 0){
            if(pageIndex ==1 ){
                adapter.setNewData(certficateBeans);
            }else{
                adapter.addData(certficateBeans);
            }
            adapter.loadMoreComplete();
            pageIndex++;
        }else{
            adapter.loadMoreEnd();
        }
        if(isEnd){
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void showResult(String message, int errorCode) {
        SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(activity, message, getString(R.string.hint), false,null);
        simpleCommonDialog.show();
    }

    @Override
    public void showApplyDetail(CertApplyBean certApplyBean) {
        // Forwards the remembered start time, end time and id, together with the detail bean, to
        // CertificateApplyActivity.
        Bundle bt = new Bundle();
        bt.putString("certUserStartTime", startTime);
        bt.putString("certUserEndTime", endTime);
        bt.putInt("certIdReApply", reapplyCertId);
        bt.putSerializable("certApplyBean", certApplyBean);
        launchActivity(CertificateApplyActivity.class,bt);
    }
    /**
     * Opens a full-width reason sheet anchored to the bottom of the screen, which a touch outside
     * does not close; commit hands the typed reason, the id and the apply type to
     * ApplyReasonClickListener.
     */
    final void showReapplyDialog(int certId,int applyType){
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reapply_reason, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        (view.findViewById(R.id.rl_left)).setOnClickListener(new DialogDismissListener(this,dialog));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window wd = dialog.getWindow();
        wd.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = wd.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wd.setAttributes(lp);
        wd.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        // The attributes are read again after the animation is set, and only the gravity changes,
        // so the full width set above stays in place.
        WindowManager.LayoutParams params = wd.getAttributes();
        params.gravity = Gravity.BOTTOM;
        wd.setAttributes(params);
        EditText et_reason = view.findViewById(R.id.et_reason);
        // rl_left gets another click listener below, which replaces the DialogDismissListener set
        // earlier, because a View holds only one click listener at a time.
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        (view.findViewById(R.id.rl_left)).setOnClickListener(new DismissDialogClickListener(this,dialog));
        // applyType is forwarded so the submitted reason keeps the 0 or 1 choice that opened the
        // dialog.
        tv_commit.setOnClickListener(new ApplyReasonClickListener(this,et_reason,certId,applyType,dialog));
    }

}
