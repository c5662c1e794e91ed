/*
 * Wraps one class price object as the response's data field, which is read and replaced through
 * getData and setData.
 */
package com.alratix.common.model.response;

import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ZjClassPriceBean;

public class RequestPriceModel extends BaseModel {

    private ZjClassPriceBean data;



    public ZjClassPriceBean getData() {
        return data;
    }

    public void setData(ZjClassPriceBean data) {
        this.data = data;
    }



}
