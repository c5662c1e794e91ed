/*
 * Message dialog with a title and a scrollable HTML body. The sure button runs a DoneCallback and
 * closes, while the close icon and cancel only close. The constructors store the texts and the
 * listener, and initViews puts them into the shared dialog_common_simple layout. In that binding
 * titleText shows the body and contentText the title, so setContentText and setContentGravity act
 * on the body. The setters use binding, so initViews must have run.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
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

public class SimpleCommonDialog extends BaseDialog {

    private DialogCommonSimpleBinding binding;
    private DoneCallback listener;
    private String content;
    private String title;
    /**
     * Stays false with the four-argument constructor. When it is true, initViews shows the confirm
     * button and its spacer.
     */
    private boolean showExtra;


    public SimpleCommonDialog(@NonNull Activity context, String content, String title, DoneCallback listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.title = title;
    }

    public SimpleCommonDialog(@NonNull Activity context, String content, String title, boolean showExtra, DoneCallback listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.title = title;
        this.showExtra = showExtra;
    }

    public void setContentGravity(int gravity){
        binding.titleText.setGravity(gravity);
    }

    /**
     * Labels the action button (the one that runs the listener).
     */
    public void setCancelText(String cancelText){
        binding.cancelButton.setText(cancelText);
    }

    public void setContentText(String content){
        binding.titleText.setText(content);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
        // content is read as HTML, so its tags are rendered rather than shown literally.
        binding.titleText.setText(Html.fromHtml(content));
        // Caps the body at 300 dp, converted to pixels, and ScrollingMovementMethod lets longer
        // text scroll inside that height.
        binding.titleText.setMaxHeight(UIUtil.dip2px(activity,300.0));
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // An empty or null title falls back to the default heading 提示.
        if(TextUtils.isEmpty(title)){
            title = "提示";
        }
        binding.contentText.setText(title);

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
            case R.id.dialog_cancel:
                closeDialog();
                break;
        }
    }

    /**
     * Labels confirmButton, which appears only when showExtra was true.
     */
    public void setLeftText(String text) {
        binding.confirmButton.setText(text);
    }

    /**
     * 设置关闭图标的可见性，不可见时同时禁止点击
     */
    public void setExtraVisibility(int visible){
        // Only View.INVISIBLE turns clicking off. View.GONE leaves clicking as it was, and a later
        // VISIBLE does not turn it back on.
        if(visible == View.INVISIBLE){
            binding.closeIcon.setClickable(false);
        }
        binding.closeIcon.setVisibility(visible);
    }
}
