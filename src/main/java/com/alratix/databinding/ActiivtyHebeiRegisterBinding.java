/*
 * Declares an abstract binding for the Hebei registration form. It holds a final reference to each
 * view, the binding of an included title layout, and one bindable click listener. A subclass
 * passes the views to the protected constructor in parameter order. The constructor stores each
 * view and registers the title binding as contained. Callers supply the listener through setClick,
 * and the subclass decides which views receive it.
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
 * Hebei registration / profile form of HeBeiRegisterActivity (reached from ChoseUnitActivity for province 4).
 */
public abstract class ActiivtyHebeiRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addHead;

  @NonNull
  public final RelativeLayout addHeadRelate;

  @NonNull
  public final TextView ageTv;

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

  /**
   * phoneEt is declared as a TextView, not an EditText, so only the TextView API is available on
   * it.
   */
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

  @NonNull
  public final IncludeMainTitleBinding resisterTitle;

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

  /**
   * In this form, titleTv is declared as an EditText, so it can be edited and read back as typed
   * input.
   */
  @NonNull
  public final EditText titleTv;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final TextView xieyiTv;

  @Bindable
  protected ClickListener mClick;

  /**
   * Each view argument is assigned to the field of the same name, so the subclass must supply them
   * in this exact order. _localFieldCount sets how many observable local fields the base class
   * tracks.
   */
  protected ActiivtyHebeiRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addHead, RelativeLayout addHeadRelate, TextView ageTv, RelativeLayout bottomView,
      RelativeLayout danweiRelate, EditText emailEt, CircleImageView headImg, EditText IDEt,
      RelativeLayout idRealte, EditText nameEt, TextView phoneEt, RelativeLayout phoneView,
      ImageView pswLook, RelativeLayout pswRealte, RelativeLayout pswRealte1, TextView registerTv,
      IncludeMainTitleBinding resisterTitle, EditText setPswEt, RelativeLayout sexRealte, EditText
      sureIdEt, EditText surePswEt, ImageView surePswLook, EditText titleTv, TextView userSex,
      TextView xieyiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHead = addHead;
    this.addHeadRelate = addHeadRelate;
    this.ageTv = ageTv;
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
    this.setPswEt = setPswEt;
    this.sexRealte = sexRealte;
    this.sureIdEt = sureIdEt;
    this.surePswEt = surePswEt;
    this.surePswLook = surePswLook;
    this.titleTv = titleTv;
    this.userSex = userSex;
    this.xieyiTv = xieyiTv;
    // This runs after resisterTitle is stored, so the contained binding that is registered is
    // never null.
    setContainedBinding(this.resisterTitle);
  }

  /**
   * Implementations store the listener and schedule a rebind, so the views pick up the change on
   * the next binding pass.
   */
  public abstract void setClick(@Nullable ClickListener click);
}
