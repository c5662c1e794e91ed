package com.alratix.helpercenter.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.helpercenter.view.HelpCenterView;

/**
 * Presenter for the help center feature, responsible for loading help list data and help titles.
 * 帮助中心的Presenter，负责加载帮助列表和帮助标题
 */
public class HelpCenterPresenter extends BasePresenter<HelpCenterView> {

    private final ApiManager dataManager;

    public HelpCenterPresenter(HelpCenterView helpCenterView) {
        super(helpCenterView);
        this.dataManager = ApiManager.getInstance();
    }


    /**
     * 加载帮助列表
     */
    public void loadHelpList(int type, String keyword, int categoryId, int pageNum) {
        // Each call makes a new callback bound to this presenter; results reach the view only
        // while it is non-null.
        this.dataManager.getHelpCenterList(type, keyword, categoryId, pageNum, new HelpCenterListCallback(this));
    }

    /**
     * 加载列表头
     */
    public void loadHelpTitles() {
        // Titles come back untyped and are converted to a list in HelpTitlesCallback.
        this.dataManager.selectHelpClassifyList(new HelpTitlesCallback(this));
    }
}
