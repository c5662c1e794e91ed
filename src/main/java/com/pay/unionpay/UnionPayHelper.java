// Plain stand-in for the UnionPay (云闪付) payment control, which no public repository serves.
package com.pay.unionpay;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands the server's trade number (tn) to the UnionPay payment app and waits for its answer, which comes
 * back to the activity's onActivityResult as the extra "pay_result" (success, cancel or fail). No
 * UnionPay app is present here, so the payment stays unpaid until an answer arrives.
 */
public final class UnionPayHelper {

    /** The intent the UnionPay payment app answers. */
    public static final String ACTION_PAY = "com.pay.unionpay.action.PAY";
    /**
     * Request code used by startPay; onActivityResult must match it to pick out the payment
     * answer.
     */
    public static final int REQUEST_CODE = 10;

    private UnionPayHelper() {
    }

    public static void startPay(Activity activity, String tn) {
        // A null or empty tn is refused with IllegalArgumentException before any activity is
        // started.
        if (tn == null || tn.isEmpty()) {
            throw new IllegalArgumentException("no tn");
        }
        Intent intent = new Intent(ACTION_PAY);
        // The trade number travels as the "tn" extra of the ACTION_PAY intent.
        intent.putExtra("tn", tn);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
