/*
 * Dialog that shows an inflated loading layout over a transparent window, with an optional message
 * that is hidden whenever it is empty.
 */
package com.alratix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alratix.common.R;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {

    private TextView loadingText;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background leaves only the layout's own drawing visible instead
            // of the theme's window background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.common_lib_dialog_loading, null);
        loadingText = view.findViewById(R.id.tvLoadingText);
        setContentView(view);
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
        // Null or empty text hides the view with GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(text)) {
            loadingText.setVisibility(View.GONE);
        } else {
            loadingText.setVisibility(View.VISIBLE);
        }
    }

}
