/*
 * Prompt dialog that shows a scrollable HTML message with a title and an optional confirm button.
 * A CountDownTimerWrapper started in initViews reports its ticks to CountDownTickListener. Confirm
 * runs the callback and closes, while cancel and close stop the timer first and then close.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.databinding.DialogCountDownBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CountDownDialog extends BaseDialog {

    private DoneCallback confirmCallback;
    private String content;
    private String title;
    private boolean isShowConfirm;
    private CountDownTimerWrapper timer;
    DialogCountDownBinding binding;
    /**
     * Built together with the dialog, so the listener already holds this instance when initViews
     * starts the timer.
     */
    private CountDownTimerWrapper.TimerCallback tickListener = new CountDownTickListener(this);




    public CountDownDialog(@NonNull Activity activity, String content, String title,boolean isShowConfirm,DoneCallback confirmCallback){
        super(activity);
        this.content = content;
        this.confirmCallback = confirmCallback;
        this.title = title;
        this.isShowConfirm = isShowConfirm;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
        // The HTML content goes into titleText and the title into contentText. The text is capped
        // at 300 dp tall and scrolls beyond that.
        binding.titleText.setText(Html.fromHtml(content));
        binding.titleText.setMaxHeight(UIUtil.dip2px(activity,300.0));
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null or empty title falls back to "提示".
        title = TextUtils.isEmpty(title) ? "提示" : title;
        binding.contentText.setText(title);
        // When false, the confirm button and its spacer keep whatever visibility the layout gives
        // them.
        if (isShowConfirm){
            binding.viewWeight.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.VISIBLE);

        }

        timer = new CountDownTimerWrapper(CountDownTimerWrapper.TYPE_ONE, CountDownTimerWrapper.TYPE_FIVE, tickListener);
        timer.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dialog_sure:
                if (confirmCallback != null){
                    confirmCallback.onDone();
                }
                closeDialog();
                break;
            case R.id.dialog_cancel:
            case R.id.iv_close:
                if (null != timer) {
                    timer.cancel();
                    // Nulling timer lets a repeated click skip the cancel.
                    timer = null;
                }
                closeDialog();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_count_down;
    }
}
