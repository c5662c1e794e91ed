/*
 * Holds typed references to the feedback layout's text inputs, submit controls and included title
 * bar, plus a bindable click handler that a subclass applies. The fields are filled once in this
 * constructor from the subclass's slot array. The title binding is linked as a contained binding
 * of this one.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setHandler. executeBindings reads it to point the click wrapper on
     * the two submit views.
     */
    @Bindable
    protected ClickListener mHandler;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFeedBack;

    /**
     * REditText is a library widget type, filled from slot 7 with id et_industry.
     */
    @NonNull
    public final REditText etIndustry;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etTeacherName;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final LinearLayout llUserInfo;

    /**
     * The binding of the included include_main_title layout, taken from slot 4. Its flags are
     * separate from this binding's.
     */
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameters are positional and must follow the order of the casts in the subclass
     * constructor.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etEmail
            , EditText etFeedBack
            , REditText etIndustry
            , EditText etPhone
            , EditText etTeacherName
            , EditText etUserName
            , LinearLayout llSubmit
            , LinearLayout llUserInfo
            , com.alratix.databinding.IncludeMainTitleBinding mainTitle
            , TextView tvIndustry
            , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etFeedBack = etFeedBack;
        this.etIndustry = etIndustry;
        this.etPhone = etPhone;
        this.etTeacherName = etTeacherName;
        this.etUserName = etUserName;
        this.llSubmit = llSubmit;
        this.llUserInfo = llUserInfo;
        this.mainTitle = mainTitle;
        // Makes this binding the title's container, so rebind requests from the title go through
        // this binding.
        setContainedBinding(this.mainTitle);
        this.tvIndustry = tvIndustry;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setHandler(@Nullable ClickListener handler);
}
