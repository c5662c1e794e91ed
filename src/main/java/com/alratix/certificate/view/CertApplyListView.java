/*
 * View callback contract that adds, to BaseView, one method receiving a list of CertApplyBean
 * items to show.
 */
package com.alratix.certificate.view;

import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface CertApplyListView extends BaseView {
    void showApplyList(List<CertApplyBean> list);
}
