/*
 * Extends BaseModel with an AliTokenModel payload of two strings, orderInfo and orderNumber, each
 * null until set.
 */
package com.alratix.common.model;

public class PayDataModel extends BaseModel {
	private AliTokenModel data;

	public AliTokenModel getData() {
		return data;
	}

	public void setData(AliTokenModel data) {
		this.data = data;
	}

	/**
	 * A static nested class, so it can be built on its own without a PayDataModel instance.
	 */
	public static class AliTokenModel {
		private String orderInfo;
		
		private String orderNumber;

		public String getOrderInfo() {
			return orderInfo;
		}

		public String getOrderNumber() {
			return orderNumber;
		}

		public void setOrderInfo(String orderInfo) {
			this.orderInfo = orderInfo;
		}

		public void setOrderNumber(String orderNumber) {
			this.orderNumber = orderNumber;
		}
	}
}
