/*
 * Routes taps on a live certificate row's buttons by the row's live certificate status. A tap
 * either shows a SimpleCommonDialog whose confirm callback does the work or calls the presenter
 * directly. The download and apply callbacks hold this listener to reach the fragment's presenter
 * and activity.
 */
package com.alratix.certificate.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.bean.CertficateBean;
import com.alratix.dialog.SimpleCommonDialog;

class LiveCertItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final LiveCertificateFragment fragment;

    LiveCertItemClickListener(LiveCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is fetched by adapter position, so position must lie within the adapter's
        // current data.
        CertficateBean bean = (CertficateBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_down_cart:
                // Status 2 asks to confirm a download, status 3 shows the bean's error message
                // with no confirm action, and status 0 applies at once; other statuses do nothing.
                if (bean.getLiveCertStatus() == 2) {
                    new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.sure_download_certificate),
                            fragment.getString(R.string.hint),
                            false,
                            new DownloadCertClickListener(this, bean))
                            .show();
                } else if (bean.getLiveCertStatus() == 3) {
                    new SimpleCommonDialog(fragment.activity, bean.getErrorMsg(),
                            fragment.getString(R.string.hint),
                            false,
                            null)
                            .show();

                } else if (bean.getLiveCertStatus() == 0) {
                    fragment.presenter.applyLiveCert(bean.getCertId(), 0, bean.getUcid());
                }


                break;
            case R.id.tv_again_sq:

                // Reapplying is offered only for statuses 2 and 3, behind a confirmation dialog.
                if (bean.getLiveCertStatus() == 2 || bean.getLiveCertStatus() == 3) {
                    new SimpleCommonDialog(fragment.activity, fragment.getString(R.string.apply_certificate_info),
                            fragment.getString(R.string.hint),
                            false,
                            new ApplyCertClickListener(this, bean))
                            .show();
                }
                break;
        }
    }
}
