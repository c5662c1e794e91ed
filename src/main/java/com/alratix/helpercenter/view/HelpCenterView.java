/*
 * Contract the help center presenter calls back into. One method receives the parsed category
 * titles and the other receives the help list response model as returned.
 */
package com.alratix.helpercenter.view;

import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface HelpCenterView extends BaseView {
    void showHelpTitles(ArrayList<HelpListBean> result);


    void showHelpCenterList(HelperCenterListModel model);
}
