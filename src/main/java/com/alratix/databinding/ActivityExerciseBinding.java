/*
 * Declares typed view references for an exercise screen: empty-state and content containers,
 * previous, next and submit text views, question counters, a countdown timer area, an included
 * title binding and a NoScrollViewPager. Subclasses find these views in the inflated layout and
 * pass them to the constructor. The constructor keeps them in final fields so callers reach them
 * without lookups. The view model slot holds a ClickListener, and how it is stored is left to
 * subclasses.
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

import com.alratix.common.listener.ClickListener;
import com.alratix.common.util.CountdownTextView;
import com.alratix.widget.viewpager.NoScrollViewPager;

public abstract class ActivityExerciseBinding extends ViewDataBinding {

    /**
     * Shared with the implementing class, which writes it in setViewModel.
     */
    @Bindable
    protected ClickListener mViewModel;
    @NonNull
    public final RelativeLayout exerciseEmptyLayout;
    @NonNull
    public final RelativeLayout exerciseLayout;
    @NonNull
    public final TextView nextTextView;
    @NonNull
    public final TextView numSumTextView;
    @NonNull
    public final TextView numTextView;
    @NonNull
    public final TextView previousTextView;
    @NonNull
    public final TextView submitTextView;
    @NonNull
    public final ImageView timeImageView;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final CountdownTextView timeTextView;
    @NonNull
    public final IncludeMainTitleBinding includeMainTitle;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * exercise implementation passes 1 for the included title.
     */
    protected ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
             , RelativeLayout exerciseEmptyLayout, RelativeLayout exerciseLayout
             , TextView nextTextView, TextView numSumTextView, TextView numTextView
             , TextView previousTextView, TextView submitTextView, ImageView timeImageView
             , RelativeLayout timeLayout, CountdownTextView timeTextView
             , IncludeMainTitleBinding includeMainTitle, NoScrollViewPager viewPager
             ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseEmptyLayout = exerciseEmptyLayout;
        this.exerciseLayout = exerciseLayout;
        this.nextTextView = nextTextView;
        this.numSumTextView = numSumTextView;
        this.numTextView = numTextView;
        this.previousTextView = previousTextView;
        this.submitTextView = submitTextView;
        this.timeImageView = timeImageView;
        this.timeLayout = timeLayout;
        this.timeTextView = timeTextView;
        this.includeMainTitle = includeMainTitle;
        // Registering the include routes its rebind requests through this outer binding instead of
        // treating the title as an unrelated binding.
        setContainedBinding(this.includeMainTitle);
        this.viewPager = viewPager;
    }

    /**
     * Subclasses decide whether setting the listener also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ClickListener viewModel);
}
