/*
 * Answer whose data is a list of OrderBean entries, under BaseModel's message.
 */
package com.alratix.common.model;

import java.util.List;

public class CanMendInvoiceModel extends BaseModel {
    private List<OrderBean> data;

    public List<OrderBean> getData() {
        return data;
    }
}
