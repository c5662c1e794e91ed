/*
 * Variant of the simple message dialog that a back press or an outside tap cannot dismiss, so only
 * its buttons close it. It uses the same dialog_common_simple binding: titleText holds the body
 * and contentText the title. Sure runs the DoneCallback and then closes; the close icon and cancel
 * only close. Unlike the common dialog, the body is plain text and an empty title gets no default.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogCommonSimpleBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SimpleNoCancleDialog extends BaseDialog {

    private DialogCommonSimpleBinding binding;
    private DoneCallback listener;
    private String content;
    private String title;
    private boolean showExtra;


    public SimpleNoCancleDialog(@NonNull Activity context, String content, String title, DoneCallback listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.title = title;
        // Both constructors set these two flags, which together block dismissal by an outside
        // touch and by the back key.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public SimpleNoCancleDialog(@NonNull Activity context, String content, String title, boolean showExtra, DoneCallback listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.title = title;
        this.showExtra = showExtra;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setContentText(String content){
        binding.titleText.setText(content);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
        // Set as plain text, so HTML tags in content appear literally.
        binding.titleText.setText(content);
        binding.titleText.setMaxHeight(UIUtil.dip2px(activity,300.0));
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // No fallback here: a null or empty title leaves the heading blank.
        binding.contentText.setText(title);

        // The four-argument constructor leaves showExtra false. When it is true, the confirm
        // button and its spacer are revealed.
        if(showExtra){
            binding.viewWeight.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.dialog_common_simple;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure:
                if(null != listener){
                    listener.onDone();
                }
                closeDialog();
                break;
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.dialog_cancel:
                closeDialog();
                break;
        }
    }

}
