/*
 * Holds the views of the cert-confirm layout as public final fields, plus a bindable click handler
 * that an implementing subclass attaches to views. The constructor stores each view it receives
 * and registers the included title as a contained binding so the two rebind together.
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

import com.alratix.common.listener.ClickListener;

public abstract class ActivityCertConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout certInfoLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the subclass can read it while binding; it changes only through setClickHandler.
   */
  @Bindable
  protected ClickListener clickHandler;

  @NonNull
  public final IncludeMainTitleBinding includedTitle;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView officeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleOfficeText;

  protected ActivityCertConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, RelativeLayout certInfoLayout, TextView titleText,
      IncludeMainTitleBinding includedTitle, TextView yearText, TextView officeText,
      TextView hintText, TextView titleOfficeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.certInfoLayout = certInfoLayout;
    this.titleText = titleText;
    this.includedTitle = includedTitle;
    // Registering the include routes the rebinds it requests through this binding.
    setContainedBinding(this.includedTitle);
    this.yearText = yearText;
    this.officeText = officeText;
    this.hintText = hintText;
    this.titleOfficeText = titleOfficeText;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind, so the views change on
   * the next pass.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);}
