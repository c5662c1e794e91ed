/*
 * Factory methods that each build a LoadingDialog. The overloads differ only in the text passed to
 * setLoadingText and in whether the dialog can be dismissed. createDefaultDialog,
 * createMessageDialog2 and the two-argument createMessageDialog delegate to the fuller versions.
 */
package com.alratix.common.util;

import android.app.Dialog;
import android.content.Context;

import com.alratix.common.widget.LoadingDialog;

public class DialogUtils {

    public static Dialog createDefaultDialog(Context context) {
        return createDialog(context);
    }

    /**
     * 创建对象
     *
     */
    public static Dialog createDialog(Context context) {
        LoadingDialog aniDialog = new LoadingDialog(context);
        // This variant sets no text and always allows dismissal, both by back press and by
        // touching outside.
        aniDialog.setCancelable(true);
        aniDialog.setCanceledOnTouchOutside(true);
        return aniDialog;
    }

    public static Dialog createMessageDialog2(Context context, String message, boolean canCancel) {
        return createMessageDialog(context, message, canCancel);
    }

    public static Dialog createMessageDialog(Context context, String showText, boolean cancelAble) {
        final LoadingDialog aniDialog = new LoadingDialog(context);
        aniDialog.setLoadingText(showText);
        // One flag drives both back-press and outside-touch cancellation, so the two cannot be set
        // apart here.
        aniDialog.setCancelable(cancelAble);
        aniDialog.setCanceledOnTouchOutside(cancelAble);
        return aniDialog;
    }

    public static Dialog createMessageDialog(Context context, boolean cancelAble) {
        // Delegates with an empty message text.
        return createMessageDialog(context, "", cancelAble);
    }
}
