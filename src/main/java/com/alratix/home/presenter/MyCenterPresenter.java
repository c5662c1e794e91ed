package com.alratix.home.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.base.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.home.view.MyCenterView;

/**
 * Presenter for the personal centre. It only fetches the message status.
 */
public class MyCenterPresenter extends BasePresenter<MyCenterView> {

    private final DataRepository mDataRepository;

    public MyCenterPresenter(MyCenterView mMvpView) {
        super(mMvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取消息状态
     */
    public void getMssageStatus() {
        mDataRepository.haveMessage(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (mMvpView != null && data != null) {
                    try {
                        // The payload is a bare number, truncated to int: 3.0 becomes 3. A
                        // non-numeric payload raises ClassCastException, which is ignored and
                        // leaves the view unchanged.
                        Double aDouble = (Double) data.getData();
                        mMvpView.haveMessage(aDouble.intValue());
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
