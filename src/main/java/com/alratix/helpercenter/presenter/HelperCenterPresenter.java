/*
 * Loads help-center categories and paged help-center entries from the shared DataRepository and
 * passes each non-null result to the attached HelperCenterView. The only state is pageNum. A fresh
 * load resets it to 1, and each page delivered to a present view advances it, so the next "more"
 * request asks for the following page. Both error callbacks are empty, so on failure the view
 * receives nothing and pageNum stays where it was.
 */
package com.alratix.helpercenter.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.model.response.HelperClassifyListModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.helpercenter.view.HelperCenterView;

public class HelperCenterPresenter extends BasePresenter<HelperCenterView> {

    private final DataRepository mDataRepository;
    /**
     * Next page to request: 0 before any load, 1 while the first page is pending, then one above
     * the last page delivered.
     */
    private int pageNum;


    public HelperCenterPresenter(HelperCenterView v) {
        super(v);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 帮助中心分类列表
     */
    public void helperCenterClassifyList() {
        mDataRepository.helperCenterClassifyList(new DataSource.GetDataCallBack<HelperClassifyListModel>() {
            @Override
            public void onResult(HelperClassifyListModel helperClassifyListModel) {

                if (view != null && helperClassifyListModel != null) {
                    view.helperCenterClassifyList(helperClassifyListModel);
                }

            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }


    /**
     * 帮助中心_全部列表
     */
    public void helperCenterList(int type, String keyword, int categoryId, boolean hasNextPage) {

        if (hasNextPage) {
            // Before any first page has arrived (pageNum 0 or 1), a "more" request does nothing.
            // After one successful fresh load pageNum is 2, so this call asks for page 2.
            if (pageNum < 2) {
                return;
            }
            mDataRepository.helperCenterList(type, keyword, categoryId, pageNum, new DataSource.GetDataCallBack<HelperCenterListModel>() {
                @Override
                public void onResult(HelperCenterListModel helperCenterListModel) {
                    if (view != null && helperCenterListModel != null) {
                        // The counter advances only when a page reaches the view, so a page that
                        // failed or was not delivered is asked for again on the next call.
                        HelperCenterPresenter.this.pageNum++;
                        view.helperCenterList(helperCenterListModel);
                    }

                }

                @Override
                public void onError(String msg, int code) {

                }
            });

        } else {
            // A fresh load always restarts at page 1, whatever keyword, category or page was
            // loaded before.
            pageNum = 1;
            mDataRepository.helperCenterList(type, keyword, categoryId, pageNum, new DataSource.GetDataCallBack<HelperCenterListModel>() {
                @Override
                public void onResult(HelperCenterListModel helperCenterListModel) {
                    if (view != null && helperCenterListModel != null) {
                        HelperCenterPresenter.this.pageNum++;
                        view.helperCenterList(helperCenterListModel);
                    }
                }

                @Override
                public void onError(String msg, int code) {

                }
            });
        }


    }

}
