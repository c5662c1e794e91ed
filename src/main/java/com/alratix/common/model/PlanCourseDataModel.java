/*
 * Extends BaseModel with a PlanCourseData payload pairing an OrderInvoiceModel with a
 * PlanCourseModel, both null until set.
 */
package com.alratix.common.model;

public class PlanCourseDataModel extends BaseModel {
	private PlanCourseData data;
	
	public PlanCourseData getData() {
		return data;
	}

	public void setData(PlanCourseData data) {
		this.data = data;
	}

	/**
	 * A non-static inner class, so building one directly needs an enclosing PlanCourseDataModel
	 * instance.
	 */
	public class PlanCourseData {
		private OrderInvoiceModel address;
		private PlanCourseModel planMap;
		
		public OrderInvoiceModel getAddress() {
			return address;
		}
		public PlanCourseModel getPlanMap() {
			return planMap;
		}

		public void setAddress(OrderInvoiceModel address) {
			this.address = address;
		}

		public void setPlanMap(PlanCourseModel planMap) {
			this.planMap = planMap;
		}

	}
}
