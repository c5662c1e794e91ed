/*
 * Callbacks through which ChoseUnitPresenter gives the unit screen its search results and the
 * outcome of the province lookup.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.IsHeBeiModel;
import com.alratix.common.model.UnitModel;

public interface ChoseUnitView extends BaseView {
    public void getresult(UnitModel unitModel);
    public void judgeUserisHeBeiSuccess(IsHeBeiModel isHeBeiModel);
    public void judgeUserisHeBeiFaild(String msg);
}
