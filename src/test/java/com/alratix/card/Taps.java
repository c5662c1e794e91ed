package com.alratix.card;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ToastUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Test helpers of the exams part: taps as a user who waited, the last toast, the last dialog's view. */
public final class Taps {

    private Taps() {
    }

    /** ClickUtils ignores a tap and ToastUtils a toast within 500 ms of the last one: both are reset first. */
    public static void tap(View view) {
        try {
            for (Field field : new Field[]{ClickUtils.class.getDeclaredField("lastClickTime"),
                    ToastUtils.class.getDeclaredField("toastTime")}) {
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** A view of the dialog shown last (its bindings run first). */
    public static <T extends View> T dialogView(int id) {
        idle();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}
