/*
 * Routes clicks on the child views of a row in CourseCertificateFragment, choosing the flow by
 * view id, by the row's classCertStatus and by its certTimeType. It reads and writes the
 * fragment's package-private members and passes itself to the action classes, which use it to
 * reach the fragment later. Ids, statuses or time types that match no case do nothing.
 */
package com.alratix.certificate.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.bean.CertficateBean;
import com.alratix.certificate.activity.CertCourseListActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;

class CertItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final  CourseCertificateFragment fragment;

    CertItemClickListener(CourseCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, and the cast assumes that every item there
        // is a CertficateBean.
        CertficateBean certificateBean = (CertficateBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_see_course:
                Bundle bundle = new Bundle();
                bundle.putInt("certId", certificateBean.getCertId());//证书ID
                fragment.launchActivity(CertCourseListActivity.class, bundle);
                break;
            case R.id.tv_again_sq:
                // Statuses 1 and 3 start a new application. With certTimeType 1, province code 19
                // goes straight to the reason dialog with type 0, and other users confirm in a
                // one-button dialog whose action reapplies with type 0.
                if(certificateBean.getClassCertStatus()==1||certificateBean.getClassCertStatus()==3){
                    if(certificateBean.getCertTimeType()==1){
                        if(AccountPrefs.getUserData().getUnitProvince() == 19){
                            fragment.showReapplyDialog(certificateBean.getCertId(),0);
                        }else{
                            SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.apply_certificate_info), fragment.getString(R.string.hint), false, new CertApplyAction(this,certificateBean));
                            simpleCommonDialog.show();
                        }
                    }else if(certificateBean.getCertTimeType()==0){
                        // certTimeType 0 asks a yes or no question, and CertChoiceAction turns the
                        // answer into apply type 1 or 0.
                        SimpleTwoClickDialog simpleTwoClickDialog = new SimpleTwoClickDialog(fragment.activity, fragment.getString(R.string.cumulative_current_course_hint),
                                fragment.getString(R.string.hint),fragment.getString(R.string.no), fragment.getString(R.string.yes), new CertChoiceAction(this,certificateBean));
                        simpleTwoClickDialog.show();
                    }
                }else if(certificateBean.getClassCertStatus()==2){
                    // Status 2 stores the id and the certificate's start and end times on the
                    // fragment before the load, because showApplyDetail reads these fields back
                    // when the presenter answers.
                    fragment.reapplyCertId = certificateBean.getCertId();
                    fragment.startTime = certificateBean.getCertStartTime();
                    fragment.endTime = certificateBean.getCertEndTime();
                    fragment.presenter.loadApplyDetail(fragment.reapplyCertId);
                }
                break;
            case R.id.tv_down_cart:
                // Only status 1 offers a download; status 3 shows the row's error message in a
                // dialog with no action, and other statuses are ignored.
                if (certificateBean.getClassCertStatus() == 1) {
                    SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.sure_download_certificate), fragment.getString(R.string.hint), false, new CertDownloadAction(this,certificateBean));
                    simpleCommonDialog.show();
                } else if (certificateBean.getClassCertStatus() == 3) {
                    SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(fragment.activity, certificateBean.getErrorMsg(),fragment.getString(R.string.hint), false, null);
                    simpleCommonDialog.show();
                }
                break;
        }
    }
}
