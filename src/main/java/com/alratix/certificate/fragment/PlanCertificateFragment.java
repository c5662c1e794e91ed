/*
 * Lists study-plan certificates page by page through CertPresenter and runs a download flow that
 * may first require a comment. In onNeedCommentChecked, a needed comment opens
 * StudyCommentActivity for the certificate's pid; otherwise checkQualification runs on its upid,
 * and a CommentEvent for a successful comment runs that same check. onQualificationChecked then
 * shows either a dialog that opens a fixed public-service page or a download confirmation handled
 * by PlanOperationCallback. Paging and the reason dialog work as in the course list.
 */
package com.alratix.certificate.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import com.alratix.certificate.adapter.CertDownAdapter;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.certificate.presenter.CertPresenter;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.RecyclerViewLayoutCertBinding;
import com.alratix.dialog.GanSuCertificateDialogAuto;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.studyplan.StudyCommentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanCertificateFragment extends BaseFragment<CertApplyView, CertPresenter> implements CertApplyView {
    private CertDownAdapter adapter;

    private RecyclerViewLayoutCertBinding binding;
    private int certType;
    int pageIndex = 1;
    /**
     * The certificate last acted on. onNeedCommentChecked and onEvent dereference it, so it must be
     * set before either runs.
     */
    CertficateBean currentCert;
    List<CertficateBean> certList = new ArrayList<>();



    public static PlanCertificateFragment newInstance(int type) {

        PlanCertificateFragment cf = new PlanCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        cf.setArguments(bundle);
        return cf;
    }

    @Override
    public void onQualificationChecked(boolean qualified) {
        dismissLoading();
        if(qualified){
            // The callback passes id 0, so openUrl parses the fixed address unchanged and inserts
            // no token.
            GanSuCertificateDialogAuto ganSuCertificateDialog = new GanSuCertificateDialogAuto(activity, () -> {
                String url = "https://wsbs.rst.gansu.gov.cn/publicservice/home";
                openUrl(url,0);
            });
            ganSuCertificateDialog.showSafely();
            ganSuCertificateDialog.setHintText(getString(R.string.gansu_gx_cert_hint));
        }else{
            SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(activity,
                    getString(R.string.sure_download_certificate), getString(R.string.hint), false,
                    new PlanOperationCallback(this));
            simpleCommonDialog.show();
        }
    }

    @Override
    public void onNeedCommentChecked(boolean needsComment) {
        dismissLoading();
        // pid goes to the comment screen and upid to checkQualification, the same id that onEvent
        // sends after the comment is added.
        if(needsComment){
            StudyCommentActivity.start(getActivity(), currentCert.getPid());
        }else{
            presenter.checkQualification(currentCert.getUpid());
        }
    }

    @Override
    public void hideLoading() {
        // Each call resets to page 1 and reloads, as in the course list.
        pageIndex=1;
        presenter.loadCertficates(pageIndex,certType);
    }

    @Override
    public void onApplySucceeded(int applyKind) {
        pageIndex=1;
        presenter.loadCertficates(pageIndex,certType);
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
        adapter = new CertDownAdapter(certList);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, getString(R.string.no_data)));
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadCertficates(pageIndex,certType);
        }, binding.recyclerView);
        adapter.setOnItemChildClickListener(new PlanItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Of the three list fragments, this is the only one that returns true and the only one
        // with a @Subscribe method, onEvent.
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showCertificateList(List<CertficateBean> certficateBeans,boolean isEnd) {
        // For example, page 1 with three items replaces the data and sets pageIndex to 2; an empty
        // page calls loadMoreEnd without advancing, and isEnd true ends loading after any page.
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

    /**
     * Left empty, so an apply-detail answer that reaches this fragment opens nothing.
     */
    @Override
    public void showApplyDetail(CertApplyBean certApplyBean) {

    }
    /**
     * Runs on the main thread; only ADD_COMMENT_PL_SUCCESS leads to work, which reruns the
     * qualification check for currentCert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.ADD_COMMENT_PL_SUCCESS) {
            presenter.checkQualification(currentCert.getUpid());
        }
    }
    /**
     * Builds the same bottom reason sheet as the course list; PlanApplyReasonClickListener takes
     * applyType before certId, the reverse of ApplyReasonClickListener's order.
     */
    final void showReapplyDialog(int certId,int applyType){
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reapply_reason, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        (view.findViewById(R.id.rl_left)).setOnClickListener(new PlanDismissClickListener(this,dialog));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window wd = dialog.getWindow();
        wd.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = wd.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wd.setAttributes(lp);
        wd.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams params = wd.getAttributes();
        params.gravity = Gravity.BOTTOM;
        wd.setAttributes(params);
        EditText et_reason = view.findViewById(R.id.et_reason);
        // rl_left's listener is set again below, and PlanCancelDismissClickListener replaces
        // PlanDismissClickListener.
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        (view.findViewById(R.id.rl_left)).setOnClickListener(new PlanCancelDismissClickListener(this,dialog));
        tv_commit.setOnClickListener(new PlanApplyReasonClickListener(this,et_reason,applyType,certId,dialog));
    }

    final void openUrl(String url,int id){
        Uri uri;
        // a positive id means the url is a format taking the account token and the id
        if (id > 0) {
            // For example, id 12 fills the template's two slots with the account token and 12; the
            // qualification dialog passes 0, so its address is parsed unchanged.
            uri = Uri.parse(String.format(url, AccountPrefs.getAccountToken(), (id)));
        } else {
            uri = Uri.parse(url);
        }
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(it);
    }

}
