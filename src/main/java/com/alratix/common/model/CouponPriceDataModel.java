/*
 * Extends BaseModel with a typed CouponPriceData payload whose three prices are kept as strings,
 * so any arithmetic needs parsing first.
 */
package com.alratix.common.model;

public class CouponPriceDataModel extends BaseModel {
	private CouponPriceData data;

	public CouponPriceData getData() {
		return data;
	}

	public void setData(CouponPriceData data) {
		this.data = data;
	}

	/**
	 * A non-static inner class, so creating one directly needs an enclosing CouponPriceDataModel
	 * instance.
	 */
	public class CouponPriceData {
		private String orderPrice;//订单原价
		private String prePrice;//优惠折扣价
		private String realPrice;//实际支付价
		
		public String getOrderPrice() {
			return orderPrice;
		}
		public String getPrePrice() {
			return prePrice;
		}
		public String getRealPrice() {
			return realPrice;
		}

		public void setOrderPrice(String orderPrice) {
			this.orderPrice = orderPrice;
		}

		public void setPrePrice(String prePrice) {
			this.prePrice = prePrice;
		}

		public void setRealPrice(String realPrice) {
			this.realPrice = realPrice;
		}

	}
}
