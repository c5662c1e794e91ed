/*
 * Declares the typed view fields of the fast registration layout and a bindable click handler, and
 * leaves the handler wiring to a subclass. The subclass constructor casts each slot of its
 * bindings array and passes the views by position to this constructor, which stores each one once
 * in a final field. setHandler is abstract so that the subclass can record a dirty bit and request
 * a rebind whenever the handler changes.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityFastRegistBinding extends ViewDataBinding {

    @Bindable
    protected ClickListener mHandler;

    /**
     * One of the seventeen views, tag slots 1 to 17 in the subclass, that receive the shared click
     * listener. This one comes from slot 13.
     */
    @NonNull
    public final CheckBox acceptCB;

    /**
     * Filled from slot 31, the view with id et_password_sure. It gets no click listener.
     */
    @NonNull
    public final EditText passwordSureEdit;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final ImageView clearNameIcon;

    @NonNull
    public final ImageView clearPhoneIcon;

    @NonNull
    public final ImageView iconCodeClear;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Filled from slot 20, the view with id id_relat.
     */
    @NonNull
    public final RelativeLayout idLayout;

    @NonNull
    public final ImageView iconFre;

    @NonNull
    public final ImageView ivLoginStatus;

    @NonNull
    public final ImageView ivNumberClear;

    @NonNull
    public final ImageView ivPwdResignClear;

    @NonNull
    public final ImageView ivRotate;

    @NonNull
    public final TextView linkPrivacy;

    @NonNull
    public final ImageView nicknameClearIcon;

    /**
     * Filled from slot 28, the view with id psw_relat.
     */
    @NonNull
    public final RelativeLayout pswLayout;

    @NonNull
    public final ImageView pswVisibleIcon;

    /**
     * Filled from slot 33, the view with id register_url.
     */
    @NonNull
    public final LinearLayout registerUrlLayout;

    @NonNull
    public final TextView resignText;

    /**
     * Filled from slot 32, the view with id resign_tv_des. Unlike resignText it gets no click
     * listener.
     */
    @NonNull
    public final TextView resignVisibleText;

    @NonNull
    public final RelativeLayout rlLogin;

    @NonNull
    public final RelativeLayout rlPasswordSure;

    @NonNull
    public final RelativeLayout rlRegisterCode;

    @NonNull
    public final RelativeLayout rlRegisterName;

    @NonNull
    public final RelativeLayout rlRegisterPhone;

    @NonNull
    public final TextView topDes;

    @NonNull
    public final TextView tvPasswordAndtoast;

    @NonNull
    public final TextView tvToast;

    /**
     * Typed only as View. It is filled from slot 18, the view with id tv_zjtx_des.
     */
    @NonNull
    public final View vBg;

    /**
     * Filled from slot 27, the view with id user_code_et.
     */
    @NonNull
    public final EditText verificationEdit;

    /**
     * This field and the next three edit texts come from slots 21, 23, 25 and 29, which are the
     * views with ids user_id_et, user_name_et, user_phone_et and user_psw_et.
     */
    @NonNull
    public final EditText zjIdEdit;

    @NonNull
    public final EditText zjNameEdit;

    @NonNull
    public final EditText zjPhoneEdit;

    @NonNull
    public final EditText zjPswEdit;

    @NonNull
    public final TextView zjtxText;

    @NonNull
    public final TextView zjtxTextDes;

    /**
     * Parameters are positional and must stay in the same order as the casts in the subclass
     * constructor. Reordering one side alone would store a view in the wrong field, or fail with a
     * ClassCastException in the subclass.
     */
    protected ActivityFastRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox acceptCB
            , EditText passwordSureEdit
            , TextView sendCodeText
            , ImageView clearNameIcon
            , ImageView clearPhoneIcon
            , ImageView iconCodeClear
            , ImageView ivHeader
            , RelativeLayout idLayout
            , ImageView iconFre
            , ImageView ivLoginStatus
            , ImageView ivNumberClear
            , ImageView ivPwdResignClear
            , ImageView ivRotate
            , TextView linkPrivacy
            , ImageView nicknameClearIcon
            , RelativeLayout pswLayout
            , ImageView pswVisibleIcon
            , LinearLayout registerUrlLayout
            , TextView resignText
            , TextView resignVisibleText
            , RelativeLayout rlLogin
            , RelativeLayout rlPasswordSure
            , RelativeLayout rlRegisterCode
            , RelativeLayout rlRegisterName
            , RelativeLayout rlRegisterPhone
            , TextView topDes
            , TextView tvPasswordAndtoast
            , TextView tvToast
            , View vBg
            , EditText verificationEdit
            , EditText zjIdEdit
            , EditText zjNameEdit
            , EditText zjPhoneEdit
            , EditText zjPswEdit
            , TextView zjtxText
            , TextView zjtxTextDes
    ) {
        // The subclass passes 0 here because this layout has no observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCB = acceptCB;
        this.passwordSureEdit = passwordSureEdit;
        this.sendCodeText = sendCodeText;
        this.clearNameIcon = clearNameIcon;
        this.clearPhoneIcon = clearPhoneIcon;
        this.iconCodeClear = iconCodeClear;
        this.ivHeader = ivHeader;
        this.idLayout = idLayout;
        this.iconFre = iconFre;
        this.ivLoginStatus = ivLoginStatus;
        this.ivNumberClear = ivNumberClear;
        this.ivPwdResignClear = ivPwdResignClear;
        this.ivRotate = ivRotate;
        this.linkPrivacy = linkPrivacy;
        this.nicknameClearIcon = nicknameClearIcon;
        this.pswLayout = pswLayout;
        this.pswVisibleIcon = pswVisibleIcon;
        this.registerUrlLayout = registerUrlLayout;
        this.resignText = resignText;
        this.resignVisibleText = resignVisibleText;
        this.rlLogin = rlLogin;
        this.rlPasswordSure = rlPasswordSure;
        this.rlRegisterCode = rlRegisterCode;
        this.rlRegisterName = rlRegisterName;
        this.rlRegisterPhone = rlRegisterPhone;
        this.topDes = topDes;
        this.tvPasswordAndtoast = tvPasswordAndtoast;
        this.tvToast = tvToast;
        this.vBg = vBg;
        this.verificationEdit = verificationEdit;
        this.zjIdEdit = zjIdEdit;
        this.zjNameEdit = zjNameEdit;
        this.zjPhoneEdit = zjPhoneEdit;
        this.zjPswEdit = zjPswEdit;
        this.zjtxText = zjtxText;
        this.zjtxTextDes = zjtxTextDes;
    }

    /**
     * Implementations store the handler, set a dirty bit and request a rebind, so listeners change
     * on the next binding pass rather than at once.
     */
    public abstract void setHandler(@Nullable ClickListener handler);
}
