/*
 * Shows toasts through one shared Toast kept in sToast, using either the platform text layout or
 * inflated custom layouts. The public showShort and showLong methods post a Runnable to a
 * main-looper Handler, so any thread may call them. That Runnable turns resource IDs or format
 * strings into plain text and passes it to showToast. The exception is
 * showShortToast(CharSequence), which goes to the throttled bottom-style toast instead. The
 * custom-layout methods run on the caller's thread, cancel whatever sToast holds and replace it;
 * init sets whether each text toast replaces the previous one.
 */
package com.alratix.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.alratix.common.R;

/**
 * Utils about toast.
 */

public class ToastUtils {

    private static Toast sToast;
    /**
     * When true, every text toast cancels and rebuilds sToast instead of updating the one already
     * showing.
     */
    private static boolean isJumpWhenMore;
    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whichever thread called.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private static int sGravity;

    private ToastUtils() {
        throw new UnsupportedOperationException("Can't instantiate me...");
    }

    /**
     * Sets process-wide settings read by every later call; only this method writes them.
     */
    public static void init(boolean isJumpWhenMore, int gravity) {
        ToastUtils.isJumpWhenMore = isJumpWhenMore;
        ToastUtils.sGravity = gravity;
    }

    /**
     * Unlike the other short variants, this one shows the custom bottom-style layout, so its
     * empty-text check and 500 ms throttle apply.
     */
    private static void showShortToastSafe(final CharSequence text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showBottomStyleToast(text);
            }
        });
    }

    private static void showShortToastSafe(@StringRes final int resId) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(resId, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * The args are captured here and formatted only when the Runnable runs on the main thread.
     */
    private static void showShortToastSafe(@StringRes final int resId, final Object... args) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(resId, Toast.LENGTH_SHORT, args);
            }
        });
    }

    private static void showShortToastSafe(final String format, final Object... args) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(format, Toast.LENGTH_SHORT, args);
            }
        });
    }

    private static void showLongToastSafe(final CharSequence text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_LONG);
            }
        });
    }

    private static void showLongToastSafe(@StringRes final int resId) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(resId, Toast.LENGTH_LONG);
            }
        });
    }

    private static void showLongToastSafe(@StringRes final int resId, final Object... args) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(resId, Toast.LENGTH_LONG, args);
            }
        });
    }

    private static void showLongToastSafe(final String format, final Object... args) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(format, Toast.LENGTH_LONG, args);
            }
        });
    }

    public static void showShortToast(CharSequence text) {
        showShortToastSafe(text);
    }

    public static void showShort(CharSequence text) {
        showShortToast(text);
    }

    public static void showShortToast(@StringRes int resId) {
        showShortToastSafe(resId);
    }

    public static void showShortToast(@StringRes int resId, Object... args) {
        showShortToastSafe(resId, args);
    }

    public static void showShortToast(String format, Object... args) {
        showShortToastSafe(format, args);
    }

    public static void showLongToast(CharSequence text) {
        showLongToastSafe(text);
    }

    public static void showLongToast(@StringRes int resId) {
        showLongToastSafe(resId);
    }

    public static void showLongToast(@StringRes int resId, Object... args) {
        showLongToastSafe(resId, args);
    }

    public static void showLongToast(String format, Object... args) {
        showLongToastSafe(format, args);
    }

    private static void showToast(@StringRes int resId, int duration) {
        // getText can return styled text, but toString drops its spans before display.
        showToast(Utils.getContext().getResources().getText(resId).toString(), duration);
    }

    private static void showToast(@StringRes int resId, int duration, Object... args) {
        // getString gives the raw format and String.format fills it, e.g. "%d left" with args {3}
        // gives "3 left"; too few args make String.format throw on the main thread.
        showToast(String.format(Utils.getContext().getResources().getString(resId), args), duration);
    }

    private static void showToast(String format, int duration, Object... args) {
        showToast(String.format(format, args), duration);
    }

    private static void showToast(CharSequence text, int duration) {
        // When isJumpWhenMore is false, one text Toast is reused and only its text and duration
        // change; a custom-layout toast left in sToast is replaced.
        if (isJumpWhenMore || (sToast != null && sToast.getView() != null
                && sToast.getView().findViewById(android.R.id.message) == null)) cancelToast();
        // A null sToast here means a first call, a cancel in jump mode, or a replaced
        // custom-layout toast, so a fresh one is built.
        if (sToast == null) {
            // Borrows the view of a platform text toast so the new Toast holds the
            // android.R.id.message view that setText writes into.
            View newView = Toast.makeText(Utils.getContext(), "", duration).getView();
            sToast = new Toast(Utils.getContext());
            sToast.setView(newView);
        }
        sToast.setText(text);
        sToast.setDuration(duration);
        sToast.show();
    }


    /**
     * Nulling the field makes the next showToast or init method build a new Toast.
     */
    private static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * Inflates toast_layout, keeps its image view in toast_img for the fail variant, and centres
     * the toast with a vertical offset of 70. Any exception is only printed, leaving sToast null
     * or partly set up.
     */
    private static void initToast(CharSequence msg) {
        try {
            cancelToast();
            sToast = new Toast(Utils.getContext());
            LayoutInflater inflater = (LayoutInflater) Utils.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.toast_layout, null);
            toast_img = view.findViewById(R.id.toast_img);
            TextView title = view.findViewById(R.id.toast_text);
            title.setText(msg);

            sToast.setView(view);
            sToast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initStyleToast(CharSequence msg) {
        try {
            cancelToast();
            sToast = new Toast(Utils.getContext());
            LayoutInflater inflater = (LayoutInflater) Utils.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.toast_style_layout, null);
            TextView title = view.findViewById(R.id.toast_text);
            title.setText(msg);

            sToast.setView(view);
            sToast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 自定义吐司
     */
    private static ImageView toast_img;

    /**
     * Not posted to sHandler, so it runs on the caller's thread; the layout's default image stays,
     * and the duration is LENGTH_SHORT.
     */
    public static void showLongToastSuccImg(CharSequence msg) {

        initToast(msg);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showLongToastFailImg(CharSequence msg) {

        initToast(msg);
        sToast.setDuration(Toast.LENGTH_SHORT);
        // toast_img was set by the initToast call just above, so the fail drawable replaces the
        // default image before showing.
        toast_img.setBackgroundResource(R.drawable.toast_fail);
        sToast.show();
    }


    /**
     * Time of the last bottom-style toast shown; it starts at 0, so the first call always passes
     * the throttle.
     */
    private static long toastTime;

    /**
     * 底部自定义吐司
     */

    public static void showBottomStyleToast(CharSequence msg) {
        // Null or empty text shows nothing and leaves the throttle timer unchanged.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Calls within 500 ms of the last shown toast are dropped, not queued: after a toast at
        // 10,000 ms, a call at 10,400 is ignored and one at 10,500 is shown.
        if (System.currentTimeMillis() - toastTime >= 500) {
            initStyleToast(msg);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
            // The time is taken after show, so only displayed toasts restart the window.
            toastTime = System.currentTimeMillis();
        }
    }
}
