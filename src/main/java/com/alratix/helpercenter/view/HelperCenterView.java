package com.alratix.helpercenter.view;

import com.alratix.common.view.BaseView;
import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.model.response.HelperClassifyListModel;

/**帮助中心
 */
public interface HelperCenterView extends BaseView {

    /**
     * 帮助中心分类列表
     */
    void helperCenterClassifyList(HelperClassifyListModel helperClassifyListModel);

    /**帮助中心_全部列表
     * @param helperCenterListModel
     */
    void helperCenterList(HelperCenterListModel helperCenterListModel);
}
