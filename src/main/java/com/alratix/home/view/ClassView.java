/*
 * Callback contract through which a presenter hands results to a class dashboard screen: lookup
 * dictionaries, title lists, class data with a paired text-only error method, mark data, search
 * settings as two flags plus an int, and a user info check.
 */
package com.alratix.home.view;

import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.GoodClassBean;
import com.alratix.common.view.BaseView;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.TitleModel;

import java.util.ArrayList;

/**
 * 精品班仪表盘页面接口
 */
public interface ClassView extends BaseView {
    void findAllDictionary(DictionaryModel dictionaryModel);
    void gettitle(ArrayList<TitleModel> titlelist);
    void getclassdata(GoodClassBean.DataBean permitBeanList);
    void getclassdataError(String content);
    void getmark(ClassMarkModel data);
    void getConfigSearch(boolean isIndustry, boolean isKnowledge, int ishide);
    void checkUserInfoIsAll(CheckInfoBean checkInfoBean);

}
