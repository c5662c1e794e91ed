/*
 * When the user confirms, opens the held certificate's download address in whichever app handles
 * an ACTION_VIEW intent.
 */
package com.alratix.certificate.fragment;

import android.content.Intent;
import android.net.Uri;

import com.alratix.bean.CertficateBean;
import com.alratix.callback.DoneCallback;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.net.Urls;

class CertDownloadAction implements DoneCallback {
    final CertItemClickListener handler;
    final  CertficateBean certificate;

    CertDownloadAction(CertItemClickListener handler, CertficateBean certificate) {
        this.handler = handler;
        this.certificate = certificate;
    }

    @Override
    public void onDone() {
        // The specifiers of Urls.downloadClassCertUrl are filled in order, first with the account
        // token and then with the certificate id.
        String mLoadUrl = String.format(Urls.downloadClassCertUrl, AccountPrefs.getAccountToken(), (certificate.getCertId()));
        Uri uri = Uri.parse(mLoadUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        handler.fragment.activity.startActivity(it);
    }
}
