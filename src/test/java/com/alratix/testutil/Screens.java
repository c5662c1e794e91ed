/*
 * Helpers that test code calls on Robolectric screens: taps that first reset the app's click and
 * toast throttles and then idle the main looper, lookups of views by text or id in activities,
 * dialogs and list rows, and reads of started activities through the shadows. Most methods idle
 * the main looper first, so work posted by the last action has run. started, untilStarted and next
 * consume the recorded start, so each start can be read only once.
 */
package com.alratix.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.stub.server.BlockPuzzleCaptcha;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.jzvd.FastClickUtils;

/**
 * Drives screens as a user: taps, the toasts and dialogs they lead to, list rows, the screens they start.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Taps like a user who waited a moment since the last tap and toast (ClickUtils ignores taps, ToastUtils
     * drops toasts, within 500 ms of the last one; FastClickUtils ignores taps within 200 ms).
     */
    public static void click(View view) {
        // The throttles keep the last time in static fields, so they are set to 0 by reflection; a
        // renamed field fails here with IllegalStateException instead of letting a tap be ignored.
        try {
            for (Field field : new Field[]{ClickUtils.class.getDeclaredField("lastClickTime"),
                    FastClickUtils.class.getDeclaredField("lastClickTime"), ToastUtils.class.getDeclaredField("toastTime")}) {
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // performClick runs the listener; idling afterwards runs what it posted to the main
        // looper.
        view.performClick();
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast (ToastUtils' own view or a plain one), or null. */
    public static String toast() {
        idle();
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A toast with ToastUtils' own layout carries its text in toast_text; any other falls back
        // to the shadow's text.
        TextView text = view == null ? null : view.findViewById(R.id.toast_text);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** The dialog shown last, if it still shows. */
    public static Dialog dialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static boolean dialogShows(String text) {
        Dialog dialog = dialog();
        // Searches the whole decor view, so text in the title, message or buttons all counts.
        return dialog != null && shows(dialog.getWindow().getDecorView(), text);
    }

    /** A view of the dialog shown last. */
    public static <T extends View> T dialogView(int id) {
        idle();
        // Unlike dialog, this does not check that the dialog still shows, and it throws when no
        // dialog was ever shown.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Once its puzzle has come, lets the block-puzzle slider of the latest dialog (HumanVerifyDialog) go at the gap. */
    public static void solvePuzzle(BlockPuzzleCaptcha captcha) {
        // Before any dialog shows, dialog() is null and the call throws, which Await counts as not
        // yet.
        Await.until(() -> dialog().findViewById(R.id.sb_captcha).isEnabled());
        SeekBar slider = dialog().findViewById(R.id.sb_captcha);
        // The gap is scaled by 1000 / (310 - 50): a gap of 130 gives a progress of 500.
        slider.setProgress(Math.round(captcha.lastGap() * 1000f / (310 - 50)));
        // Setting the progress alone does not call onStopTrackingTouch, so it is called here as on
        // release.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    /** Taps the view with this id in the latest dialog. */
    public static void clickInDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** The first view (depth first) that shows this text, or null. */
    public static View find(View view, String text) {
        // Matches on contains, so a search for part of a text also finds the view; the first match
        // in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that shows this text, or its nearest parent that takes taps (a tab, a list row). */
    public static View tappable(View root, String text) {
        View view = find(root, text);
        // Climbs parents until one has a click listener; this assumes find found a view and that
        // some ancestor takes taps.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static void clickText(View root, String text) {
        click(tappable(root, text));
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The text of the TextView with this id under root (null when there is none yet). */
    public static String text(View root, int id) {
        TextView text = root == null ? null : root.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The rows of the list's adapter (a BaseQuickAdapter; the list's views also hold its footer or empty view). */
    public static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Lays the list out at phone size and returns the row at this position (or null). */
    public static View row(RecyclerView list, int position) {
        // Exact 1080 by 1920 specs give the list a phone-sized area, so it binds the rows that
        // fit; a position outside that area gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row of the list that shows this text. */
    public static View row(RecyclerView list, String text) {
        // Looks only at attached children, so the list must already have been laid out, as
        // row(list, position) does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The class name of the activity the app started last from this activity, or null. */
    public static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An intent without a component, such as an implicit one, also gives null.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for the activity to start another (after a request) and returns its intent. */
    public static Intent untilStarted(Activity from) {
        // peek leaves the start recorded while waiting; get then takes it off the queue.
        Await.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Hands the result of a finished activity back to the one that started it with this intent. */
    public static void handBack(Activity starter, Intent started, Activity finished) {
        shadowOf(starter).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Builds the activity the app started last (from this activity, or from the application when null). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Starts made with the application context are recorded on the application, not on an
        // activity.
        Intent intent = from != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing start, or a start of another class, fails the test with the intent shown.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The data binding of the activity's content view. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding is looked up on the first child of the content frame, the root view that
        // setContentView put there.
        return androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
