/*
 * Extends BaseModel with a CourseOrderData payload that groups an OrderInvoiceModel, a list of
 * course ids, ShoppingCarModel entries and a hasLost flag. Getters return the stored lists
 * themselves, so a caller that changes them changes the model.
 */
package com.alratix.common.model;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderModel extends BaseModel {
	private CourseOrderData data;
	
	public CourseOrderData getData() {
		return data;
	}

	public void setData(CourseOrderData data) {
		this.data = data;
	}

	/**
	 * A non-static inner class: building one directly needs a CourseOrderModel instance.
	 */
	public class CourseOrderData {
		private OrderInvoiceModel address;//订单发票信息model
		private List<Integer> classIds;//课程ID信息
		/**
		 * Declared as ArrayList rather than List, so the setter accepts only ArrayList values.
		 */
		private ArrayList<ShoppingCarModel> classMap;//课程信息model
		private boolean hasLost;//真|假 是否失效
		
		public OrderInvoiceModel getAddress() {
			return address;
		}
		public List<Integer> getClassIds() {
			return classIds;
		}
		public ArrayList<ShoppingCarModel> getClassMap() {
			return classMap;
		}
		public boolean isHasLost() {
			return hasLost;
		}

		public void setAddress(OrderInvoiceModel address) {
			this.address = address;
		}

		public void setClassIds(List<Integer> classIds) {
			this.classIds = classIds;
		}

		public void setClassMap(ArrayList<ShoppingCarModel> classMap) {
			this.classMap = classMap;
		}

		public void setHasLost(boolean hasLost) {
			this.hasLost = hasLost;
		}

	}
}
