/*
 * Captures List<CertficateBean> as a generic type so CertficateListCallback can have Gson decode
 * the certificate page.
 */
package com.alratix.certificate.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CertficateBean;

import java.util.List;

class CertficateListToken extends TypeToken<List<CertficateBean>> {
    final CertficateListCallback owner;

    CertficateListToken(CertficateListCallback certficateListCallback) {
        owner = certficateListCallback;
    }
}
