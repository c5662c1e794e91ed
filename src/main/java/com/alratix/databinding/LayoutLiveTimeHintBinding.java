/*
 * Holds the views of a time-hint block and its bindable ClickListener variable. The views are an
 * ImageView, a root RelativeLayout, a title TextView and eight RTextViews named in pairs for day,
 * hour, minute and second. A subclass implements setCourse and wires the listener to the views
 * during binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;

public abstract class LayoutLiveTimeHintBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLiveRemind;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RTextView tvDay1;
    @NonNull
    public final RTextView tvDay2;
    @NonNull
    public final RTextView tvHour1;
    @NonNull
    public final RTextView tvHour2;
    @NonNull
    public final TextView tvHintTitle;
    @NonNull
    public final RTextView tvMinute1;
    @NonNull
    public final RTextView tvMinute2;
    @NonNull
    public final RTextView tvSecond1;
    @NonNull
    public final RTextView tvSecond2;


    @Bindable
    protected ClickListener course;

    /**
     * Assigns each supplied view to its field without checks. Parameter order here fixes the order
     * in which the subclass must pass bindings slots.
     */
    protected LayoutLiveTimeHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLiveRemind, RelativeLayout rootLayout, RTextView tvDay1, RTextView tvDay2, RTextView tvHour1,
        RTextView tvHour2, TextView tvHintTitle, RTextView tvMinute1, RTextView tvMinute2, RTextView tvSecond1,
        RTextView tvSecond2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLiveRemind = ivLiveRemind;
        this.rootLayout = rootLayout;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvHour1 = tvHour1;
        this.tvHour2 = tvHour2;
        this.tvHintTitle = tvHintTitle;
        this.tvMinute1 = tvMinute1;
        this.tvMinute2 = tvMinute2;
        this.tvSecond1 = tvSecond1;
        this.tvSecond2 = tvSecond2;
    }

    /**
     * Implementations record the listener and schedule a rebind.
     */
    public abstract void setCourse(@Nullable ClickListener course);

}
