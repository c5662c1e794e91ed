/*
 * Base for app dialogs whose layout, height, gravity, animation and window type are chosen at
 * construction. The constructors chain down to the full one, which stores these values and makes
 * the dialog cancelable by back and by an outside touch. onCreate then inflates getLayoutId,
 * applies the stored window parameters and calls initViews. Show and cancel events reach a
 * ShowCancelCallback through weakly held listeners, and onStop drops the content view, the loading
 * dialog and the callback.
 */
package com.alratix.common.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.alratix.common.R;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.listener.ShowCancelCallback;
import com.alratix.common.util.DialogUtils;

import java.lang.ref.WeakReference;

/**
 * Dialog基类
 */
public abstract class BaseDialog extends AppCompatDialog implements ClickListener {

    /**
     * Height, gravity and window type use -1 to mean the fallback chosen in applyWindowParams.
     */
    private int height;
    private int gravity;
    private int windowAnimations;
    private int windowType;
    private Dialog loadingDialog;
    public Activity activity;
    /**
     * Field initializers run after the AppCompatDialog constructor, so getWindow already returns
     * the dialog's window here.
     */
    public Window window = getWindow();

    // 根布局
    public View contentView;
    private ShowCancelCallback callback;

    public BaseDialog(@NonNull Activity activity) {
        // Defaults: MATCH_PARENT height, centered gravity, the bottom animation style and -1 for
        // no window type.
        this(activity, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, R.style.anim_bottom_bottom, -1);
    }

    public BaseDialog(@NonNull Activity activity, int height, int gravity, int windowAnimations, int windowType) {
        // Adds the CustomDialog theme to the given values.
        this(activity, R.style.CustomDialog, height, gravity, windowAnimations, windowType);
    }

    /**
     * 全自定义Dialog
     *
     * @param activity
     * @param themeResId        主题
     * @param height            高
     * @param gravity           重力方向
     * @param windowAnimations  动画
     * @param type              类型
     */
    public BaseDialog(@NonNull Activity activity, int themeResId,
                      int height, int gravity, int windowAnimations, int type) {
        super(activity, themeResId);
        this.activity = activity;
        this.height = height;
        this.gravity = gravity;
        this.windowAnimations = windowAnimations;
        this.windowType = type;

        // The listeners hold the callback only through weak references, so the dialog does not
        // keep it alive.
        setOnCancelListener(new WeakCancelListener(callback));
        setOnShowListener(new WeakShowListener(callback));

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Forwards onShow only while the weakly held callback has not been collected; the cancel
     * listener below works the same way for onCancel.
     */
    static class WeakShowListener implements OnShowListener {
        WeakReference<ShowCancelCallback> listener;

        public WeakShowListener(ShowCancelCallback listener) {
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            ShowCancelCallback callback = listener.get();
            if (callback != null) {
                callback.onShow();
            }
        }
    }

    static class WeakCancelListener implements OnCancelListener {
        WeakReference<ShowCancelCallback> listener;

        public WeakCancelListener(ShowCancelCallback listener) {
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            ShowCancelCallback callback = listener.get();
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    /**
     * 从R文件获取字串文件
     *
     * @param resId      R文件资源id
     * @param formatArgs 参数值
     * @return
     */
    public String getString(final int resId, final Object... formatArgs) {
        // A varargs call with no format arguments passes an empty array, not null, and takes the
        // formatted lookup; only an explicit null array uses the plain lookup.
        if (null == formatArgs) {
            return activity.getString(resId);
        } else {
            return activity.getString(resId, formatArgs);
        }
    }

    //获取布局
    public abstract int getLayoutId();

    /**
     * 初始化视图控件
     */
    public abstract void initViews();


    public void dismissLoading(){
        // Does nothing when no loading dialog was ever created or it is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void closeDialog() {
        // dismiss does not fire the OnCancelListener, so the callback's onCancel is called
        // directly; it is called whether or not the dialog was showing.
        if (isShowing()) {
            dismiss();
        }
        ShowCancelCallback callback;
        if (null != (callback = this.callback)) {
            callback.onCancel();
        }
    }

    /**
     * 设置窗口的各种属性
     */
    public void applyWindowParams() {
        // Example: height -1 becomes WRAP_CONTENT and gravity -1 becomes CENTER, while any other
        // values pass through; width is always full, and windowType -1 leaves the window type
        // unchanged.
        if (-1 != windowType)
            window.setType(windowType);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (-1 != height)
            params.height = this.height;
        else
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = -1 == gravity ? Gravity.CENTER : gravity;
        window.setAttributes(params);
        window.setWindowAnimations(windowAnimations);
    }

    public void showSafely() {
        // Showing on a finishing or destroyed activity fails for lack of a valid window token, and
        // a dialog that is already showing is left alone.
        if (!isShowing()&&!activity.isFinishing()&&!activity.isDestroyed()) {
            show();
        }
    }

    public void showLoading(){
        // Created once and reused across calls, and made non-cancelable each time it is shown so
        // back cannot close it.
        if (null==loadingDialog){
            loadingDialog= DialogUtils.createDefaultDialog(activity);
        }
        loadingDialog.show();
        loadingDialog.setCancelable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root layout's own size params are ignored and the window
        // size comes from applyWindowParams instead.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        setContentView(contentView);
        applyWindowParams();
        // Runs after setContentView, so findViewById calls in subclasses find the inflated views.
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops references when the dialog stops; showLoading creates a new loading dialog on its
        // next use.
        contentView = null;
        dismissLoading();
        loadingDialog = null;
        callback = null;
    }
}
