/*
 * Declares the unit-search screen's views as public final fields: a back icon, a title, the
 * keyword input with a clear icon, the result and unit rows, and the next button. A bindable click
 * listener is left for the subclass to wire. Unlike the other screens there is no included
 * binding, so the constructor only stores the views.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alratix.common.listener.ClickListener;
import com.ruffian.library.widget.REditText;

/**
 * Unit search of ChoseUnitActivity: keyword box, the matching units, the chosen unit and the next button.
 */
public abstract class ActivityChoseUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView dwTv;

  @NonNull
  public final ImageView etClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final LinearLayout resultLine;

  @NonNull
  public final REditText selectEt;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout unitLayout;

  @NonNull
  public final TextView unitTv;

  /**
   * Protected so the implementing subclass can read it when binding; it changes only through
   * setClick.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Takes the views in declaration order; nothing here is registered as a contained binding.
   */
  protected ActivityChoseUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dwTv, ImageView etClean, ImageView ivBack, TextView nextTv, LinearLayout resultLine,
      REditText selectEt, RelativeLayout topView, TextView tvTitle, RelativeLayout unitLayout,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dwTv = dwTv;
    this.etClean = etClean;
    this.ivBack = ivBack;
    this.nextTv = nextTv;
    this.resultLine = resultLine;
    this.selectEt = selectEt;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.unitLayout = unitLayout;
    this.unitTv = unitTv;
  }

  /**
   * Implementations store the listener and decide which views it is attached to.
   */
  public abstract void setClick(@Nullable ClickListener click);
}
