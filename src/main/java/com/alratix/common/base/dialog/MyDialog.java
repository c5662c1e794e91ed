/*
 * Simple dialog on the base defaults that binds a title, a content and a confirm text view from
 * its layout, and hands the content and confirm views to callers.
 */
package com.alratix.common.base.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alratix.common.R;

/**
 * 自己使用的Dialog
 */
public class MyDialog extends BaseDialog {

    private TextView titleView;
    private TextView contentTextView;
    private TextView sureView;

    public MyDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_dialog_layout;
    }

    @Override
    public void initViews() {
        // These fields stay null until the dialog is first created, because initViews runs from
        // onCreate.
        titleView = findViewById(R.id.dialog_title);
        contentTextView = findViewById(R.id.dialog_content);
        sureView = findViewById(R.id.dialog_sure);
    }

    public TextView getSureView() {
        return sureView;
    }

    /**
     * Returns the content text view, not the base class's contentView root.
     */
    public TextView getContentView() {
        return contentTextView;
    }

    @Override
    public void onClick(View v) {

    }
}
