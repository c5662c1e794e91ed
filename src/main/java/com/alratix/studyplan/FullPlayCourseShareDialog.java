/*
 * Shows a share panel from the right edge and reports the user's choice to a ResultCallback as a
 * short code string: one code per share row, and "CANCEL" when the panel closes. The window is set
 * up as a 300dp, right-aligned, full-height panel. The layout's click bindings reach onClick
 * through the binding's presenter.
 */
package com.alratix.studyplan;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.ResultCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.DialogShowRightShareBinding;

public class FullPlayCourseShareDialog extends BaseDialog {

    private DialogShowRightShareBinding binding;
    private ResultCallback shareListener;

    public FullPlayCourseShareDialog(@NonNull Activity context, final ResultCallback shareListener) {
        super(context, -1, 5, R.style.anim_right_right, -1);
        this.shareListener = shareListener;
    }

    @Override
    public void applyWindowParams() {
        Window dialogWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ScreenUtils.dp2px(300);
        p.height = dm.heightPixels;
        // Assigning flags replaces the window's existing flags with FLAG_FULLSCREEN only.
        p.gravity = Gravity.RIGHT;
        p.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        dialogWindow.setGravity(Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.anim_right_right);  //添加动画

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void dismiss() {
        // Every dismissal reports CANCEL, including one that follows an earlier share code, so
        // shareListener must not be null here.
        shareListener.onResult("CANCEL");
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_right_share;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        // Set as presenter so the layout's click bindings call onClick.
        binding.setPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Share rows only report their code and leave the dialog open. Only the close and cancel
        // buttons close it here.
        switch (v.getId()) {
            case R.id.ll_wechat_f:
                shareListener.onResult("WF");
                break;
            case R.id.ll_wechat:
                shareListener.onResult("WX");
                break;
            case R.id.ll_share_qq:
                shareListener.onResult("QQ");
                break;
            case R.id.ll_share_weibo:
                shareListener.onResult("WB");
                break;
            case R.id.iv_close:
            case R.id.tv_cancel:
                closeDialog();
                shareListener.onResult("CANCEL");
                break;
        }
    }
}
