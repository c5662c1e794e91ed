/*
 * Coupon screen contract that the coupon reply handlers call into: rule mismatch, coupon used, and
 * the loaded coupon list.
 */
package com.alratix.coupon.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.CouponModel;

import java.util.List;

public abstract interface CouponView
  extends BaseView
{
  public abstract void onCouponRuleNotMatch();
  
  public abstract void onCouponUsed();
  
  public abstract void showCouponList(List<CouponModel> coupons);
}
