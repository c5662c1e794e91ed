/*
 * Builds LoadingDialog instances for callers. Every createLoadingDialog overload delegates to one
 * of the two createDialog methods. The variant without a message is always cancelable, both by
 * back press and by touching outside, while the others apply a single flag to both settings.
 */
package com.alratix.common.util;

import android.app.Dialog;
import android.content.Context;

import com.alratix.common.widget.LoadingDialog;

//获取Dialog
public class DialogFactory {

    public static Dialog createDialog(Context context) {
        Dialog dialog = new LoadingDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    public static Dialog createDialog(Context context, String message, boolean cancelable) {
        Dialog dialog = new LoadingDialog(context);
        ((LoadingDialog) dialog).setLoadingText(message);
        dialog.setCancelable(cancelable);
        // One flag drives both cancel paths, so a non-cancelable dialog also ignores touches
        // outside it.
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
    /**
     * 创建对话框
     */
    public static Dialog createLoadingDialog(Context context) {
        return createDialog(context);
    }
    public static Dialog createLoadingDialog(Context context,boolean cancelable) {
        return createDialog(context,"", cancelable);
    }
    public static Dialog createLoadingDialog(Context context, String inputMessage, boolean cancelable) {
        return createDialog(context,inputMessage,cancelable);
    }


}
