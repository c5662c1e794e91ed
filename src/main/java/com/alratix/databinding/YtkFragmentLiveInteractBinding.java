/*
 * Holds the root, the new-message badge and the chat list as final fields, plus one bindable
 * variable, a ClickListener named fragment. A subclass stores the variable in setFragment and
 * attaches it to the badge on the next rebind.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

/**
 * The live-room chat list and the "new messages" badge. Clicks on the badge go to the fragment.
 */
public abstract class YtkFragmentLiveInteractBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ClickListener fragment;

  /**
   * The three views arrive in slot order: root, badge, list. _localFieldCount counts observed
   * fields, and the subclass passes 0.
   */
  protected YtkFragmentLiveInteractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextView tvNewMessage,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvNewMessage = tvNewMessage;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable ClickListener fragment);
}
