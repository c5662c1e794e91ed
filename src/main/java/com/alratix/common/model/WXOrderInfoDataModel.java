/*
 * Carries an order number and seven more String values under data, and each getter returns its
 * value unchanged.
 */
package com.alratix.common.model;

public class WXOrderInfoDataModel extends BaseModel {
    private WXOrderInfoModel data;

    public WXOrderInfoModel getData() {
        return data;
    }

    public static class WXOrderInfoModel {
        private String orderNumber;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is a String, not a number, so it is returned exactly as stored and needs
         * parsing before any arithmetic.
         */
        private String timestamp;
        private String packagevalue;
        /**
         * sign is held as given. Nothing here recomputes it or checks it against the other fields.
         */
        private String sign;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackagevalue() {
            return packagevalue;
        }

        public String getSign() {
            return sign;
        }
    }
}
