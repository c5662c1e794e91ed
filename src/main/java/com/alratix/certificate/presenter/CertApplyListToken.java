/*
 * Captures the generic type List<CertApplyBean> for Gson so CertApplyListCallback can decode a
 * typed list.
 */
package com.alratix.certificate.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.certificate.bean.CertApplyBean;

import java.util.List;

class CertApplyListToken extends TypeToken<List<CertApplyBean>> {
    final CertApplyListCallback owner;

    CertApplyListToken(CertApplyListCallback certApplyListCallback) {
        owner = certApplyListCallback;
    }
}
