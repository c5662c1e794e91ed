/*
 * Declares the views of the home course list layout: a list, plus an empty-state block with an
 * image and a text. It also declares a bindable click handler slot. Subclasses find the views and
 * pass them to the constructor.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class FragmentHomeCourseBinding extends ViewDataBinding {
	/**
	 * Handler exposed to the layout as a bindable variable; subclasses store it through their
	 * setter.
	 */
	@Bindable
	protected ClickListener mClickHandler;
    @NonNull
    public final ImageView emptyDataImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView courseList;
    @NonNull
    public final TextView emptyDataText;
	protected FragmentHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView emptyDataImage
		, LinearLayout emptyLayout
		, RecyclerView courseList
		, TextView emptyDataText
		) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDataImage = emptyDataImage;
        this.emptyLayout = emptyLayout;
        this.courseList = courseList;
        this.emptyDataText = emptyDataText;
	}
}
