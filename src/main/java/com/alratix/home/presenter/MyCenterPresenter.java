/*
 * Asks the repository whether the user has messages and hands the result to the view as an int;
 * the view is called only when a numeric status arrives.
 */
package com.alratix.home.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.home.view.MyCenterView;

public class MyCenterPresenter extends BasePresenter<MyCenterView> {

    private final DataRepository mDataRepository;

    public MyCenterPresenter(MyCenterView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取消息状态
     */
    public void getMssageStatus() {
        mDataRepository.haveMessage(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null && data != null) {
                    try {
                        // The value must arrive as a Double (for example 1.0, which becomes 1);
                        // any other type throws ClassCastException and the update is skipped.
                        Double status = (Double) data.getData();
                        view.haveMessage(status.intValue());
                    } catch (ClassCastException e) {
                        //数据不是数字时忽略
                    }
                }
            }

            @Override
            public void onError(String errInfo, int errCode) {

            }
        });
    }
}
