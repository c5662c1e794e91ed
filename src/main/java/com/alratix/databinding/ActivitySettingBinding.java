/*
 * Abstract base for the settings screen binding. It holds final references to a title include, a
 * toggle, five rows and two text views. Storing the click handler in mViewModel and rebinding are
 * left to a subclass's setViewModel.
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
import com.alratix.widget.ToggleView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
    @NonNull
    public final ToggleView toggleView;
    @NonNull
    public final RelativeLayout rowFirst;
    @NonNull
    public final RelativeLayout rowSecond;
    @NonNull
    public final RelativeLayout rowThird;
    @NonNull
    public final RelativeLayout rowFourth;
    @NonNull
    public final RelativeLayout rowFifth;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvLogout;
    @Bindable
    protected ClickListener mViewModel;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeMainTitleBinding includeTitle, ToggleView toggleView, RelativeLayout rowFirst,
        RelativeLayout rowSecond, RelativeLayout rowThird, RelativeLayout rowFourth,
        RelativeLayout rowFifth, TextView tvVersion, TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Registers the included title binding as contained, so its rebind requests are routed
        // through this binding. This runs after the assignment because it is given
        // this.includeTitle.
        setContainedBinding(this.includeTitle);
        this.toggleView = toggleView;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.tvVersion = tvVersion;
        this.tvLogout = tvLogout;
    }

    /**
     * The shown implementation stores the handler and schedules a rebind, so the views pick up the
     * new listener.
     */
    public abstract void setViewModel(@Nullable ClickListener viewModel);
}
