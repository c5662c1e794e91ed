/*
 * Declares the view references and the bindable click listener for the full registration form;
 * ActiivtyRegisterBindingImpl supplies every view through the constructor and implements setClick.
 * The views are final and set once at construction, so mClick is the only state that changes,
 * written by setClick and read when bindings execute.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.CircleImageView;

/**
 * Full registration / profile form of RegisterActivity (reached from ChoseUnitActivity).
 */
public abstract class ActiivtyRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addHead;

  @NonNull
  public final RelativeLayout addHeadRelate;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final RelativeLayout addressRealte;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final RelativeLayout birthRealte;

  @NonNull
  public final TextView biyeTime;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final RelativeLayout danweiRelate;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final EditText IDEt;

  @NonNull
  public final RelativeLayout idRealte;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView phoneEt;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final ImageView pswLook;

  @NonNull
  public final RelativeLayout pswRealte;

  @NonNull
  public final RelativeLayout pswRealte1;

  @NonNull
  public final TextView registerTv;

  /**
   * This is the binding of the included title layout rather than a view; it is registered as a
   * contained binding at the end of the constructor.
   */
  @NonNull
  public final IncludeMainTitleBinding resisterTitle;

  @NonNull
  public final EditText schoolEt;

  @NonNull
  public final RelativeLayout schoolTime;

  @NonNull
  public final EditText setPswEt;

  @NonNull
  public final RelativeLayout sexRealte;

  @NonNull
  public final EditText sureIdEt;

  @NonNull
  public final EditText surePswEt;

  @NonNull
  public final ImageView surePswLook;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final RelativeLayout twozcRealte;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final TextView xieyiTv;

  @NonNull
  public final EditText xueliEt;

  @NonNull
  public final RelativeLayout xueliRealte;

  @NonNull
  public final TextView xueliView;

  @NonNull
  public final RelativeLayout zcRelate;

  @NonNull
  public final EditText zyEt;

  @Bindable
  protected ClickListener mClick;

  /**
   * Parameters follow the order of the field declarations, each already cast by the caller from
   * its slot in the bindings array, so a new view needs a matching field, parameter and argument
   * in the subclass call. _localFieldCount is the number of observed fields, and
   * ActiivtyRegisterBindingImpl passes 1.
   */
  protected ActiivtyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addHead, RelativeLayout addHeadRelate, EditText addressEt, RelativeLayout
      addressRealte, TextView birthdayTv, RelativeLayout birthRealte, TextView biyeTime,
      RelativeLayout bottomView, RelativeLayout danweiRelate, EditText emailEt, CircleImageView
      headImg, EditText IDEt, RelativeLayout idRealte, EditText nameEt, TextView phoneEt,
      RelativeLayout phoneView, ImageView pswLook, RelativeLayout pswRealte, RelativeLayout
      pswRealte1, TextView registerTv, IncludeMainTitleBinding resisterTitle, EditText schoolEt,
      RelativeLayout schoolTime, EditText setPswEt, RelativeLayout sexRealte, EditText sureIdEt,
      EditText surePswEt, ImageView surePswLook, TextView titleTv, TextView titleTv1, RelativeLayout
      twozcRealte, TextView unitTv, TextView userAddress, TextView userSex, TextView xieyiTv,
      EditText xueliEt, RelativeLayout xueliRealte, TextView xueliView, RelativeLayout zcRelate,
      EditText zyEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHead = addHead;
    this.addHeadRelate = addHeadRelate;
    this.addressEt = addressEt;
    this.addressRealte = addressRealte;
    this.birthdayTv = birthdayTv;
    this.birthRealte = birthRealte;
    this.biyeTime = biyeTime;
    this.bottomView = bottomView;
    this.danweiRelate = danweiRelate;
    this.emailEt = emailEt;
    this.headImg = headImg;
    this.IDEt = IDEt;
    this.idRealte = idRealte;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.phoneView = phoneView;
    this.pswLook = pswLook;
    this.pswRealte = pswRealte;
    this.pswRealte1 = pswRealte1;
    this.registerTv = registerTv;
    this.resisterTitle = resisterTitle;
    this.schoolEt = schoolEt;
    this.schoolTime = schoolTime;
    this.setPswEt = setPswEt;
    this.sexRealte = sexRealte;
    this.sureIdEt = sureIdEt;
    this.surePswEt = surePswEt;
    this.surePswLook = surePswLook;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.twozcRealte = twozcRealte;
    this.unitTv = unitTv;
    this.userAddress = userAddress;
    this.userSex = userSex;
    this.xieyiTv = xieyiTv;
    this.xueliEt = xueliEt;
    this.xueliRealte = xueliRealte;
    this.xueliView = xueliView;
    this.zcRelate = zcRelate;
    this.zyEt = zyEt;
    // Makes this binding the container of the title binding, so rebind requests from the title are
    // scheduled through this binding; it must run after resisterTitle is assigned.
    setContainedBinding(this.resisterTitle);
  }

  /**
   * ActiivtyRegisterBindingImpl stores the value, marks it dirty and schedules a rebind; null is
   * allowed and leaves the clickable rows with a null listener.
   */
  public abstract void setClick(@Nullable ClickListener click);
}
