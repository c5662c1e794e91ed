/*
 * Adds a loading and hide-loading pair to BaseView.
 */
package com.alratix.studyplan.view;

import com.alratix.common.view.BaseView;

public interface PlanListView extends BaseView{
    void showLoading4();
    void hideLoading();
}
