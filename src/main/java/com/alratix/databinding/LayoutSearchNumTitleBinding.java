/*
 * Holds the views of a search count title row and its bindable ClickListener variable. The views
 * are a root LinearLayout, three TextViews and two RTextViews, tvNumTag and tvNumAction. A
 * subclass implements setCourse and decides which of these views receive the listener.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;

public abstract class LayoutSearchNumTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumUnit;
    @NonNull
    public final RTextView tvNumTag;
    @NonNull
    public final TextView tvNumHint;
    @NonNull
    public final RTextView tvNumAction;


    @Bindable
    protected ClickListener course;

    /**
     * Assigns the six supplied views to their fields; the caller chooses which bindings slot
     * becomes each field.
     */
    protected LayoutSearchNumTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView tvNum, TextView tvNumUnit, RTextView tvNumTag, TextView tvNumHint,
        RTextView tvNumAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvNum = tvNum;
        this.tvNumUnit = tvNumUnit;
        this.tvNumTag = tvNumTag;
        this.tvNumHint = tvNumHint;
        this.tvNumAction = tvNumAction;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setCourse(@Nullable ClickListener course);

}
