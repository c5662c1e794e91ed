/*
 * Declares the binding base for a screen with four row layouts, four labels and an included title
 * bar. The constructor stores each view in a final field and registers the title binding, and a
 * concrete subclass supplies setHandler for the bindable ClickListener.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @Bindable
    protected ClickListener handler;
    @NonNull
    public final RelativeLayout row1Layout;
    @NonNull
    public final RelativeLayout row2Layout;
    @NonNull
    public final RelativeLayout row3Layout;
    @NonNull
    public final RelativeLayout row4Layout;
    @NonNull
    public final TextView label1Text;
    @NonNull
    public final TextView label2Text;
    @NonNull
    public final TextView label3Text;
    @NonNull
    public final TextView label4Text;
    @NonNull
    public final IncludeMainTitleBinding titleInclude;
    /**
     * The parameter order differs from the field order, with titleInclude second, so a subclass
     * must pass its slots in this order.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout row1Layout, IncludeMainTitleBinding titleInclude, RelativeLayout row2Layout, RelativeLayout row3Layout
            , RelativeLayout row4Layout, TextView label1Text, TextView label2Text, TextView label3Text
            , TextView label4Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.titleInclude = titleInclude;
        // Registers the title include as a contained child binding, so its rebinds are coordinated
        // with this binding.
        setContainedBinding(this.titleInclude);
    }
    public abstract void setHandler(@Nullable ClickListener handler);

}
