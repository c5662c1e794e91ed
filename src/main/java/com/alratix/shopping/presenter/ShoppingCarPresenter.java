/*
 * Loads the shopping cart and deletes items from it through DataRepository, reporting back to the
 * ShoppingCarView. Loading hands the whole model to the view. Deleting does not edit any list
 * itself; it asks the view to refresh the cart. Both operations show the error text as a message
 * on failure.
 */
package com.alratix.shopping.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ShoppingCarListModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.shopping.view.ShoppingCarView;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarView> {

    private final DataRepository mDataRepository;

    public ShoppingCarPresenter(ShoppingCarView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }


    /**
     * 获取购物车列表
     */
    public void getShoppingCarList() {
        mDataRepository.getShoppingList(new DataSource.GetDataCallBack<ShoppingCarListModel>() {
            @Override
            public void onResult(ShoppingCarListModel model) {
                if (view != null) {
                    // The model goes to the view unchecked, so the view must handle whatever the
                    // repository delivers.
                    view.showShoppingCarList(model);
                }

            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                if (view != null) {
                    view.showMessage(errorInfo);
                }

            }
        });

    }

    public void deleteShopping(Integer[] ids) {
        mDataRepository.deleteShopping(ids, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (view != null) {
                    // The delete result body is ignored; success only tells the view to refresh,
                    // leaving the redraw to it.
                    view.refreshCart();
                }

            }

            @Override
            public void onError(String errorInfo, int errorCode) {

                if (view != null) {
                    view.showMessage(errorInfo);
                }
            }
        });

    }


}
