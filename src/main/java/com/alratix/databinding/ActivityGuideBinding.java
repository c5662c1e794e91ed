/*
 * Declares the guide screen's binding base. The banner and the button are held as public final
 * fields, and the click handler is a bindable property whose setter a concrete binding supplies.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;


public abstract class ActivityGuideBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zhouwei.mzbanner.MZBannerView bannerView;
  @NonNull
  public final com.ruffian.library.widget.RTextView button;
  /**
   * Receives views already resolved and cast by the subclass, then stores them after passing the
   * observed-field count on.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.zhouwei.mzbanner.MZBannerView bannerView
      , com.ruffian.library.widget.RTextView button
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.button = button;
  }
  /**
   * The implementation stores the handler and schedules a rebind that attaches it to the button.
   */
  public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler);
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;

}
