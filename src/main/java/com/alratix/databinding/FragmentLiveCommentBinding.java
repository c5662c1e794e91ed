/*
 * Declares the live comment layout. It has a count row with a rating bar and two texts, a comment
 * list, and a tip text. A container holds an included empty-data binding, and a bindable click
 * handler is declared as well. Subclasses locate the views, pass them to the constructor in this
 * parameter order, and must implement setClickHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;
import com.alratix.view.MyRatingBar;

public abstract class FragmentLiveCommentBinding extends ViewDataBinding {
	/**
	 * Handler that the layout's clicks are bound to; the subclass reads it when it rebinds.
	 */
	@Bindable
	protected ClickListener mClickHandler;
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ItemEmptyDataLayoutBinding emptyDataBinding;
    @NonNull
    public final MyRatingBar ratingBar;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView commentResultText;
    @NonNull
    public final TextView tipText;
	protected FragmentLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayout countLayout
		, LinearLayout containerLayout
		, ItemEmptyDataLayoutBinding emptyDataBinding
		, MyRatingBar ratingBar
		, RelativeLayout commentLayout
		, RecyclerView commentList
		, TextView commentCountText
		, TextView commentResultText
		, TextView tipText
		) {
        // The local field count is passed on unchanged; the subclass gives 1, for the included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.countLayout = countLayout;
        this.containerLayout = containerLayout;
        this.emptyDataBinding = emptyDataBinding;
        // Registers the included empty-data binding as contained in this one, so its rebind
        // requests are handled through this binding.
        setContainedBinding(this.emptyDataBinding);
        this.ratingBar = ratingBar;
        this.commentLayout = commentLayout;
        this.commentList = commentList;
        this.commentCountText = commentCountText;
        this.commentResultText = commentResultText;
        this.tipText = tipText;
	}

    /**
     * The implementation in FragmentLiveCommentBindingImpl also marks a flag and schedules a
     * rebind, so the result text's click listener follows the handler.
     */
    public abstract void setClickHandler(@Nullable ClickListener handler);
}
