/*
 * Abstract base for an address entry form. It holds the name, phone, mobile phone and detail
 * inputs with their labels, a save text, a select text, the included title binding and a bindable
 * click handler. The implementation fills these final fields once in the constructor and supplies
 * setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
    /**
     * Set by the implementation's setHandler and read by its executeBindings to build the click
     * listeners.
     */
    @Bindable
    protected ClickListener mHandler;

    /**
     * Arguments arrive in this fixed order from the implementation. Reordering them here would
     * silently swap views between fields of the same type.
     */
    protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView saveText, EditText detailEt, TextView selectText
        , EditText mobilePhoneEt, EditText nameEt, EditText phoneEt
        , TextView addressText, TextView addressInfoText, TextView mobilePhoneText
        , TextView nameText, TextView phoneText
        , IncludeMainTitleBinding includeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveText = saveText;
        this.detailEt = detailEt;
        this.selectText = selectText;
        this.mobilePhoneEt = mobilePhoneEt;
        this.nameEt = nameEt;
        this.phoneEt = phoneEt;
        this.addressText = addressText;
        this.addressInfoText = addressInfoText;
        this.mobilePhoneText = mobilePhoneText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.includeTitle = includeTitle;
        // Records this binding as the container of the title binding.
        setContainedBinding(this.includeTitle);
    }
    /**
     * Implementations store the handler and schedule a rebind that rewires the click listeners.
     */
    public abstract void setHandler(@Nullable ClickListener handler);
    @NonNull
    public final TextView saveText;
    @NonNull
    public final EditText detailEt;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final EditText mobilePhoneEt;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressInfoText;
    @NonNull
    public final TextView mobilePhoneText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
}
