/*
 * Fetches help-center categories and paged help entries through DataRepository and hands them to
 * HelperView. The category request returns a generic BaseBeanModel, so its payload is turned into
 * a typed list with the app's shared Gson before delivery. The entry-list response is forwarded
 * whole. Both calls skip delivery when the view is detached or the response is null.
 */
package com.alratix.helpercenter.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.helpercenter.view.HelperView;

import java.util.ArrayList;
import java.util.List;

public class HelperPresenter extends BasePresenter<HelperView> {
    private final DataRepository mDataRepository;
    public HelperPresenter(HelperView baseView) {
        super(baseView);
        mDataRepository = DataRepository.getInstance();
    }
    public void helperCenterClassifyList(){
        mDataRepository.helperCenterList(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if(view != null && data != null){
                    Gson gson = ZJApp.getGson();
                    // Serializes getData() back to JSON and parses it as List<HelpListBean>,
                    // turning the untyped payload into typed items. The ArrayList cast holds
                    // because Gson builds an ArrayList for a plain List type.
                    ArrayList<HelpListBean> list = (ArrayList<HelpListBean>) gson.fromJson(gson.toJson(data.getData()),new TypeToken<List<HelpListBean>>() {
                    }.getType());
                    view.getHelpTitleList(list);
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void helperCenterList(int type,String keyword,int categoryId,int pageNum){
        // type, keyword, categoryId and pageNum reach the repository unchanged. This overload is
        // separate from the no-argument one used for categories.
        mDataRepository.helperCenterList(type, keyword, categoryId, pageNum, new DataSource.GetDataCallBack<HelperCenterListModel>() {
            @Override
            public void onResult(HelperCenterListModel data) {
                if(view != null && data != null){
                    view.helperCenterList(data);
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

}
