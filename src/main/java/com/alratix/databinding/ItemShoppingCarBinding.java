/*
 * Holds typed references to the nine views of the shopping-cart item layout, and offers static
 * factories that inflate or bind that layout through DataBindingUtil. The overloads that take no
 * DataBindingComponent use DataBindingUtil's default component. The overloads without a parent
 * inflate with no root and no attachment. bind wraps a view that was already inflated from the
 * same layout, while the concrete subclass supplies the view instances through the protected
 * constructor.
 */
package com.alratix.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.common.widget.ShadowLayout;

public abstract class ItemShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSingle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Each view reference is stored once as a final field, and _localFieldCount tells the base class
   * how many observed local fields to track; the subclass passes 0.
   */
  protected ItemShoppingCarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxSingle, ImageView ivCover, RelativeLayout rlCourse,
      ShadowLayout shadowLayout, TextView tvName, TextView tvNumber, TextView tvPrice,
      TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSingle = checkBoxSingle;
    this.ivCover = ivCover;
    this.rlCourse = rlCourse;
    this.shadowLayout = shadowLayout;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // All inflate overloads end up here or at the rootless variant below, always with
    // R.layout.item_shopping_car, so the returned binding type matches that layout.
    return DataBindingUtil.<ItemShoppingCarBinding>inflate(inflater, R.layout.item_shopping_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must add it to a parent.
    return DataBindingUtil.<ItemShoppingCarBinding>inflate(inflater, R.layout.item_shopping_car, null, false, component);
  }

  public static ItemShoppingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShoppingCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only holds for a view inflated from item_shopping_car, because the base bind
    // resolves the binding class from the layout id given here.
    return (ItemShoppingCarBinding)bind(component, view, R.layout.item_shopping_car);
  }
}
