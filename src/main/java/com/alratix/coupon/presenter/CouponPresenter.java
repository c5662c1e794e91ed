/*
 * Starts the coupon requests for a coupon view. Each call passes its parameters to the shared
 * ApiManager together with a new callback that holds this presenter, and that callback later
 * reports the outcome to the presenter's view.
 */
package com.alratix.coupon.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.coupon.view.CouponView;
import com.alratix.data.ApiManager;

public class CouponPresenter
  extends BasePresenter<CouponView>
{
  private final ApiManager apiClient = ApiManager.getInstance();
  
  public CouponPresenter(CouponView couponView)
  {
    super(couponView);
  }
  
  public void loadCouponList(int type)
  {
    apiClient.selectLoginCouponList(type, new CouponListCallback(this));
  }
  
  public void useCoupon(int couponId, int couponRuleId)
  {
    apiClient.getCouponBean(couponId, couponRuleId, new CouponUseCallback(this));
  }
}
