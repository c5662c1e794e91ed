package com.alratix.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alratix.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper for the account screens: follow the intents the app starts, read toasts and dialogs.
 */
public final class Screens {

    private Screens() {
    }

    /** Builds the activity the app started last (from any activity or the application). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = from != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks like a user who waited a moment since the last tap and toast (ClickUtils ignores taps,
     * ToastUtils drops toasts, within 500 ms of the last one; FastClickUtils ignores taps within 200 ms).
     */
    public static void click(View view) {
        try {
            java.lang.reflect.Field last = com.alratix.common.util.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field toast = com.alratix.common.util.ToastUtils.class.getDeclaredField("toastTime");
            toast.setAccessible(true);
            toast.setLong(null, 0L);
            java.lang.reflect.Field fast = cn.jzvd.FastClickUtils.class.getDeclaredField("lastClickTime");
            fast.setAccessible(true);
            fast.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The class name of the activity the app started last from this activity, or null. */
    public static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The data binding of the activity's content view. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    public static String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static boolean dialogShows(String text) {
        Dialog dialog = dialog();
        return dialog != null && shows(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the view with this id in the latest dialog. */
    public static void clickInDialog(int id) {
        click(dialog().findViewById(id));
    }
}
