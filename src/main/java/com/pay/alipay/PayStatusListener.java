/*
 * Callback that receives the PayStatus ALiPayUtil derives from Alipay's result code.
 */
package com.pay.alipay;

import com.pay.PayStatus;

public interface PayStatusListener {
    void onALiPayListener(PayStatus payStatus);
}
