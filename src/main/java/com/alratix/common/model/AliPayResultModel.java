package com.alratix.common.model;

import java.util.Map;

/**
 * Result map of an Alipay payV2 call: resultStatus, result, memo.
 */
public class AliPayResultModel {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResultModel(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
