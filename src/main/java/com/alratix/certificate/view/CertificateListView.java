package com.alratix.certificate.view;

import com.alratix.bean.CertficateBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface CertificateListView extends BaseView {

    /**
     * showEmptyState is a separate call from passing an empty list, so an implementation may get
     * either one.
     */
    void showCertificateList(List<CertficateBean> list, boolean isNoMore);

    void showEmptyState();
}
