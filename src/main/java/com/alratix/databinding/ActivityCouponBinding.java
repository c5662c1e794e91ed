/*
 * Holds references to a layout's MagicIndicator, ShadowLayout, ViewPager and an included title
 * binding, plus a bindable ClickListener that a subclass stores through setData. The views arrive
 * through the constructor in a fixed parameter order.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ClickListener data;

  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, IncludeMainTitleBinding includeMainTitle,
      ShadowLayout shadowLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.includeMainTitle = includeMainTitle;
    // Registering the include as a contained binding sends its rebind requests up to this binding,
    // so both are bound in one pass.
    setContainedBinding(this.includeMainTitle);
    this.shadowLayout = shadowLayout;
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable ClickListener data);
}
