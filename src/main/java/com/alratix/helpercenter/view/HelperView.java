/*
 * Gets the help-center category titles as a typed list and the paged help entries as their full
 * response model.
 */
package com.alratix.helpercenter.view;

import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface HelperView extends BaseView {
    void helperCenterList(HelperCenterListModel data);

    void getHelpTitleList(ArrayList<HelpListBean> list);
}
