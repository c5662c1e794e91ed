/*
 * Empty request model; it adds no fields or methods to BaseModelReq.
 */
package com.alratix.common.model.request;

import com.alratix.common.model.BaseModelReq;

public class TestModel extends BaseModelReq {
}
