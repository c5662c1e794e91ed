package com.alratix.certificate.view;

import com.alratix.bean.CertficateBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface CertificateListView extends BaseView {

    /**
     * onApplySucceeded is a separate call, made after an apply; an empty page comes here as an
     * empty list.
     */
    void showCertificateList(List<CertficateBean> list, boolean isNoMore);

    void onApplySucceeded();
}
