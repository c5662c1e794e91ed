package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.CircleImageView;

/**
 * Abstract base holding one final reference per view in the Hebei register layout. A subclass
 * resolves each view and passes it in, so every field is set once in the constructor.
 */
public abstract class ActiivtyHebeiRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText addName;
    @NonNull
    public final ImageView addPic;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final RelativeLayout address1Layout;
    @NonNull
    public final TextView address1Tv;
    @NonNull
    public final RelativeLayout address2Layout;
    @NonNull
    public final EditText addressHome2;
    @NonNull
    public final TextView address2Tv;
    @NonNull
    public final CircleImageView btnHead;
    @NonNull
    public final TextView change;
    @NonNull
    public final RelativeLayout changeRltive;
    @NonNull
    public final TextView changeTv;
    @NonNull
    public final ImageView change1;
    @NonNull
    public final EditText crad;
    @NonNull
    public final TextView cradTv;
    @NonNull
    public final TextView cradTv1;
    @NonNull
    public final EditText email;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nameTv;
    @NonNull
    public final TextView realteOne;
    @NonNull
    public final ImageView realteOneTv;
    @NonNull
    public final RelativeLayout realteOne1;
    @NonNull
    public final RelativeLayout realteOne2;
    @NonNull
    public final TextView realteOne2Tv;
    @NonNull
    public final TextView realteOne2Tv1;
    /**
     * Included title bar, held as its own binding; its views are reached through this object.
     */
    @NonNull
    public final IncludeMainTitleNoPaddingBinding titleInclude;
    @NonNull
    public final EditText unit;
    @NonNull
    public final RelativeLayout unitRlit;
    @NonNull
    public final TextView unit1Tv;
    @NonNull
    public final EditText unit1Tv1;
    @NonNull
    public final EditText unit2Tv;
    @NonNull
    public final ImageView unit3;
    @NonNull
    public final EditText unit5;
    @NonNull
    public final TextView unit6Tv;
    @NonNull
    public final TextView unit7Tv;
    @NonNull
    public final TextView unit8;
    @NonNull
    public final EditText workUnit;
    @NonNull
    public final RelativeLayout workUnitRelt;
    @NonNull
    public final TextView workUnitTv;

    /**
     * Click handler for this layout, read only when bindings execute. Assigning the field alone
     * updates no view.
     */
    @Bindable
    protected ClickListener mPresenter;

    /**
     * Parameters follow field declaration order and are passed positionally. Any change must be
     * mirrored where this constructor is called, or views of the same type land in the wrong
     * fields without a compile error. _localFieldCount sizes the slots for observed child objects.
     */
    protected ActiivtyHebeiRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addName, ImageView addPic, RelativeLayout addressLayout, TextView addressTv, RelativeLayout address1Layout,
        TextView address1Tv, RelativeLayout address2Layout, EditText addressHome2, TextView address2Tv,
        CircleImageView btnHead, TextView change, RelativeLayout changeRltive, TextView changeTv, ImageView change1,
        EditText crad, TextView cradTv, TextView cradTv1, EditText email, ImageView img, TextView name, RelativeLayout nameTv,
        TextView realteOne, ImageView realteOneTv, RelativeLayout realteOne1, RelativeLayout realteOne2,
        TextView realteOne2Tv, TextView realteOne2Tv1, IncludeMainTitleNoPaddingBinding titleInclude, EditText unit,
        RelativeLayout unitRlit, TextView unit1Tv, EditText unit1Tv1, EditText unit2Tv, ImageView unit3,
        EditText unit5, TextView unit6Tv, TextView unit7Tv, TextView unit8, EditText workUnit,
        RelativeLayout workUnitRelt, TextView workUnitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addName = addName;
        this.addPic = addPic;
        this.addressLayout = addressLayout;
        this.addressTv = addressTv;
        this.address1Layout = address1Layout;
        this.address1Tv = address1Tv;
        this.address2Layout = address2Layout;
        this.addressHome2 = addressHome2;
        this.address2Tv = address2Tv;
        this.btnHead = btnHead;
        this.change = change;
        this.changeRltive = changeRltive;
        this.changeTv = changeTv;
        this.change1 = change1;
        this.crad = crad;
        this.cradTv = cradTv;
        this.cradTv1 = cradTv1;
        this.email = email;
        this.img = img;
        this.name = name;
        this.nameTv = nameTv;
        this.realteOne = realteOne;
        this.realteOneTv = realteOneTv;
        this.realteOne1 = realteOne1;
        this.realteOne2 = realteOne2;
        this.realteOne2Tv = realteOne2Tv;
        this.realteOne2Tv1 = realteOne2Tv1;
        this.titleInclude = titleInclude;
        // Registers the included binding as a child so its changes propagate here and it rebinds
        // with this layout. It is passed the value assigned just above.
        setContainedBinding(this.titleInclude);
        this.unit = unit;
        this.unitRlit = unitRlit;
        this.unit1Tv = unit1Tv;
        this.unit1Tv1 = unit1Tv1;
        this.unit2Tv = unit2Tv;
        this.unit3 = unit3;
        this.unit5 = unit5;
        this.unit6Tv = unit6Tv;
        this.unit7Tv = unit7Tv;
        this.unit8 = unit8;
        this.workUnit = workUnit;
        this.workUnitRelt = workUnitRelt;
        this.workUnitTv = workUnitTv;
    }
}
