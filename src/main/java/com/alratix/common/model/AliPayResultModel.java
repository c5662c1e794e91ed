/*
 * Copies the resultStatus entry of an Alipay payV2 result map into a field that callers read
 * later.
 */
package com.alratix.common.model;

import java.util.Map;

/**
 * Result map of an Alipay payV2 call; the code reads its resultStatus.
 */
public class AliPayResultModel {
    private String resultStatus;

    public AliPayResultModel(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, and so does a map that lacks the key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
