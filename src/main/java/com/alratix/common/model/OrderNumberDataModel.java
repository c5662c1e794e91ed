/*
 * Extends BaseModel with an OrderNumberModel payload carrying an order number string and a dontPay
 * flag that is false unless set.
 */
package com.alratix.common.model;

public class OrderNumberDataModel extends BaseModel {
	private OrderNumberModel data;

	public OrderNumberModel getData() {
		return data;
	}

	public void setData(OrderNumberModel data) {
		this.data = data;
	}

	/**
	 * A static nested class, so it can be created without an outer instance, unlike the inner data
	 * classes of CouponPriceDataModel and CourseOrderModel.
	 */
	public static class OrderNumberModel {
		private String orderNumber;
		private boolean dontPay;

		public String getOrderNumber() {
			return orderNumber;
		}

		public boolean isDontPay() {
			return dontPay;
		}

		public void setDontPay(boolean dontPay) {
			this.dontPay = dontPay;
		}

		public void setOrderNumber(String orderNumber) {
			this.orderNumber = orderNumber;
		}
	}
}
