// Stand-in for Android-PickerView (not served): a panel at the bottom of a screen (or in a dialog) with a header above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * The header is the caller's layout (wired by its CustomListener), or a 取消/确定 row whose
 * 确定 returns the picked value.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final FrameLayout overlay;
    private final ViewGroup decorView;
    private final boolean isDialog;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, ViewGroup decorView, boolean isDialog) {
        this.context = context;
        this.isDialog = isDialog;
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        View header;
        if (layoutRes != 0) {
            header = LayoutInflater.from(context).inflate(layoutRes, panel, false);
            if (customListener != null) {
                customListener.customLayout(header);
            }
        } else {
            header = defaultHeader(context);
        }
        panel.addView(header);
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private View defaultHeader(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        row.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(confirm);
        return row;
    }

    /** Hands the picked value to the select listener. */
    public abstract void returnData();

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(overlay);
            dialog.setOnDismissListener(d -> showing = false);
            dialog.show();
        } else {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else {
            decorView.removeView(overlay);
        }
    }
}
