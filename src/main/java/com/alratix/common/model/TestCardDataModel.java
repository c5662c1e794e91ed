/*
 * Wraps a single data payload that pairs an OrderInvoiceModel address with a TestCardModel, on top
 * of what BaseModel declares.
 */
package com.alratix.common.model;

public class TestCardDataModel  extends BaseModel {

    private TestCardData data;

    public TestCardData getData() {
        return data;
    }

    public void setData(TestCardData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * TestCardDataModel, and code outside it must create one with outer.new TestCardData().
     */
    public class TestCardData {

        private OrderInvoiceModel address;
        private TestCardModel cardMap;

        public OrderInvoiceModel getAddress() {
            return address;
        }

        public TestCardModel getCardMap() {
            return cardMap;
        }

        public void setAddress(OrderInvoiceModel address) {
            this.address = address;
        }

        public void setCardMap(TestCardModel cardMap) {
            this.cardMap = cardMap;
        }
    }


}
