package com.alratix.home.view;

import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.GoodClassBean;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

/**
 * Home screen callbacks. showMajorState carries two independent visibility flags plus the
 * position setting of the label filter.
 */
public interface HomeView extends BaseView {
    void showMajorState(boolean showIndustry, boolean showLabel, int labelPos);

    void showGoodClass(GoodClassBean.DataBean coursePackage);

    void showCheckInfo(CheckInfoBean checkInfo);

    void showTitleList(ArrayList<TitleModel> titleList);

    void showClassMark(ClassMarkModel classMarkModel);

    void showDictionary(DictionaryModel dictionaryModel);

    void showError(String error);
}
