/*
 * Gives typed, final access to the views of a layout with a RecyclerView, seven text views, a
 * divider view and an included title binding. It also holds a bindable ClickListener. The
 * constructor stores every view it receives and links the title as a child binding, while setData
 * is left to a subclass, which decides what the listener is attached to.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityCertApplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView certList;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final View divider;

  @Bindable
  protected ClickListener data;

  /**
   * Receives nine views in declared field order, after the standard binding component, root and
   * local field count.
   */
  protected ActivityCertApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView certList, IncludeMainTitleBinding mainTitle, TextView nameLabel,
      TextView idLabel, TextView statusLabel, TextView dateLabel, TextView amountLabel,
      TextView typeLabel, TextView remarkLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certList = certList;
    this.mainTitle = mainTitle;
    // Links the included title so that changes inside it are reported to this binding.
    setContainedBinding(this.mainTitle);
    this.nameLabel = nameLabel;
    this.idLabel = idLabel;
    this.statusLabel = statusLabel;
    this.dateLabel = dateLabel;
    this.amountLabel = amountLabel;
    this.typeLabel = typeLabel;
    this.remarkLabel = remarkLabel;
    this.divider = divider;
  }

  /**
   * Subclasses store the listener and decide how changes to it are applied.
   */
  public abstract void setData(@Nullable ClickListener data);
}
