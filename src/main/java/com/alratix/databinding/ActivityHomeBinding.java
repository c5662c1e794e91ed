/*
 * Gives typed access to the home screen's pager, tab indicator, help-center icon and overlay
 * views, plus a bindable handler field. The subclass passes each view to the protected
 * constructor, which stores it in a final field once.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;
import com.alratix.widget.viewpager.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener handler;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View nothingView;

  @NonNull
  public final View popBgView;

  /**
   * The subclass fills this from the root slot of its bindings array, so it refers to the inflated
   * root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View viewBottomAbove;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Three parameters are plain Views and two are RelativeLayouts, so the order must match the
   * subclass call exactly; a swap still compiles.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeLayout, ImageView ivHelpCenter, MagicIndicator magicIndicator,
      View nothingView, View popBgView, RelativeLayout rootLayout, View viewBottomAbove,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayout = homeLayout;
    this.ivHelpCenter = ivHelpCenter;
    this.magicIndicator = magicIndicator;
    this.nothingView = nothingView;
    this.popBgView = popBgView;
    this.rootLayout = rootLayout;
    this.viewBottomAbove = viewBottomAbove;
    this.viewPager = viewPager;
  }
}
