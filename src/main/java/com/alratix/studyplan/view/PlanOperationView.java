/*
 * Delivers an operation's BaseBeanModel result or an empty state.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.view.BaseView;

public interface PlanOperationView extends BaseView{
    void showResult(BaseBeanModel model);

    void showEmpty();
}
