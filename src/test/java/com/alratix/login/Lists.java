package com.alratix.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Test helper: lays a RecyclerView out at phone size and returns the row at a position (or null).
 */
public final class Lists {

    private Lists() {
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
