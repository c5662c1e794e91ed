/*
 * Reapplies a certificate with apply type 1 from onPrimary and 0 from onSecondary. When the user's
 * unit province code is 19, each choice opens the reason dialog with that type instead of calling
 * the presenter, so the reason is typed in before the request goes out.
 */
package com.alratix.certificate.fragment;

import com.alratix.bean.CertficateBean;
import com.alratix.callback.ActionCallback;
import com.alratix.common.session.AccountPrefs;

class CertChoiceAction implements ActionCallback {
    final CertItemClickListener handler;
    final  CertficateBean certificate;
    CertChoiceAction(CertItemClickListener handler, CertficateBean certificate) {
        this.handler = handler;
        this.certificate = certificate;
    }

    @Override
    public void onPrimary() {
        if(AccountPrefs.getUserData().getUnitProvince()==19){
            handler.fragment.showReapplyDialog(certificate.getCertId(),1);
        }else{
            handler.fragment.presenter.reapplyCert(certificate.getCertId(),1,"");
        }
    }

    @Override
    public void onSecondary() {
        if(AccountPrefs.getUserData().getUnitProvince()==19){
            handler.fragment.showReapplyDialog(certificate.getCertId(),0);
        }else{
            handler.fragment.presenter.reapplyCert(certificate.getCertId(),0,"");
        }
    }
}
