/*
 * Abstract base that exposes the views of an activity layout as public final fields, along with a
 * bindable click-handler slot. The generated subclass supplies every view reference from its
 * bindings array and implements setClickHandler. Because the fields are final, a binding instance
 * keeps the same views for its whole life.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityTrainAddcourseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout courseFrame;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RadioButton examClassRadio;

    @NonNull
    public final RadioButton gxClassRadio;

    @NonNull
    public final ImageView searchTypeIcon;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final RelativeLayout searchContainer;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final RadioGroup menuGroup;

    @NonNull
    public final RelativeLayout topView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View leftView;

    @NonNull
    public final View rightView;

    @NonNull
    public final RadioButton zyClassRadio;

    @Bindable
    protected ClickListener mClickHandler;

    /**
     * Views arrive already cast by the subclass in exactly this parameter order. If the order and
     * the subclass's array indices disagree, the wrong view ends up behind a field.
     */
    protected ActivityTrainAddcourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, FrameLayout courseFrame, EditText searchInput,
        RadioButton examClassRadio, RadioButton gxClassRadio, ImageView searchTypeIcon,
        ImageView moreImage, RelativeLayout searchContainer, LinearLayout searchBar,
        RadioGroup menuGroup, RelativeLayout topView, TextView confirmText, TextView cancelText,
        TextView titleText, View dividerView, View leftView, View rightView, RadioButton zyClassRadio
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The add-course
        // subclass passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.courseFrame = courseFrame;
        this.searchInput = searchInput;
        this.examClassRadio = examClassRadio;
        this.gxClassRadio = gxClassRadio;
        this.searchTypeIcon = searchTypeIcon;
        this.moreImage = moreImage;
        this.searchContainer = searchContainer;
        this.searchBar = searchBar;
        this.menuGroup = menuGroup;
        this.topView = topView;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.zyClassRadio = zyClassRadio;
    }

    /**
     * The subclass stores the handler, sets dirty bit 0x1, notifies property id 1 and schedules a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);

}
