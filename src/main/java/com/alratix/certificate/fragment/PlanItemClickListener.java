/*
 * Handles taps on a plan certificate row's buttons. The tapped bean goes into the fragment's
 * currentCert, which the confirmation callbacks read when their dialog is confirmed. Type 0 rows
 * follow the plan certificate flow keyed by upid; other types follow the card flow keyed by ucid.
 * Depending on status and the user's unit province, a tap starts a comment check, shows a
 * confirmation dialog or opens the reason dialog.
 */
package com.alratix.certificate.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.bean.CertficateBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.dialog.SimpleCommonDialog;

class PlanItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final PlanCertificateFragment fragment;

    PlanItemClickListener(PlanCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that ClickUtils judges as fast repeats return before currentCert changes.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // currentCert must be set before any dialog opens, because the callbacks read it only on
        // confirm; a tap on another row replaces it.
        fragment.currentCert = (CertficateBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_down_cart:
                if (fragment.currentCert.getType() == 0) {
                    // Plan status 2 shows loading and first asks whether a comment is needed for
                    // the plan id; status 0 offers an application; other statuses do nothing.
                    if (fragment.currentCert.getPlanCertStatus() == 2) {
                        fragment.showLoading();
                        fragment.presenter.checkNeedComment(fragment.currentCert.getPid());
                    } else if (fragment.currentCert.getPlanCertStatus() == 0) {
                        new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.apply_certificate_info),
                                fragment.getString(R.string.hint),
                                false,
                                new PlanApplyCallback(this))
                                .show();
                    }
                } else {
                    // Card status 4 offers a download and status 2 offers an application; other
                    // statuses are ignored.
                    if (fragment.currentCert.getCardCertStatus() == 4) {
                        new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.sure_download_certificate),
                                fragment.getString(R.string.hint),
                                false,
                                new PlanDownloadCallback(this))
                                .show();

                    } else if (fragment.currentCert.getCardCertStatus() == 2) {
                        new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.apply_certificate_info),
                                fragment.getString(R.string.hint),
                                false,
                                new PlanCardApplyCallback(this))
                                .show();
                    }
                }
                break;
            case R.id.tv_again_sq:
                if (fragment.currentCert.getType() == 0) {
                    // A unit province of 19 must give a reason through the fragment's reapply
                    // dialog, passing 0 for plan or 1 for card; other provinces only confirm.
                    if (AccountPrefs.getUserData().getUnitProvince() == 19) {
                        fragment.showReapplyDialog(fragment.currentCert.getUpid(), 0);
                    } else {
                        new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.apply_certificate_info),
                                fragment.getString(R.string.hint),
                                false,
                                new PlanReapplyCallback(this))
                                .show();
                    }
                } else {
                    if (AccountPrefs.getUserData().getUnitProvince() == 19) {
                        fragment.showReapplyDialog(fragment.currentCert.getUcid(), 1);
                    } else {

                        new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.apply_certificate_info),
                                fragment.getString(R.string.hint),
                                false,
                                new PlanCardReapplyCallback(this))
                                .show();
                    }
                }
                break;
        }

    }
}
