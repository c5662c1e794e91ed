/*
 * Confirmation callback that opens a live class certificate download outside the app by filling
 * the download URL template and starting an ACTION_VIEW intent from the fragment's activity.
 */
package com.alratix.certificate.fragment;

import android.content.Intent;
import android.net.Uri;

import com.alratix.bean.CertficateBean;
import com.alratix.callback.DoneCallback;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.net.Urls;

class DownloadCertClickListener implements DoneCallback {

    final LiveCertItemClickListener owner;
    final CertficateBean cert;

    DownloadCertClickListener(LiveCertItemClickListener owner, CertficateBean cert) {
        this.owner = owner;
        this.cert = cert;
    }

    @Override
    public void onDone() {
        // String.format fills the template's placeholders in order, account token first, then
        // certificate id.
        Uri uri = Uri.parse(String.format(Urls.downloadClassCertUrl, AccountPrefs.getAccountToken(), cert.getCertId()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        owner.fragment.activity.startActivity(intent);
    }
}
