/*
 * Two-button prompt on the shared dialog_common_simple layout, always showing both the confirm and
 * the cancel button. Sure calls ActionCallback.onPrimary and cancel calls onSecondary, and each
 * then closes; the close icon closes with no callback. The six-argument constructor supplies the
 * texts, which initViews applies; the setters overwrite them later and need binding to exist. With
 * the single-argument constructor every stored text stays null, so callers set them through the
 * setters.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.ActionCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogCommonSimpleBinding;

public class SimpleTwoClickDialog extends BaseDialog {

    private DialogCommonSimpleBinding binding;
    private ActionCallback listener;
    /**
     * leftText labels confirmButton, and rightText labels cancelButton.
     */
    private String leftText;
    private String rightText;
    private String content;
    private String title;

    public SimpleTwoClickDialog(@NonNull Activity context) {
        super(context);
    }

    public void setConfirmText(String text){
        binding.confirmButton.setText(text);
    }

    public void setContentText(String text){
        binding.titleText.setText(text);
    }


    public void setCancelText(String text){
        binding.cancelButton.setText(text);
    }

    public void setTitleText(String text){
        binding.contentText.setText(text);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
        // An empty or null body is skipped, which leaves the layout's own text; any other body is
        // parsed as HTML.
        if(!TextUtils.isEmpty(content)){
            binding.titleText.setText(Html.fromHtml(content));
        }

        // The title has no empty check, unlike content, so null shows a blank heading.
        binding.contentText.setText(title);
        binding.confirmButton.setText(leftText);
        binding.cancelButton.setText(rightText);
        // Both are always shown here, with no showExtra flag as in the other simple dialogs.
        binding.viewWeight.setVisibility(View.VISIBLE);
        binding.confirmButton.setVisibility(View.VISIBLE);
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
                    listener.onPrimary();
                }
                closeDialog();
                break;
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.dialog_cancel:
                if(null != listener){
                    listener.onSecondary();
                }
                closeDialog();
                break;
        }
    }

    /**
     * Replaces any listener given to the constructor. With null, both buttons still close but no
     * callback runs.
     */
    public void setOnConfirmCancelListener(ActionCallback listener){
        this.listener = listener;
    }

    public  SimpleTwoClickDialog(@NonNull Activity context,
                                String content, String title, String leftText, String rightText,
                                ActionCallback listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * 设置关闭图标的可见性
     */
    public void setExtraVisibility(int visible){
        binding.closeIcon.setVisibility(visible);
    }
}
