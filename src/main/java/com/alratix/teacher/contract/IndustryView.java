/*
 * View contract for an industry screen: one callback delivers the loaded IndustryBean list, the
 * other hides loading.
 */
package com.alratix.teacher.contract;

import com.alratix.bean.IndustryBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface IndustryView extends BaseView {
    void showIndustries(ArrayList<IndustryBean> industries);

    void hideLoading();
}
