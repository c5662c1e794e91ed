/*
 * Gives typed, final access to the views of an order-style layout: an icon, a RecyclerView, three
 * row containers, seven text views, two plain views and an included title binding. It also holds a
 * bindable ClickListener for the subclass to apply. The constructor only stores the references it
 * receives and links the title as a child binding, so all binding behaviour lives in the subclass.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityBukaiOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView invoiceIcon;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final RelativeLayout couponRow;

  @NonNull
  public final RelativeLayout courseRow;

  @NonNull
  public final RelativeLayout orderRow;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final TextView invoiceLabel;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView orderInfoLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView couponButton;

  @NonNull
  public final TextView totalGoodsLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View courseDivider;

  @Bindable
  protected ClickListener data;

  /**
   * Takes fifteen views in the declared field order; the subclass pulls each one from its slot
   * array, and those slot positions differ from this order.
   */
  protected ActivityBukaiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invoiceIcon, RecyclerView courseList, RelativeLayout couponRow,
      RelativeLayout courseRow, RelativeLayout orderRow, IncludeMainTitleBinding mainTitle,
      TextView invoiceLabel, TextView submitButton, TextView orderLabel, TextView orderInfoLabel,
      TextView priceLabel, TextView couponButton, TextView totalGoodsLabel, View divider,
      View courseDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceIcon = invoiceIcon;
    this.courseList = courseList;
    this.couponRow = couponRow;
    this.courseRow = courseRow;
    this.orderRow = orderRow;
    this.mainTitle = mainTitle;
    // Makes changes inside the included title reach this binding as a field change.
    setContainedBinding(this.mainTitle);
    this.invoiceLabel = invoiceLabel;
    this.submitButton = submitButton;
    this.orderLabel = orderLabel;
    this.orderInfoLabel = orderInfoLabel;
    this.priceLabel = priceLabel;
    this.couponButton = couponButton;
    this.totalGoodsLabel = totalGoodsLabel;
    this.divider = divider;
    this.courseDivider = courseDivider;
  }

  /**
   * The subclass decides which views receive the listener.
   */
  public abstract void setData(@Nullable ClickListener data);
}
