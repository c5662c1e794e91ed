/*
 * Holds the request codes for QR scanning and the camera permission, plus the result extra key.
 */
package com.google.zxing.util;

public class QrConstant {

    public static final int REQ_QR_CODE = 11002; 

    public static final int REQ_PERM_CAMERA = 11003;

    /**
     * 扫描二维码返回的结果 key
     */
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
}
