/*
 * Test helper that taps rows in the area picker dialog, one level per argument: province, then
 * city, then district. Each level's list is found by searching the dialog's view tree for the
 * RecyclerView whose adapter is that level's class.
 */
package com.alratix.login;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.addressselect.AreaAdapter;
import com.alratix.addressselect.CityAdapter;
import com.alratix.addressselect.ProvinceAdapter;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.view.AreaPickerDialog;

/**
 * Test helper: picks province, city and district rows in the open area picker (view.AreaPickerDialog).
 */
public final class Picker {

    private Picker() {
    }

    /**
     * A depth-first search that returns the first match, or null when no RecyclerView in the tree
     * has such an adapter.
     */
    private static RecyclerView find(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * rows[i] is the row position at level i, and more than three values would run past levels and
     * throw. For example, pick(0, 2) taps the first province, then the third city, and leaves the
     * district unpicked.
     */
    public static void pick(int... rows) {
        Await.until(() -> Screens.dialog() instanceof AreaPickerDialog);
        Class<?>[] levels = {ProvinceAdapter.class, CityAdapter.class, AreaAdapter.class};
        for (int level = 0; level < rows.length; level++) {
            Class<?> adapter = levels[level];
            int position = rows[level];
            // the areas come from the server; the pager makes its pages on layout
            Await.until(() -> row(adapter, position) != null);
            Screens.click(row(adapter, position));
        }
    }

    private static View row(Class<?> adapter, int position) {
        // The decor view is measured and laid out at 1080 wide and at most 1920 high on every
        // call, so the pager builds the page holding the list before the search runs.
        View root = Screens.dialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return Screens.row(find(root, adapter), position);
    }
}
